// Stand-in for the Mintegral SDK object: no server answers, so an init stays pending until a test completes it.
package com.mintegral.msdk.out;

import android.content.Context;

import java.util.Map;

public class MIntegralSDK {
    private String status = "NOT_INITIALIZED";
    private Runnable onInitialized;

    public void init(String applicationId, String apiKey, Context context, Runnable onInitialized) {
        status = "INITIALIZING";
        this.onInitialized = onInitialized;
    }

    /** What the SDK calls once its server accepts the init; only a test calls it here. */
    public void onInitSuccess() {
        status = "COMPLETED";
        onInitialized.run();
    }

    public String getStatus() {
        return status;
    }

    public void preload(Map<String, Object> properties) {
    }
}
