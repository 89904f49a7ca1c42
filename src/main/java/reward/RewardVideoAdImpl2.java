/*
 * Adapts the mediation SDK's MMAdRewardVideo to the framework's RewardVideoAdApi so a reward video
 * can be loaded, checked and shown through one interface. loadAd builds a fresh platform ad,
 * listener and MMAdConfig in initPlatformAd and then starts a load. The nested PlatformAdListener
 * receives the SDK's load and playback callbacks, updates the owning instance's showing, loading,
 * isReady and loadedAd state, and forwards each event to the framework's RewardAdListener. showAd
 * only acts after a load has stored an MMRewardVideoAd. The expected order is loadAd, wait for
 * onAdLoaded, check isReady, call showAd, then call loadAd again after the ad has been shown.
 */
package reward;

import android.app.Activity;

import app.ads.base.MiAdBase;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.RewardVideoAd;
import com.obvavo.ads.api.RewardVideoAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.AdLoaderFactory;
import com.obvavo.ads.core.AdProcess;
import com.obvavo.ads.impl.RewardVideoAdConfigBuildImpl;
import com.obvavo.ads.listen.AdObjEmptySafetyListener;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.obvavo.core.tool.function.Consumer;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.obvavo.xiaomiAdapter.usercenter.MiUserCenter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoAdImpl2 extends MiAdBase implements RewardVideoAdApi {

    /**
     * Set true by onAdShown and back to false on close or skip; isShow reports it.
     */
    private boolean showing = false;
    /**
     * Stops loadAd from starting a second request while one is in flight; both load callbacks
     * clear it.
     */
    private boolean loading = false;
    /**
     * Holds the loaded MMRewardVideoAd; stays empty until onRewardVideoAdLoaded stores a non-null
     * ad.
     */
    private final ObjEmptySafety loadedAd = ObjEmptySafety.createEmpty();

    public RewardVideoAdImpl2(Activity activityContext, MapWrapper rawConfigMap, RewardVideoAd ad) {
        super(activityContext, rawConfigMap, ad, new RewardVideoAdConfigBuildImpl());
    }

    @Override
    public void destroyAd() {
        // This destroys the held ad and drops it, so it is no longer ready.
        loadedAd.ifPresent((Consumer<MMRewardVideoAd>) MMRewardVideoAd::destroy);
        // After clearing, showAd is a no-op until a new load completes.
        loadedAd.set(null);
    }

    @Override
    public AdType getAdType() {
        return mapWrapper.opt("adType", null);
    }

    @Override
    public String getPlacementId() {
        return mapWrapper.opt("ad_placement_id", "");
    }

    @Override
    public boolean isReady() {
        // Both parts are needed: loadedAd stays filled after onAdShown, but that callback clears
        // isReady, so an ad that has played reads as not ready until it is reloaded.
        return loadedAd.isPresent() && isReady;
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    @Override
    public void loadAd() {
        loadAd(mObvavoLoadAdConf);
    }

    @Override
    public void showAd() {
        loadedAd.ifPresent((Consumer<MMRewardVideoAd>) rewardVideoAd -> {
            // The interaction listener is attached before showAd so that shown, reward, close and
            // error events from this playback reach PlatformAdListener.
            rewardVideoAd.setInteractionListener(mPlatformAdListenerSafety.get());
            rewardVideoAd.showAd(mActivityContext);
        });
    }

    private void initPlatformAd() {
        // The listener is created first so it exists when load is called below; its constructor
        // needs mObvavoLoadAdConf.
        mPlatformAdListenerSafety.set(new PlatformAdListener(this));
        ((MMAdRewardVideo) mPlatformAdSafety.set(new MMAdRewardVideo(mActivityContext, getPlacementId())).get()).onCreate();
        // A new config is built on every load, so userId is read from MiUserCenter each time; the
        // sizes are fixed at 1080 by 1920 and the reward at 5 "gold".
        config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.rewardCount = 5;
        config.rewardName = "gold";
        config.userId = MiUserCenter.userId;
        config.setRewardVideoActivity(mActivityContext);
    }

    @Override
    public RewardVideoAd.RewardVideoAdConfigBuilder buildLoadAdConf() {
        // Returns the same conf object that loadAd uses, so builder settings affect later loads;
        // the cast throws ClassCastException if that object is not a RewardVideoAdConfigBuilder.
        return (RewardVideoAd.RewardVideoAdConfigBuilder) mObvavoLoadAdConf;
    }

    @Override
    public void loadAd(Ad.LoadAdConf loadAdConf) {
        mPlatformAdSafety.ifPresent((MMAdRewardVideo mMMAdRewardVideo) -> {
            // A load already in flight wins: the call returns with no second request and no
            // callback.
            if (loading) return;

            // While a loaded ad is still unshown, it is reported again through
            // onRewardVideoAdLoaded instead of being requested anew, so the framework still
            // receives onAdLoaded.
            if (isReady()) {
                mPlatformAdListenerSafety.ifPresent((PlatformAdListener channelRewardVideoAdLoadListener) -> channelRewardVideoAdLoadListener.onRewardVideoAdLoaded((MMRewardVideoAd) loadedAd.get()));
            } else {
                // Otherwise the platform ad object is replaced by a new one rather than reused,
                // and then loaded.
                initPlatformAd();
                ((MMAdRewardVideo) mPlatformAdSafety.get()).load(config, mPlatformAdListenerSafety.get());
                loading = true;
            }
        }).ifNotPresent(() -> {
            // First load: no platform ad exists yet, so the same build-and-load path runs.
            initPlatformAd();
            ((MMAdRewardVideo) mPlatformAdSafety.get()).load(config, mPlatformAdListenerSafety.get());
            loading = true;
        });
    }

    /**
     * Each callback fetches the owning instance from adImplReference and returns quietly if it is
     * gone, then updates that instance's flags and forwards to the framework listener when one is
     * present.
     */
    protected static class PlatformAdListener extends AdObjEmptySafetyListener<RewardVideoAd.RewardAdListener> implements MMAdRewardVideo.RewardVideoAdListener, MMRewardVideoAd.RewardVideoAdInteractionListener {

        public PlatformAdListener(RewardVideoAdImpl2 mImpl) {
            // The cast requires mObvavoLoadAdConf to be a RewardVideoAdConfigBuildImpl, or the
            // constructor throws ClassCastException.
            super(mImpl, ((RewardVideoAdConfigBuildImpl) mImpl.mObvavoLoadAdConf).getRewardAdListenerSafety());
        }

        @Override
        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onAdClicked(adImplWrapper.mObvavoAd));

            AdLoaderFactory.printAdProcess(AdProcess.click_ad, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            // Close and skip end playback the same way: showing becomes false and the framework
            // sees onRewardVideoClose.
            adImplWrapper.showing = false;
            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onRewardVideoClose(adImplWrapper.mObvavoAd));

            AdLoaderFactory.printAdProcess(AdProcess.close_ad, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adListenerObjEmptySafety.ifPresent(rewardAdListener -> {
                // The SDK error's code, external code and message are converted into the
                // framework's AdError before forwarding.
                AdError adError = MiAdLoader.buildXiaomiAdapterError(mmAdError.errorCode, mmAdError.externalErrorCode, mmAdError.errorMessage);
                rewardAdListener.onRewardVideoPlayFailed(adImplWrapper.mObvavoAd, adError);
            });

            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            // The reward is forwarded without the MMAdReward details.
            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onReward(adImplWrapper.mObvavoAd));
        }

        @Override
        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adImplWrapper.showing = true;
            // Clearing isReady marks the ad as spent, so isReady() turns false and the next loadAd
            // fetches a new ad.
            adImplWrapper.isReady = false;
            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onRewardVideoPlayStart(adImplWrapper.mObvavoAd));

            AdLoaderFactory.printAdProcess(AdProcess.show_ad, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onRewardVideoPlayEnd(adImplWrapper.mObvavoAd));
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adImplWrapper.showing = false;
            adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onRewardVideoClose(adImplWrapper.mObvavoAd));

            AdLoaderFactory.printAdProcess(AdProcess.close_ad, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            // Clearing loading lets the next loadAd retry the request.
            adImplWrapper.loading = false;
            adListenerObjEmptySafety.ifPresent(rewardAdListener -> {
                AdError adError = MiAdLoader.buildXiaomiAdapterError(mmAdError.errorCode, mmAdError.externalErrorCode, mmAdError.errorMessage);
                rewardAdListener.onError(adImplWrapper.mObvavoAd, adError);
            });

            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            RewardVideoAdImpl2 adImplWrapper = (RewardVideoAdImpl2) adImplReference.get();
            if (adImplWrapper == null) return;

            adImplWrapper.loading = false;
            // A null ad still clears loading and is logged as load_ad_success, but it leaves
            // loadedAd and isReady unchanged and sends no onAdLoaded.
            if (mmRewardVideoAd != null) {
                adImplWrapper.loadedAd.set(mmRewardVideoAd);
                adImplWrapper.isReady = true;
                adListenerObjEmptySafety.ifPresent(rewardAdListener -> rewardAdListener.onAdLoaded(adImplWrapper.mObvavoAd));
            }

            AdLoaderFactory.printAdProcess(AdProcess.load_ad_success , adImplWrapper, adImplWrapper.mPlatformAdSafety);
        }
    }
}
