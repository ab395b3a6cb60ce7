// Stand-in for the ad SDK's media-controller callback for video playback.
package com.nordenor.android.sdk.nativeads;

public interface InternalMediaControllerCallback extends ClientMediaControllerCallback {
    void onVideoStart();
    void onVideoCompleted();
    void onVideoError();
}
