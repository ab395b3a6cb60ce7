/*
 * Drives two native ad adapters with hand-made network callbacks and checks what they report to a
 * NativeAdapterListener and which assets they copy onto the AdClientNativeAd. Reports records each
 * callback as a string and opens a latch on the first one, so a test can wait for a load that runs
 * on another thread. The Mintegral test reaches the network's listener through the adapter's
 * private nativeHandle field and calls onAdLoaded itself; the myTarget helper does the same
 * through myTargetNativeAd. Event lists are compared exactly, so an extra or repeated callback
 * fails a test.
 */
package com.nordenor.android.sdk.networks.adapters.nativeadapters;

import static com.nordenor.android.sdk.nativeads.asset.AssetType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.nativex.view.MTGMediaView;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.mintegral.msdk.out.NativeListener;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.nordenor.android.sdk.nativeads.AdClientNativeAd;
import com.nordenor.android.sdk.nativeads.NativeAdapterListener;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NativeAdaptersTest {
    /**
     * The Robolectric application is the context for every adapter and media view built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** What an adapter reports to the SDK. */
    static class Reports implements NativeAdapterListener {
        /**
         * A CopyOnWriteArrayList, since callbacks can arrive on the thread that runs a load while
         * the test thread reads the list.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        /**
         * Opened by the first callback of any kind; later callbacks leave the count at zero.
         */
        final CountDownLatch first = new CountDownLatch(1);

        public void onReceivedAd(AdClientNativeAd ad, boolean success) { add("received"); }
        /**
         * A failure carries its message so tests can compare the exact text.
         */
        public void onFailedToReceiveAd(AdClientNativeAd ad, String message) { add("failed: " + message); }
        public void onClickedAd(AdClientNativeAd ad) { add("clicked"); }
        public void onShowedAd(AdClientNativeAd ad) { add("showed"); }

        /**
         * The event is stored before the latch opens, so a thread woken by await already sees it.
         */
        private void add(String event) {
            events.add(event);
            first.countDown();
        }
    }

    /**
     * Builds a Mintegral adapter from three fixed strings that the tests never read back.
     */
    private MobvistaNativeAdapter mintegral(AdClientNativeAd ad) throws Exception {
        return new MobvistaNativeAdapter(context, ad, "app", "key", "unit");
    }

    private NativeListener.NativeAdListener loadMintegral(MobvistaNativeAdapter adapter, Reports reports) throws Exception {
        adapter.loadAd(reports);
        // Reads the private handler that loadAd creates, so this must run after loadAd; its
        // listener is the one the network would call.
        MtgNativeHandler handler = ReflectionHelpers.getField(adapter, "nativeHandle");
        return handler.getAdListener();
    }

    @Test
    public void mintegralAdapterFillsTheFirstCampaignOnceAfterInitAndFailsOnNone() throws Exception {
        Reports beforeInit = new Reports();
        mintegral(new AdClientNativeAd()).loadAd(beforeInit);
        assertEquals(List.of("failed: [Mintegral] Initialization not completed, current status: INITIALIZING"),
                beforeInit.events);
        // The first load, made before init success, fails at once with the current status in its
        // message; after onInitSuccess later loads go through.
        MIntegralSDKFactory.getMIntegralSDK().onInitSuccess();

        AdClientNativeAd ad = new AdClientNativeAd();
        Reports reports = new Reports();
        NativeListener.NativeAdListener network = loadMintegral(mintegral(ad), reports);
        Campaign campaign = new Campaign("Toon", "Cartoon photos", "icon.png", "image.png", "Install", 4.5);
        network.onAdLoaded(List.of(campaign), 0);
        shadowOf(Looper.getMainLooper()).idle(); // the stand-in's late "no ad" is dropped
        // The same campaign is delivered a second time; the single "received" below shows the
        // adapter fills the ad only once.
        network.onAdLoaded(List.of(campaign), 0);
        assertEquals(List.of("received"), reports.events);
        assertEquals("icon.png", ad.getImageAsset(ICON_IMAGE).getUrl());
        assertEquals("image.png", ad.getImageAsset(MAIN_IMAGE).getUrl());
        assertEquals("Toon", ad.getTextAsset(TITLE_TEXT));
        assertEquals("Cartoon photos", ad.getTextAsset(DESCRIPTION_TEXT));
        // The rating arrives as the double 4.5 and is kept as the text "4.5".
        assertEquals("4.5", ad.getTextAsset(RATING));
        assertEquals("Install", ad.getTextAsset(CALL_TO_ACTION_TEXT));

        Reports none = new Reports();
        // An empty campaign list ends in one failure report and no fill.
        loadMintegral(mintegral(new AdClientNativeAd()), none).onAdLoaded(Collections.emptyList(), 0);
        assertEquals(List.of("failed: No campaign..."), none.events);

        // a video campaign's own media view follows the ad into each layout it is shown in (a recycled row)
        MobvistaNativeAdapter video = mintegral(new AdClientNativeAd());
        loadMintegral(video, new Reports()).onAdLoaded(List.of(
                new CampaignEx("Toon", "Cartoon photos", "icon.png", "image.png", "Install", 4.5, "clip.mp4")), 0);
        // Each row sits in its own FrameLayout, and bindAdView is given that parent, so the
        // adapter has to find the media view inside the layout it is handed.
        AdClientMediaView firstRow = new AdClientMediaView(context), secondRow = new AdClientMediaView(context);
        new FrameLayout(context).addView(firstRow);
        new FrameLayout(context).addView(secondRow);
        video.bindAdView((View) firstRow.getParent());
        assertTrue(firstRow.getThirdPartyMediaView() instanceof MTGMediaView);
        // Binding the same ad to a second layout must give that row a network media view as well.
        video.bindAdView((View) secondRow.getParent());
        assertTrue(secondRow.getThirdPartyMediaView() instanceof MTGMediaView);
    }

    private AdClientNativeAd loadMyTarget(String navigationType) throws Exception {
        AdClientNativeAd ad = new AdClientNativeAd();
        // A targeting value set before loading must reach the network ad's custom params, as
        // checked after the load.
        ad.getParamParser().getTargetingParams().put("age", "30");
        MyTargetNativeAdapter adapter = new MyTargetNativeAdapter(context, ad, 42);
        Reports reports = new Reports();
        adapter.loadAd(reports);
        assertTrue(reports.first.await(5, TimeUnit.SECONDS)); // the load runs off the UI thread; no ad came
        // The private network ad is read only after the latch fired, so the load has created it.
        NativeAd loaded = ReflectionHelpers.getField(adapter, "myTargetNativeAd");
        assertEquals("30", loaded.getCustomParams().getCustomParam("age"));

        NativePromoBanner banner = new NativePromoBanner("Toon", "Cartoon photos", new ImageData("icon.png", 64, 64),
                new ImageData("image.png", 1200, 628), "Install", navigationType, 4.5f, "Photography", "toon.example");
        // onLoad receives an anonymous NativeAd built with the same 42 whose getBanner returns the
        // prepared banner, so the adapter reads its assets from that banner.
        loaded.getListener().onLoad(new NativeAd(42, context) {
            @Override
            public NativePromoBanner getBanner() {
                return banner;
            }
        });
        // contains rather than equality, because the list already holds the report from the empty
        // load awaited above.
        assertTrue(reports.events.contains("received"));
        assertEquals("Toon", ad.getTextAsset(TITLE_TEXT));
        assertEquals("Cartoon photos", ad.getTextAsset(DESCRIPTION_TEXT));
        assertEquals("Install", ad.getTextAsset(CALL_TO_ACTION_TEXT));
        // Sizes are copied from ImageData: 64 for the icon and 628 as the height of the 1200x628
        // main image.
        assertEquals(64, ad.getImageAsset(ICON_IMAGE).getWidth());
        assertEquals(628, ad.getImageAsset(MAIN_IMAGE).getHeight());
        return ad;
    }

    @Test
    public void myTargetAdapterFillsStoreAndWebBanners() throws Exception {
        // A "store" banner keeps its rating and uses its category as subtitle.
        AdClientNativeAd store = loadMyTarget("store");
        assertEquals("4.5", store.getTextAsset(RATING));
        assertEquals("Photography", store.getTextAsset(SUBTITLE_TEXT));

        // A "web" banner has no rating and uses its domain as subtitle.
        AdClientNativeAd web = loadMyTarget("web");
        assertNull(web.getTextAsset(RATING));
        assertEquals("toon.example", web.getTextAsset(SUBTITLE_TEXT));
    }
}
