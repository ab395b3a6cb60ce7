/*
 * Loads one native ad from myTarget for a given slot and copies its banner fields into the
 * AdClient native ad. load() creates the myTarget NativeAd, applies targeting params through
 * MyTargetParamsHelper and turns off automatic image and video loading. Its listener fills assets
 * on success and forwards no-ad, click and show events to abstractNativeAdListener. registerView
 * and unregisterViews hand the renderer's views to the myTarget ad. renderView only resets icon
 * views and removes any third-party media view, and isHasOwnMediaViewLogic returns false.
 */
package com.nordenor.android.sdk.networks.adapters.nativeadapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.nordenor.android.sdk.nativeads.AbstractNativeAdapter;
import com.nordenor.android.sdk.nativeads.AdClientNativeAd;
import com.nordenor.android.sdk.nativeads.AdClientNativeAdBinder;
import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.asset.ImageAsset;
import com.nordenor.android.sdk.nativeads.view.AdClientIconView;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;
import com.nordenor.android.sdk.networks.adapters.mytarget.MyTargetParamsHelper;
import com.nordenor.android.sdk.type.AdNetworkType;
import com.nordenor.android.sdk.util.AdClientLog;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.List;

public class MyTargetNativeAdapter extends AbstractNativeAdapter
{
    /**
     * Null until load() and again after destroy(); while it is null, registerView and
     * unregisterViews do nothing.
     */
    private NativeAd myTargetNativeAd;
    private int slotId;

    public MyTargetNativeAdapter(@NonNull Context context, @NonNull AdClientNativeAd nativeAd, int slotId) throws Exception
    {
        super(AdNetworkType.MY_TARGET, context, nativeAd);
        this.slotId = slotId;
    }

    /**
     * Returns false, so load() is not required to run on the UI thread.
     */
    @Override
    protected boolean loadInUiThread()
    {
        return false;
    }

    @Override
    protected void pause()
    {
    }

    @Override
    protected void resume()
    {
    }

    @Override
    public boolean waitForShowedMinimalTimeFromSupportNetwork()
    {
        return true;
    }

    @Override
    public boolean isHasOwnMediaViewLogic()
    {
        return false;
    }

    @Override
    protected void load() throws Exception
    {
        myTargetNativeAd = new NativeAd(slotId, getContext());
        MyTargetParamsHelper
                .setUpCustomParams(getContext(), myTargetNativeAd
                        .getCustomParams(), getNativeAd().getParamParser().getTargetingParams());
        // myTarget does not fetch the images or video; only their URLs and sizes are passed on as
        // assets.
        myTargetNativeAd.setAutoLoadImages(false);
        myTargetNativeAd.setAutoLoadVideo(false);
        myTargetNativeAd.setListener(new NativeAd.NativeAdListener()
        {

            @Override
            public void onVideoPlay(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onVideoPlay");
            }

            @Override
            public void onVideoPause(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onVideoPause");
            }

            @Override
            public void onVideoComplete(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onVideoComplete");
            }

            @Override
            public void onShow(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onShow");
                // The guard makes the impression count once, even if onShow fires more than once.
                if (!isImpressionsSentBySupportNetwork()) {
                    setShowedMinimalTimeFromSupportNetwork(true);
                    setImpressionsSentBySupportNetwork(true);
                    abstractNativeAdListener.onShowedAd(getNativeAd());
                }
            }

            @Override
            public void onNoAd(String reason, NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onNoAd");
                // The myTarget reason string is passed on unchanged as the failure message.
                abstractNativeAdListener.onFailedToReceiveAd(getNativeAd(), reason);
            }

            @Override
            public void onLoad(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onLoad");
                // Assets are filled before onReceivedAd so they exist when listeners hear of the
                // ad.
                fillNative(ad);
                abstractNativeAdListener.onReceivedAd(getNativeAd(), true);
            }

            @Override
            public void onClick(NativeAd ad)
            {
                AdClientLog.d("AdClientSDK", "[MY_TARGET] [NATIVE] onClick");
                abstractNativeAdListener.onClickedAd(getNativeAd());
            }
        });
        myTargetNativeAd.load();
    }

    @Override
    public void destroy()
    {
        // Drops the reference, after which registerView and unregisterViews do nothing.
        myTargetNativeAd = null;
    }

    @Override
    protected void registerView(@NonNull View rootView)
    {
        if (myTargetNativeAd != null && getNativeAd() != null && getNativeAd().getRenderer() != null) {
            List<View> clickViews = getNativeAd().getRenderer().getClickableViews(rootView);
            // If the renderer has no clickable views, nothing is registered; there is no root-view
            // fallback here.
            if (clickViews != null && clickViews.size() > 0) {
                myTargetNativeAd.registerView(rootView, clickViews);
            }
        }
    }

    @Override
    protected void renderView(@NonNull View rootView) throws Exception
    {
        View adClientIconView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.ICON_VIEW);
        if (adClientIconView != null && adClientIconView instanceof AdClientIconView) {
            AdClientIconView adClientIconView1 = (AdClientIconView) adClientIconView;
            adClientIconView1.reset();
        }
        View privacyAdClientIconView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW);
        if (privacyAdClientIconView != null && privacyAdClientIconView instanceof AdClientIconView) {
            AdClientIconView adClientMediaView = (AdClientIconView) privacyAdClientIconView;
            adClientMediaView.reset();
        }
        View adClientMediaView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.MEDIA_VIEW);
        // Any third-party media view left from another network's ad is removed, so the plain
        // AdClient media view is used.
        if (adClientMediaView != null && adClientMediaView instanceof AdClientMediaView) {
            AdClientMediaView adClientMediaView1 = (AdClientMediaView) adClientMediaView;
            if (adClientMediaView1.hasThirdPartyMediaView()) {
                adClientMediaView1.removeThirdPartyMediaView();
            }
        }
    }

    @Override
    protected void unregisterViews()
    {
        if (myTargetNativeAd != null) {
            myTargetNativeAd.unregisterView();
        }
    }

    /**
     * Copies title, description, call to action, and the icon and main image with their own width
     * and height. The navigation type picks the extra fields: "store" adds the rating and the
     * category as subtitle, e.g. 4.5 and "Games", while "web" adds the domain as subtitle. Any
     * other type adds neither.
     */
    private void fillNative(NativeAd myTargetNativeAd)
    {
        NativePromoBanner nativeAd = myTargetNativeAd.getBanner();
        String title = nativeAd.getTitle();
        addTextAsset(AssetType.TITLE_TEXT, title);
        String description = nativeAd.getDescription();
        addTextAsset(AssetType.DESCRIPTION_TEXT, description);
        ImageData icon = nativeAd.getIcon();
        addImageAsset(AssetType.ICON_IMAGE, new ImageAsset(icon.getUrl(), icon.getWidth(), icon
                .getHeight()));
        ImageData image = nativeAd.getImage();
        addImageAsset(AssetType.MAIN_IMAGE, new ImageAsset(image.getUrl(), image.getWidth(), image
                .getHeight()));
        String ctaText = nativeAd.getCtaText();
        addTextAsset(AssetType.CALL_TO_ACTION_TEXT, ctaText);

        if (nativeAd.getNavigationType().equals("store")) {
            float rating = nativeAd.getRating();
            addTextAsset(AssetType.RATING, String.valueOf(rating));
            String category = nativeAd.getCategory();
            addTextAsset(AssetType.SUBTITLE_TEXT, category);
        } else if (nativeAd.getNavigationType().equals("web")) {
            String domain = nativeAd.getDomain();
            addTextAsset(AssetType.SUBTITLE_TEXT, domain);
        }
    }
}
