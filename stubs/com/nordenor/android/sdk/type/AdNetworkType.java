// Stand-in for the ad SDK's ad networks.
package com.nordenor.android.sdk.type;

public enum AdNetworkType { MOBVISTA, MY_TARGET }
