/*
 * Loads one native ad from the Mintegral SDK and maps it into the AdClient native ad model so the
 * shared renderer can show it. load() starts Mintegral through MintegralInitializer, preloads one
 * ad, then requests one campaign through an MtgNativeHandler. The handler's listener fills text
 * and image assets from the first campaign and reports load, click and impression events to
 * abstractNativeAdListener. registerView, renderView and unregisterViews rely on the stored
 * handler and campaign, and they return early or throw when either is null. For video campaigns,
 * renderView places a MobvistaMediaView inside the AdClient media view and forwards fullscreen and
 * playback events to the media controller callbacks, while destroy() releases the handler and
 * media view and clears the campaign.
 */
package com.nordenor.android.sdk.networks.adapters.nativeadapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nordenor.android.sdk.nativeads.AbstractNativeAdapter;
import com.nordenor.android.sdk.nativeads.AdClientNativeAd;
import com.nordenor.android.sdk.nativeads.AdClientNativeAdBinder;
import com.nordenor.android.sdk.nativeads.ClientMediaControllerCallback;
import com.nordenor.android.sdk.nativeads.InternalMediaControllerCallback;
import com.nordenor.android.sdk.nativeads.ThirdPartyMediaView;
import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.asset.ImageAsset;
import com.nordenor.android.sdk.nativeads.view.AdClientIconView;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;
import com.nordenor.android.sdk.networks.adapters.MintegralInitializer;
import com.nordenor.android.sdk.type.AdNetworkType;
import com.nordenor.android.sdk.util.AdClientLog;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.nativex.view.MTGMediaView;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both waitForShowedMinimalTimeFromSupportNetwork and isHasOwnMediaViewLogic return true, so
 * impressions come from onLoggingImpression and video goes through the nested MobvistaMediaView.
 */
public class MobvistaNativeAdapter extends AbstractNativeAdapter {
    // Only the first load result (success or error) is reported.
    private boolean isReceivedCallback = false;
    /**
     * Created in load() only when Mintegral initialization is completed. It is null before that
     * and after destroy(); then registerView and unregisterViews do nothing and renderView throws.
     */
    private MtgNativeHandler nativeHandle;
    private NativeListener.NativeAdListener nativeAdListener;
    /**
     * The first campaign of the load result. It is needed together with nativeHandle to register,
     * render and unregister views.
     */
    private Campaign mCampaign;
    /**
     * Reused across renderView calls, so one player moves between media views instead of being
     * rebuilt each time. Destroyed and cleared in destroy().
     */
    private MobvistaMediaView mobvistaMediaView = null;

    /**
     * Credentials for MintegralInitializer, and the unit id used in both the preload map and the
     * native properties.
     */
    private String applicationId, apiKey, adUnitId;

    public MobvistaNativeAdapter(@NonNull Context context, @NonNull AdClientNativeAd nativeAd,
                                 String applicationId, String apiKey, String adUnitId) throws Exception {
        super(AdNetworkType.MOBVISTA, context, nativeAd);
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.adUnitId = adUnitId;
    }

    @Override
    public void destroy() {
        nativeAdListener = null;
        if (nativeHandle != null){
            nativeHandle.setAdListener(null);
            nativeHandle.release();
            nativeHandle = null;
        }
        if (mobvistaMediaView != null){
            mobvistaMediaView.destroy();
            mobvistaMediaView = null;
        }
        mCampaign = null;
    }

    @Override
    public boolean isHasOwnMediaViewLogic() {
        return true;
    }

