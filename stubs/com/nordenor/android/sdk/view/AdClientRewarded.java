// Stand-in for the ad SDK's rewarded ad: no ad server is reachable, a load reports that no ad came.
package com.nordenor.android.sdk.view;

import android.content.Context;

import com.nordenor.android.sdk.listeners.ClientRewardedAdListener;
import com.nordenor.android.sdk.type.ParamsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdClientRewarded extends AbstractAdClientView {
    private final List<ClientRewardedAdListener> listeners = new ArrayList<>();

    public AdClientRewarded(Context context) {
    }

    public void setConfiguration(HashMap<ParamsType, Object> configuration) {
    }

    public void addClientAdListener(ClientRewardedAdListener listener) {
        listeners.add(listener);
    }

    /** The listeners added; only a test calls them with an ad or a reward. */
    public List<ClientRewardedAdListener> getClientAdListeners() {
        return listeners;
    }

    public void load() {
        for (ClientRewardedAdListener listener : listeners) listener.onFailedToReceiveAd(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
