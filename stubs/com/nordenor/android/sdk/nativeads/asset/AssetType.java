// Stand-in for the ad SDK's kinds of native-ad assets.
package com.nordenor.android.sdk.nativeads.asset;

public enum AssetType {
    ICON_IMAGE, MAIN_IMAGE, TITLE_TEXT, DESCRIPTION_TEXT, RATING, CALL_TO_ACTION_TEXT, SUBTITLE_TEXT
}
