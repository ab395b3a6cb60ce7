// Stand-in for the ad SDK's ad types.
package com.nordenor.android.sdk.type;

public enum AdType { REWARDED }
