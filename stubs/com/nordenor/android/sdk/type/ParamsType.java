// Stand-in for the ad SDK's configuration keys.
package com.nordenor.android.sdk.type;

public enum ParamsType { AD_PLACEMENT_KEY, ADTYPE, AD_SERVER_URL }
