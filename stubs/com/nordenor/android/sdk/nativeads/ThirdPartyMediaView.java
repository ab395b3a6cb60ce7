// Stand-in for the ad SDK's type of a network's own media view.
package com.nordenor.android.sdk.nativeads;

public interface ThirdPartyMediaView {
    void destroy();
}
