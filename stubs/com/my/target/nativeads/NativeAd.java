// Stand-in for myTarget's native ad: no ad server is reachable, a load reports that no ad came.
package com.my.target.nativeads;

import android.content.Context;
import android.view.View;

import com.my.target.common.CustomParams;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.List;

public class NativeAd {
    private final CustomParams customParams = new CustomParams();
    private NativeAdListener listener;

    public NativeAd(int slotId, Context context) {
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setAutoLoadImages(boolean autoLoad) {
    }

    public void setAutoLoadVideo(boolean autoLoad) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** The listener set; only a test calls it with an ad. */
    public NativeAdListener getListener() {
        return listener;
    }

    public void load() {
        if (listener != null) listener.onNoAd("No ad server reachable", this);
    }

    /** No server sent a banner. */
    public NativePromoBanner getBanner() {
        return null;
    }

    public void registerView(View view, List<View> clickViews) {
    }

    public void unregisterView() {
    }

    public interface NativeAdListener {
        void onLoad(NativeAd ad);
        void onNoAd(String reason, NativeAd ad);
        void onClick(NativeAd ad);
        void onShow(NativeAd ad);
        void onVideoPlay(NativeAd ad);
        void onVideoPause(NativeAd ad);
        void onVideoComplete(NativeAd ad);
    }
}
