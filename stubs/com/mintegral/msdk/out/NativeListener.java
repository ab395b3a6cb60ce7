// Stand-in for Mintegral's native-ad listeners.
package com.mintegral.msdk.out;

import java.util.List;

public class NativeListener {
    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);
        void onAdLoadError(String message);
        void onAdClick(Campaign campaign);
        void onLoggingImpression(int adSourceType);
        void onAdFramesLoaded(List<Frame> frames);
    }
}
