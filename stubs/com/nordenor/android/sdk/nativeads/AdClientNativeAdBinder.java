// Stand-in for the ad SDK's binder of an ad layout: only the types of its views.
package com.nordenor.android.sdk.nativeads;

public class AdClientNativeAdBinder {
    public enum ViewType { ICON_VIEW, PRIVACY_ICON_VIEW, MEDIA_VIEW }
}