    @Override
    protected void load() throws Exception {
        nativeAdListener = new NativeListener.NativeAdListener() {

            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE]: onAdLoaded");
                if (isReceivedCallback) return;
                isReceivedCallback = true;
                // A null or empty list counts as a failed load, not a success.
                if (campaigns == null || campaigns.size() <= 0) {
                    AdClientLog.d("AdClientSDK",
                            "[MOBVISTA]  [NATIVE]onAdLoaded: No campaign...");
                    abstractNativeAdListener.onFailedToReceiveAd(getNativeAd(), "No campaign...");
                } else {
                    AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE] onAdLoaded : campaigns.size() = " + campaigns.size());
                    // Assets are filled before onReceivedAd so the AdClient ad already holds
                    // title, images and the rest when listeners hear of it. Only index 0 is used,
                    // even if more campaigns come back.
                    fillNativeAd(campaigns.get(0));
                    mCampaign = campaigns.get(0);
                    abstractNativeAdListener.onReceivedAd(getNativeAd(), true);
                }
            }

            @Override
            public void onAdLoadError(String message) {
                AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE] onAdLoadError message = " + message);
                if (!isReceivedCallback) {
                    isReceivedCallback = true;
                    abstractNativeAdListener.onFailedToReceiveAd(getNativeAd(), message);
                }
            }

            @Override
            public void onAdClick(Campaign campaign) {
                AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE] onAdClick");
                abstractNativeAdListener.onClickedAd(getNativeAd());
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
                AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE] onLoggingImpression: adsourceType = " + adSourceType);
                // Both flags are set before onShowedAd so the base class treats the impression as
                // reported by the network. Unlike onAdLoaded, this has no guard and runs for each
                // impression callback.
                setShowedMinimalTimeFromSupportNetwork(true);
                setImpressionsSentBySupportNetwork(true);
                abstractNativeAdListener.onShowedAd(getNativeAd());
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                AdClientLog.d("AdClientSDK", "[MOBVISTA] [NATIVE] onAdFramesLoaded");
            }
        };
        // The status is checked right after initialize(). If initialization is not completed yet,
        // load fails at once with the SDK's current status in the message, and nothing here
        // retries.
        MintegralInitializer.initialize(getContext(), applicationId, apiKey);
        if (MintegralInitializer.isInitializationCompleted()) {
            // Preloads a single ad for this unit with image preloading off and video on. The
            // actual request below uses the handler's own properties, also limited to one ad.
            Map<String, Object> preloadMap = new HashMap<>();
            preloadMap.put("layout_type", 0);
            preloadMap.put("unit_id", adUnitId);
            preloadMap.put("isPreloadImg", false);
            preloadMap.put("videoSupport", true);
            preloadMap.put("ad_num", 1);
            MIntegralSDKFactory.getMIntegralSDK().preload(preloadMap);

            Map<String, Object> properties = MtgNativeHandler.getNativeProperties(adUnitId);
            properties.put("ad_num",1);
            // The listener is attached before load() so the handler has it when results of this
            // request arrive.
            nativeHandle = new MtgNativeHandler(properties, getContext());
            nativeHandle.setAdListener(nativeAdListener);
            nativeHandle.load();
        } else {
            abstractNativeAdListener.onFailedToReceiveAd(getNativeAd(),
                    "[Mintegral] Initialization not completed, current status: "
                            + MIntegralSDKFactory.getMIntegralSDK().getStatus());
        }
    }

    /**
     * Maps campaign fields to AdClient assets, with image sizes passed as 0 by 0. The rating
     * becomes text, e.g. 4.5 gives "4.5".
     */
    private void fillNativeAd(Campaign nativeAd) {
        addImageAsset(AssetType.ICON_IMAGE,
                new ImageAsset(nativeAd.getIconUrl(), 0, 0));
        addImageAsset(AssetType.MAIN_IMAGE,
                new ImageAsset(nativeAd.getImageUrl(), 0, 0));
        addTextAsset(AssetType.TITLE_TEXT,nativeAd.getAppName());
        addTextAsset(AssetType.DESCRIPTION_TEXT,nativeAd.getAppDesc());
        addTextAsset(AssetType.RATING, String.valueOf(nativeAd.getRating()));
        addTextAsset(AssetType.CALL_TO_ACTION_TEXT,nativeAd.getAdCall());
    }

    @Override
    protected void pause() {
    }

    @Override
    protected void resume() {
    }

    @Override
    protected boolean loadInUiThread() {
        return true;
    }

    @Override
    protected void registerView(@NonNull View rootView) {
        // Nothing is registered before a successful load or after destroy(). Any clickable views
        // from the renderer are passed along with the campaign; otherwise only the root view is
        // registered.
        if (nativeHandle == null || mCampaign == null) return;
        List<View> clickViews = getNativeAd().getRenderer().getClickableViews(rootView);
        if (clickViews != null && !clickViews.isEmpty()) {
            nativeHandle.registerView(rootView, clickViews, mCampaign);
        } else {
            nativeHandle.registerView(rootView, mCampaign);
        }
    }

    @Override
    public boolean waitForShowedMinimalTimeFromSupportNetwork() {
        return true;
    }

    @Override
    protected synchronized void renderView(@NonNull View rootView) throws Exception {
        if (nativeHandle == null || mCampaign == null){
            // Thrown when the ad was never loaded or has been destroyed, so the caller sees that
            // the render failed.
            throw new Exception("[MOBVISTA] Network response destroyed");
        }
        // A campaign with an encoded video URL is shown in the network's own media view.
        boolean isVideo = false;
        // Only the CampaignEx subtype exposes the video URL; any other Campaign is treated as
        // non-video.
        if (mCampaign instanceof CampaignEx){
            CampaignEx campaignEx = (CampaignEx) mCampaign;
            isVideo = !TextUtils.isEmpty(campaignEx.getVideoUrlEncode());
        }
        View iconAdClientView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.ICON_VIEW);
        // A view of another type found in the icon slot is left untouched.
        if (iconAdClientView != null && iconAdClientView instanceof AdClientIconView) {
            AdClientIconView adClientIconView = (AdClientIconView) iconAdClientView;
            adClientIconView.reset();
        }
        View privacyIconAdClientView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW);
        if (privacyIconAdClientView != null && privacyIconAdClientView instanceof AdClientIconView) {
            AdClientIconView adClientIconView = (AdClientIconView) privacyIconAdClientView;
            adClientIconView.reset();
        }

        View mediaAdClientView = getNativeAd().getRenderer().
                getViewByType(rootView, AdClientNativeAdBinder.ViewType.MEDIA_VIEW);
        if (mediaAdClientView != null && mediaAdClientView instanceof AdClientMediaView) {
            AdClientMediaView adClientMediaView = (AdClientMediaView) mediaAdClientView;
            if (isVideo) {
                // A media view left from an earlier render is kept only if it is a Mintegral view,
                // and it becomes the reusable player. Any other third-party view is removed first.
                if (adClientMediaView.hasThirdPartyMediaView()) {
                    if (adClientMediaView.getThirdPartyMediaView() instanceof MTGMediaView){
                        mobvistaMediaView = (MobvistaMediaView) adClientMediaView.getThirdPartyMediaView();
                    } else {
                        adClientMediaView.removeThirdPartyMediaView();
                    }
                }
                // Created once, and sized like each AdClient media view it is placed in.
                if (mobvistaMediaView == null) {
                    mobvistaMediaView = new MobvistaMediaView(rootView.getContext());
                }
                // If the player sits in a different AdClient media view, it is first detached from
                // that parent, since an Android view can have only one parent. It then takes this
                // media view's layout params, e.g. match_parent width and a fixed height, before
                // being set up inside it.
                if (adClientMediaView.getThirdPartyMediaView() != mobvistaMediaView) {
                    if (mobvistaMediaView.getParent() instanceof AdClientMediaView) {
                        ((AdClientMediaView) mobvistaMediaView.getParent()).removeThirdPartyMediaView();
                    }
                    ViewGroup.LayoutParams layoutParams = adClientMediaView.getLayoutParams();
                    mobvistaMediaView.setLayoutParams(layoutParams);
                    adClientMediaView.setUpThirdPartyMediaView(mobvistaMediaView);
                }
                // Playback settings and the campaign are applied on every render, even when the
                // player was already in place, so the player is given the current mCampaign.
                mobvistaMediaView.setAllowLoopPlay(false);
                mobvistaMediaView.setIsAllowFullScreen(true);
                mobvistaMediaView.setNativeAd(mCampaign);
                // Only fullscreen changes are forwarded; the other events are just logged. The
                // controller callback is looked up on each event, so a callback set after
                // rendering still receives them.
                OnMTGMediaViewListener mediaViewListener = new OnMTGMediaViewListener() {
                    @Override
                    public void onVideoStart() {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onVideoStart");

                    }

                    @Override
                    public void onFinishRedirection(Campaign campaign, String s) {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onFinishRedirection");

                    }

                    @Override
                    public void onRedirectionFailed(Campaign campaign, String s) {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onRedirectionFailed");

                    }

                    @Override
                    public void onStartRedirection(Campaign campaign, String s) {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onStartRedirection");

                    }

                    @Override
                    public void onVideoAdClicked(Campaign campaign) {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onVideoAdClicked");

                    }

                    @Override
                    public void onEnterFullscreen() {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onEnterFullscreen");
                        ClientMediaControllerCallback callback = getNativeAdMediaControllerCallback();
                        if (callback != null) {
                            callback.onEnterFullscreen();
                        }
                    }

                    @Override
                    public void onExitFullscreen() {
                        AdClientLog.d("AdClientSDK", "[MobVista]: onExitFullscreen");
                        ClientMediaControllerCallback callback = getNativeAdMediaControllerCallback();
                        if (callback != null) {
                            callback.onExitFullscreen();
                        }
                    }
                };
                mobvistaMediaView.setOnMediaViewListener(mediaViewListener);

            } else {
                // A non-video campaign drops any third-party view, including a Mintegral player
                // from an earlier video ad; that player stays in mobvistaMediaView for reuse.
                adClientMediaView.removeThirdPartyMediaView();
            }
        }
        setSupportNetworkHasPrivacyIcon(false);

    }

    @Override
    protected void unregisterViews() {
        // Unregisters from the adapter's current ad view, so it needs a loaded handler and
        // campaign and a view still held by the base class.
        if (nativeHandle != null && mCampaign != null && getAdView() != null) {
            nativeHandle.unregisterView(getAdView(), mCampaign);
        }
    }


    /**
     * An MTGMediaView that also meets the AdClient third-party media view contract. It forwards
     * playback start, completion and errors to the internal controller callback.
     */
    private class MobvistaMediaView extends MTGMediaView implements ThirdPartyMediaView {
        /**
         * Read once when the view is built, so this player does not see a controller callback set
         * later, unlike the fullscreen listener in renderView.
         */
        InternalMediaControllerCallback callback = getNativeAdMediaControllerCallback();

        public MobvistaMediaView(Context context) {
            super(context);
        }

        @Override
        public void OnBufferingEnd() {
            super.OnBufferingEnd();
            AdClientLog.d("AdClientSDK", "[MobVista]: OnBufferingEnd");
        }

        @Override
        public void OnBufferingStart(String buffering) {
            super.OnBufferingStart(buffering);
            AdClientLog.d("AdClientSDK", "[MobVista]: OnBufferingStar");
        }


        @Override
        public void onPlayCompleted() {
            super.onPlayCompleted();
            AdClientLog.d("AdClientSDK", "[MobVista]: onPlayCompleted");
            if (callback != null) {
                callback.onVideoCompleted();
            }
        }

        /**
         * pause and resume are empty, so playback control is left to the Mintegral view.
         */
        public void pause(){

        }

        public void resume(){

        }


        /**
         * A playback error and a data-source error both report onVideoError.
         */
        @Override
        public void onPlayError(String error) {
            super.onPlayError(error);
            AdClientLog.d("AdClientSDK", "[MobVista]: onPlayError");
            if (callback != null) {
                callback.onVideoError();
            }
        }

        @Override
        public void onPlayProgress(int oldProgress, int newProgress) {
            super.onPlayProgress(oldProgress, newProgress);
            AdClientLog.d("AdClientSDK", "[MobVista]: onPlayProgress");
        }

        @Override
        public void onPlaySetDataSourceError(String error) {
            super.onPlaySetDataSourceError(error);
            AdClientLog.d("AdClientSDK", "[MobVista]: onPlaySetDataSourceError");
            if (callback != null) {
                callback.onVideoError();
            }
        }

        @Override
        public void onPlayStarted(int duration) {
            super.onPlayStarted(duration);
            AdClientLog.d("AdClientSDK", "[MobVista]: onPlayStarted");
            if (callback != null) {
                callback.onVideoStart();
            }
        }

        /**
         * Delegates to the inherited Mintegral cleanup; the adapter's destroy() calls it before
         * dropping the reference.
         */
        @Override
        public void destroy() {
            destory();
        }
    }


}
