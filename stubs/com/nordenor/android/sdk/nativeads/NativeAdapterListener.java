// Stand-in for the ad SDK's listener that a native-ad plug-in reports to.
package com.nordenor.android.sdk.nativeads;

public interface NativeAdapterListener {
    void onReceivedAd(AdClientNativeAd nativeAd, boolean success);
    void onFailedToReceiveAd(AdClientNativeAd nativeAd, String message);
    void onClickedAd(AdClientNativeAd nativeAd);
    void onShowedAd(AdClientNativeAd nativeAd);
}
