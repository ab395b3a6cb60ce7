// Stand-in for Mintegral's video view: plays nothing, so none of its playback events comes by itself.
package com.mintegral.msdk.nativex.view;

import android.content.Context;
import android.view.View;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public class MTGMediaView extends View {
    public MTGMediaView(Context context) {
        super(context);
    }

    public void setAllowLoopPlay(boolean allow) {
    }

    public void setIsAllowFullScreen(boolean allow) {
    }

    /**
     * Ignores the campaign; Mintegral's view shows its media.
     */
    public void setNativeAd(Campaign campaign) {
    }

    /**
     * Drops the listener, so it is never called.
     */
    public void setOnMediaViewListener(OnMTGMediaViewListener listener) {
    }

    public void destory() {
    }

    public void OnBufferingStart(String message) {
    }

    public void OnBufferingEnd() {
    }

    public void onPlayStarted(int duration) {
    }

    public void onPlayProgress(int oldProgress, int newProgress) {
    }

    public void onPlayCompleted() {
    }

    public void onPlayError(String error) {
    }

    public void onPlaySetDataSourceError(String error) {
    }
}
