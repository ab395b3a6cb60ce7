// Stand-in for the ad SDK's logger: writes to android.util.Log.
package com.nordenor.android.sdk.util;

import android.util.Log;

public class AdClientLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
