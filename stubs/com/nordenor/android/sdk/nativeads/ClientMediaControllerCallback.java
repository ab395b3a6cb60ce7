// Stand-in for the ad SDK's media-controller callback for fullscreen changes.
package com.nordenor.android.sdk.nativeads;

public interface ClientMediaControllerCallback {
    void onEnterFullscreen();
    void onExitFullscreen();
}
