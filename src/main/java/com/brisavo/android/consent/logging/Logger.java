/*
 * Debug-only wrappers around android.util.Log that print a message, optionally with a throwable,
 * and only when Configuration.isDebug() returns true.
 */
package com.brisavo.android.consent.logging;

import android.util.Log;

import com.brisavo.android.consent.Configuration;

/**
 * Logger
 */
public class Logger {

    public static void logDebug(String logTag, String logMessage) {
        // Any RuntimeException thrown by Log is swallowed, so a logging call can never break the
        // code that makes it.
        if (Configuration.isDebug())
            try {
                Log.d(logTag, logMessage);
            } catch (RuntimeException e) {
                // Catch all runtime exceptions.
            }
    }

    public static void logDebugWithError(String logTag, String logMessage, Throwable logError) {
        if (Configuration.isDebug())
            try {
                Log.d(logTag, logMessage, logError);
            } catch (RuntimeException e) {
                // Catch all runtime exceptions.
            }
    }

}
