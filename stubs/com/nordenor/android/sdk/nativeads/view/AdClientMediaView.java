// Stand-in for the ad SDK's media view of an ad layout: holds at most one network's own media view.
package com.nordenor.android.sdk.nativeads.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.android.sdk.nativeads.ThirdPartyMediaView;

public class AdClientMediaView extends FrameLayout {
    private ThirdPartyMediaView thirdPartyMediaView;

    public AdClientMediaView(Context context) {
        super(context);
    }

    public boolean hasThirdPartyMediaView() {
        return thirdPartyMediaView != null;
    }

    public ThirdPartyMediaView getThirdPartyMediaView() {
        return thirdPartyMediaView;
    }

    public void setUpThirdPartyMediaView(ThirdPartyMediaView mediaView) {
        removeThirdPartyMediaView();
        thirdPartyMediaView = mediaView;
        addView((View) mediaView);
    }

    public void removeThirdPartyMediaView() {
        if (thirdPartyMediaView != null) {
            removeView((View) thirdPartyMediaView);
            thirdPartyMediaView = null;
        }
    }
}
