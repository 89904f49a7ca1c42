/*
 * Robolectric tests of the ad adapters through the game shell and JSBridge. They change position
 * entries or network controls, check the views shown and the listener calls recorded, and restore
 * the shared settings in finally blocks so later tests see the defaults.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import ads.xiaomi.NativeTemplateAd;

import com.obvavo.ads.MediaView;
import com.obvavo.ads.NativeAd;
import com.obvavo.ads.R;
import com.obvavo.ads.RewardVideoAd;
import com.obvavo.ads.SelfRenderAd;
import com.obvavo.ads.SelfRenderBase;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.conf.AdControlDTO;
import com.obvavo.ads.core.conf.ObvavoAdNetworkConf;
import com.obvavo.ads.manager.ObvavoAdConfSyncManager;
import com.youth.banner.Banner;
import com.zenlafen.boot.LynxActivityLaya;

import demo.JSBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import reward.RewardVideoAdImpl2;
import xiaomi.selfrender.XiaomiSelfRenderAd;
import support.AppTest;

public class AdaptersTest extends AppTest {

    /**
     * Replaces all controls. Calling it with no arguments clears them.
     */
    private static void syncControls(AdControlDTO... controls) {
        ObvavoAdConfSyncManager.Companion.getS_INSTANCE().syncNetworkConf(new ObvavoAdNetworkConf(0, "ok", List.of(controls)));
    }

    /**
     * The adapter names are swapped, and each ad must show, close through its button, and show
     * again. The finally block restores the default adapters.
     */
    @Test
    public void theOtherAdapterOfAKindWorksWhenThePositionNamesIt() {
        LynxActivityLaya game = startGame();
        position("banner").put("adapter", "ads.xiaomi.BannerTemplateAd");
        position("native").put("adapter", "ads.xiaomi.NativeTemplateAd2");
        try {
            JSBridge.showBanner();
            idleUntil(() -> shows(content(game), "Template banner_1"));
            found(content(game), "关闭").performClick();
            idleFor(100);
            JSBridge.showBanner();
            idleUntil(() -> shows(content(game), "Template banner_1"));
            JSBridge.showNativeAd(0, 0, 0, 0);
            idleUntil(() -> shows(content(game), "Template native_1"));
            found(content(game), "继续游戏").performClick();
            assertFalse(shows(content(game), "Template native_1"));
            JSBridge.showNativeAd(0, 0, 0, 0);
            idleUntil(() -> shows(content(game), "Template native_1"));
        } finally {
            position("banner").put("adapter", "app.ads.banner.BannerAdImpl2");
            position("native").put("adapter", "ads.xiaomi.NativeTemplateAd");
        }
    }

    /**
     * The self-render feed must fill its media and logo with images and show the mis-touch view,
     * and its close button must remove it.
     */
    @Test
    public void selfRenderAdRendersItsFeedAndItsCloseRemovesIt() {
        LynxActivityLaya game = startGame();
        JSBridge.showInterstitialAd("3");
        idleUntil(() -> game.findViewById(R.id.self_render_media) != null);
        MediaView media = game.findViewById(R.id.self_render_media);
        assertTrue(media.getChildAt(0) instanceof ImageView);
        assertTrue(((MediaView) game.findViewById(R.id.self_render_logo)).getChildAt(0) instanceof ImageView);
        assertEquals(View.VISIBLE, game.findViewById(R.id.mis_touch_correct).getVisibility());
        found(content(game), "关闭").performClick();
        assertNull(game.findViewById(R.id.self_render_media));
    }

    /**
     * The carousel shows the launcher image first and, after 3000 ms, the hint image, which proves
     * it advanced.
     */
    @Test
    public void groupImageFeedAdShowsItsImagesInTheCarousel() {
        LynxActivityLaya game = startGame();
        position("3").put("ad_placement_id", "feed_group");
        try {
            JSBridge.showInterstitialAd("3");
            idleUntil(() -> game.findViewById(R.id.self_render_media) != null);
            Banner carousel = (Banner) ((MediaView) game.findViewById(R.id.self_render_media)).getChildAt(0);
            ImageView image = (ImageView) carousel.getChildAt(0);
            assertEquals(com.zenlafen.demo444.R.mipmap.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());
            idleFor(3000);
            assertEquals(com.obvavo.xiaomiAdapter.R.mipmap.mio_feed_ad_hint, shadowOf(image.getDrawable()).getCreatedFromResId());
        } finally {
            position("3").put("ad_placement_id", "feed_3");
        }
    }

    /**
     * With "autoClose_BANNER_AD" set to "1", a banner disappears within 200 ms. With misJudge
     * true, it stays visible.
     */
    @Test
    public void bannerClosesItselfAfterShowingOnlyWhenAutoCloseIsOnAndItIsNotMisjudged() {
        syncControls(new AdControlDTO("autoClose_BANNER_AD", "1"));
        try {
            LynxActivityLaya game = startGame();
            JSBridge.showBanner();
            idleUntil(() -> shows(content(game), "Banner banner_1"));
            idleFor(200);
            assertFalse(shows(content(game), "Banner banner_1"));

            position("banner").put("misJudge", true);
            JSBridge.showBanner();
            idleUntil(() -> shows(content(game), "Banner banner_1"));
            idleFor(200);
            assertTrue(shows(content(game), "Banner banner_1"));
        } finally {
            position("banner").put("misJudge", false);
            syncControls();
        }
    }

    /**
     * A second load while the first is in flight adds no callback. A load after the ad is ready
     * replays onAdLoaded, and showing the ad clears readiness.
     */
    @Test
    public void rewardAdapterDropsALoadInFlightAndReplaysALoadedAd() {
        LynxActivityLaya game = startGame();
        RewardVideoAdImpl2 adapter = new RewardVideoAdImpl2(game, position("5"), new RewardVideoAd());
        List<String> calls = new ArrayList<>();
        adapter.buildLoadAdConf().setRewardAdListener(recorder(RewardVideoAd.RewardAdListener.class, calls));
        adapter.loadAd();
        adapter.loadAd();
        assertFalse(adapter.isReady());
        idleFor(0);
        assertEquals(1, Collections.frequency(calls, "onAdLoaded"));
        assertTrue(adapter.isReady());
        adapter.loadAd();
        assertEquals(2, Collections.frequency(calls, "onAdLoaded"));

        adapter.showAd();
        watchRewardVideo();
        assertFalse(adapter.isReady());
        assertEquals(List.of("onAdLoaded", "onAdLoaded", "onRewardVideoPlayStart", "onRewardVideoPlayEnd", "onReward",
                "onRewardVideoClose"), calls);
    }

    /**
     * Showing before loading yields only an error with AD_NOT_READY.
     */
    @Test
    public void nativeAdapterRefusesToShowBeforeItsAdIsLoaded() {
        NativeTemplateAd adapter = new NativeTemplateAd(startGame(), position("native"), new NativeAd());
        List<String> calls = new ArrayList<>();
        adapter.buildLoadAdConf().setNativeAdListener(recorder(NativeAd.NativeAdListener.class, calls));
        adapter.showAd();
        assertEquals(List.of("onError:" + AdError.AD_NOT_READY), calls);
    }

    /**
     * Clicking and closing gives one onAdClose. Loading again after a click but before any close
     * must not close the ad that was loaded next.
     */
    @Test
    public void nativeAdapterClosesAClickedAndDismissedAdOnceAndNeverTheAdLoadedAfterIt() {
        LynxActivityLaya game = startGame();
        NativeTemplateAd adapter = new NativeTemplateAd(game, position("native"), new NativeAd());
        List<String> calls = new ArrayList<>();
        adapter.buildLoadAdConf().setNativeAdListener(recorder(NativeAd.NativeAdListener.class, calls));
        adapter.loadAd();
        idleFor(0);
        adapter.showAd();
        found(content(game), "Template native_1").performClick();
        found(content(game), "关闭").performClick();
        idleFor(1000);
        assertEquals(1, Collections.frequency(calls, "onAdClose"));

        adapter.loadAd();
        idleFor(0);
        adapter.showAd();
        found(content(game), "Template native_1").performClick();
        adapter.loadAd();
        idleFor(1000);
        adapter.showAd();
        assertTrue(shows(content(game), "Template native_1"));
        assertEquals(1, Collections.frequency(calls, "onAdClose"));
    }

    /**
     * The first load yields exactly one onAdLoaded and no other callback.
     */
    @Test
    public void selfRenderAdapterRequestsOneAdAtItsFirstLoad() {
        XiaomiSelfRenderAd adapter = new XiaomiSelfRenderAd(startGame(), position("3"), new SelfRenderAd());
        List<String> calls = new ArrayList<>();
        adapter.buildLoadAdConf().setListener(recorder(SelfRenderBase.SelfRenderAdListener.class, calls));
        adapter.loadAd();
        idleFor(0);
        assertEquals(List.of("onAdLoaded"), calls);
    }
}
