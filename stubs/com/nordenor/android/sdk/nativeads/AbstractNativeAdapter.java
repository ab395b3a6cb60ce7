// Stand-in for the ad SDK's host of a native-ad plug-in: loads it, keeps what it reports, hands it the ad's view.
package com.nordenor.android.sdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.asset.ImageAsset;
import com.nordenor.android.sdk.type.AdNetworkType;

public abstract class AbstractNativeAdapter {
    protected NativeAdapterListener abstractNativeAdListener;
    private final AdNetworkType networkType;
    private final Context context;
    private final AdClientNativeAd nativeAd;
    private View adView;
    private boolean impressionsSentBySupportNetwork;
    private boolean showedMinimalTimeFromSupportNetwork;
    private boolean supportNetworkHasPrivacyIcon;

    public AbstractNativeAdapter(AdNetworkType networkType, Context context, AdClientNativeAd nativeAd) {
        this.networkType = networkType;
        this.context = context;
        this.nativeAd = nativeAd;
    }

    /** Starts load() on the UI thread or on a worker, as loadInUiThread() says; it reports to listener. */
    public void loadAd(NativeAdapterListener listener) {
        abstractNativeAdListener = listener;
        Runnable task = () -> {
            try {
                load();
            } catch (Exception e) {
                listener.onFailedToReceiveAd(nativeAd, networkType + ": " + e.getMessage());
            }
        };
        if (!loadInUiThread()) {
            new Thread(task).start();
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Shows the loaded ad in view: renders it there and registers it for clicks and impressions. */
    public void bindAdView(View view) throws Exception {
        adView = view;
        renderView(view);
        registerView(view);
    }

    public void unbindAdView() {
        unregisterViews();
        adView = null;
    }

    protected abstract void load() throws Exception;
    protected abstract boolean loadInUiThread();
    protected abstract void pause();
    protected abstract void resume();
    protected abstract void registerView(View rootView);
    protected abstract void renderView(View rootView) throws Exception;
    protected abstract void unregisterViews();
    public abstract void destroy();
    public abstract boolean isHasOwnMediaViewLogic();
    public abstract boolean waitForShowedMinimalTimeFromSupportNetwork();

    protected void addTextAsset(AssetType type, String text) {
        nativeAd.addAsset(type, text);
    }

    protected void addImageAsset(AssetType type, ImageAsset image) {
        nativeAd.addAsset(type, image);
    }

    public Context getContext() {
        return context;
    }

    public AdClientNativeAd getNativeAd() {
        return nativeAd;
    }

    public View getAdView() {
        return adView;
    }

    /** This host attaches no media controller. */
    public InternalMediaControllerCallback getNativeAdMediaControllerCallback() {
        return null;
    }

    public boolean isImpressionsSentBySupportNetwork() {
        return impressionsSentBySupportNetwork;
    }

    public void setImpressionsSentBySupportNetwork(boolean sent) {
        impressionsSentBySupportNetwork = sent;
    }

    public void setShowedMinimalTimeFromSupportNetwork(boolean showed) {
        showedMinimalTimeFromSupportNetwork = showed;
    }

    public void setSupportNetworkHasPrivacyIcon(boolean hasIcon) {
        supportNetworkHasPrivacyIcon = hasIcon;
    }
}
