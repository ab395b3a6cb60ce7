// Stand-in for the ad SDK's listener of a rewarded ad.
package com.nordenor.android.sdk.listeners;

import com.nordenor.android.sdk.view.AbstractAdClientView;

public interface ClientRewardedAdListener {
    void onReceivedAd(AbstractAdClientView view);
    void onFailedToReceiveAd(AbstractAdClientView view);
    void onLoadingAd(AbstractAdClientView view, String message);
    void onClosedAd(AbstractAdClientView view);
    void onClickedAd(AbstractAdClientView view);
    void onRewarded();
}
