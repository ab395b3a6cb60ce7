/*
 * Starts the SDK at most once per process. The synchronized initialize guards a plain flag, and a
 * second, volatile flag is set by the SDK's completion callback, so isInitializationCompleted can
 * be read from any thread without locking.
 */
package com.nordenor.android.sdk.networks.adapters;

import android.content.Context;

import com.mintegral.msdk.out.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

/**
 * Starts the Mintegral SDK once per process; loads wait until the SDK reports the init completed.
 */
public class MintegralInitializer {
    /**
     * Read and written only inside synchronized initialize. Once true it never resets, so later
     * calls with other ids or keys do nothing.
     */
    private static boolean initializationStarted = false;
    private static volatile boolean initializationCompleted = false;

    public static synchronized void initialize(Context context, String applicationId, String apiKey) {
        if (initializationStarted) return;
        initializationStarted = true;
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        sdk.init(applicationId, apiKey, context.getApplicationContext(), () -> initializationCompleted = true);
    }

    public static boolean isInitializationCompleted() {
        return initializationCompleted;
    }
}
