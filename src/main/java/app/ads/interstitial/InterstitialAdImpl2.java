package app.ads.interstitial;

import android.app.Activity;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.InterstitialAd;
import com.obvavo.ads.api.InterstitialAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.AdLoaderFactory;
import com.obvavo.ads.core.AdProcess;
import com.obvavo.ads.impl.InterstitialAdConfigBuildImpl;
import com.obvavo.ads.listen.AdObjEmptySafetyListener;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.obvavo.core.tool.function.Consumer;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import app.ads.base.MiAdBase;

public class InterstitialAdImpl2 extends MiAdBase implements InterstitialAdApi {

    /**
     * Only the platform callbacks change this. onAdShown sets it, and close, skip or render
     * failure clear it.
     */
    private boolean showing = false;
    private boolean loading = false;
    /**
     * This holds the last loaded ad and is replaced on the next successful load but never emptied,
     * so readiness also depends on the isReady flag.
     */
    private final ObjEmptySafety loadedInterstitialAd = ObjEmptySafety.createEmpty();

    public InterstitialAdImpl2(Activity activity, MapWrapper mapWrapper, InterstitialAd obvavoAd) {
        super(activity, mapWrapper, obvavoAd, new InterstitialAdConfigBuildImpl());
    }

    @Override
    public void destroyAd() {
        // Only the platform ad is released; the flags and the stored reference keep their values.
        loadedInterstitialAd.ifPresent((Consumer<MMFullScreenInterstitialAd>) MMFullScreenInterstitialAd::onDestroy);
    }

    @Override
    public Activity getActivity() {
        return mActivityContext;
    }

    @Override
    public AdType getAdType() {
        return mapWrapper.opt("adType", null);
    }

    @Override
    public MapWrapper getMapWrapper() {
        return mapWrapper;
    }

    @Override
    public String getPlacementId() {
        return mapWrapper.opt("ad_placement_id", "");
    }

    @Override
    public boolean isReady() {
        return loadedInterstitialAd.isPresent() && isReady;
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
        // With no ready ad (none loaded, or it was shown) nothing happens and no callback fires.
        // The listener is attached here because the same object that received load callbacks
        // also handles show events.
        if (isReady()) loadedInterstitialAd.ifPresent((Consumer<MMFullScreenInterstitialAd>) interstitial -> {
            interstitial.setInteractionListener(mPlatformAdListenerSafety.get());
            interstitial.showAd(mActivityContext);
        });
    }

    private void setupInterstitial() {
        mPlatformAdListenerSafety.set(new InterstitialListener(this));
        ((MMAdFullScreenInterstitial) mPlatformAdSafety.set(new MMAdFullScreenInterstitial(mActivityContext, getPlacementId()))
                .get()).onCreate();
        config = new MMAdConfig();
        config.supportDeeplink = true;
        // Image and view both use a 1080x1920 portrait size.
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.setInsertActivity(mActivityContext);
    }

    @Override
    public InterstitialAd.InterstitialAdConfigBuilder buildLoadAdConf() {
        return (InterstitialAd.InterstitialAdConfigBuilder)mObvavoLoadAdConf;
    }

    @Override
    public void loadAd(Ad.LoadAdConf obvavoLoadAdConf) {
        // Once a platform object exists, a call is ignored while a load or a show is in progress.
        // A ready ad is reported again through the loaded callback. Only otherwise is a new ad
        // fetched. With no platform object yet, setup and load always run.
        mPlatformAdSafety.ifPresent(interstitial -> {
                    if (!loading && !isShow()) {
                        // an already loaded ad is reported again instead of loading a new one
                        if (isReady()) mPlatformAdListenerSafety.ifPresent(listener -> ((MMAdFullScreenInterstitial.FullScreenInterstitialAdListener)listener).onFullScreenInterstitialAdLoaded((MMFullScreenInterstitialAd) loadedInterstitialAd.get()));
                        else {
                            setupInterstitial();
                            ((MMAdFullScreenInterstitial) mPlatformAdSafety.get()).load(config, mPlatformAdListenerSafety.get());
                            // This stays true until either load callback clears it; until then,
                            // further loadAd calls do nothing.
                            loading = true;
                        }
                    }
                })
                .ifNotPresent(() -> {
                    setupInterstitial();
                    ((MMAdFullScreenInterstitial) mPlatformAdSafety.get()).load(config, mPlatformAdListenerSafety.get());
                    loading = true;
                });
    }

    protected static class InterstitialListener extends AdObjEmptySafetyListener<InterstitialAd.InterstitialAdListener>
            implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener,
            MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener{

        public InterstitialListener(InterstitialAdImpl2 adImpl) {
            super(adImpl, ((InterstitialAdConfigBuildImpl)adImpl.mObvavoLoadAdConf).getAdListenerSafety());
        }

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            adListenerObjEmptySafety.ifPresent(obvavoListener
                    -> obvavoListener.onAdClicked(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.click_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            ((InterstitialAdImpl2) adImplReference.get()).showing = false;
            adListenerObjEmptySafety.ifPresent(branchAdListener
                    -> branchAdListener.onDismissed(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.close_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int errorCode, String errorMessage) {
            ((InterstitialAdImpl2) adImplReference.get()).showing = false;
            ((InterstitialAdImpl2) adImplReference.get()).isReady = false;
            adListenerObjEmptySafety.ifPresent(branchAdListener->{
                AdError adError = MiAdLoader.buildXiaomiAdapterError(errorCode, errorMessage);
                branchAdListener.onError(adImplReference.get().mObvavoAd, adError);
            });
        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            ((InterstitialAdImpl2) adImplReference.get()).showing = true;
            ((InterstitialAdImpl2) adImplReference.get()).isReady = false;
            adListenerObjEmptySafety.ifPresent(obvavoListener
                    -> obvavoListener.onDisplayed(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.show_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        /**
         * Video completion is not passed on to listeners.
         */
        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

        }

        /**
         * A skipped video is reported to listeners as a dismissal, the same as a close.
         */
        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            ((InterstitialAdImpl2) adImplReference.get()).showing = false;
            adListenerObjEmptySafety.ifPresent(branchAdListener
                    -> branchAdListener.onDismissed(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.close_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            ((InterstitialAdImpl2) adImplReference.get()).loading = false;
            ((InterstitialAdImpl2) adImplReference.get()).isReady = false;
            adListenerObjEmptySafety.ifPresent(branchAdListener->{
                AdError adError = MiAdLoader.buildXiaomiAdapterError(mmAdError.errorCode
                        , mmAdError.externalErrorCode, mmAdError.errorMessage);
                branchAdListener.onError(adImplReference.get().mObvavoAd, adError);
            });
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            ((InterstitialAdImpl2) adImplReference.get()).loading = false;
            // A null ad still clears loading, but it leaves isReady and the stored ad unchanged;
            // load_ad_success is logged either way.
            if(fullScreenInterstitialAd != null) {
                ((InterstitialAdImpl2) adImplReference.get()).isReady = true;
                ((InterstitialAdImpl2) adImplReference.get()).loadedInterstitialAd.set(fullScreenInterstitialAd);
                adListenerObjEmptySafety.ifPresent(obvavoListener
                        -> obvavoListener.onAdLoaded(adImplReference.get().mObvavoAd));
            }
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_success, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }
    }
}
