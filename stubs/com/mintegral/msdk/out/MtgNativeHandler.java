// Stand-in for Mintegral's native-ad loader: no ad server is reachable, a load reports a load error (on the main thread, later).
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtgNativeHandler {
    private NativeListener.NativeAdListener adListener;

    public MtgNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        adListener = listener;
    }

    /** The listener set; only a test calls it with a campaign. */
    public NativeListener.NativeAdListener getAdListener() {
        return adListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoadError("No ad server reachable");
        });
    }

    public void registerView(View view, Campaign campaign) {
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
    }

    public void unregisterView(View view, Campaign campaign) {
    }

    public void release() {
    }
}
