package app.ads.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.BannerAd;
import com.obvavo.ads.ObvavoAds;
import com.obvavo.ads.api.BannerAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.AdLoaderFactory;
import com.obvavo.ads.core.AdProcess;
import com.obvavo.ads.factory3.BaseAdFactory;
import com.obvavo.ads.impl.BannerAdConfigBuildImpl;
import com.obvavo.ads.listen.AdObjEmptySafetyListener;
import com.obvavo.core.tool.Enhance;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.obvavo.core.tool.function.Consumer;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

import app.ads.base.MiAdBase;
import nfix.FixFrameLayout;

public class BannerAdImpl2 extends MiAdBase implements BannerAdApi {

    private final ObjEmptySafety loadedBannerAd = ObjEmptySafety.createEmpty();

    public BannerAdImpl2(Activity activity, MapWrapper mapWrapper, BannerAd obvavoAd) {
        super(activity, mapWrapper, obvavoAd, new BannerAdConfigBuildImpl());
    }

    @Override
    public void closeAd() {
        // Only dismissal is reported and the views are removed; the loaded platform ad stays held
        // until destroyAd.
        mPlatformAdListenerSafety.ifPresent(listener -> ((BannerListener)listener).onAdDismissed());
        ObjEmptySafety.ofNullable((BannerAd)mObvavoAd)
                .ifPresent(ViewGroup::removeAllViews);
    }

    @Override
    public void destroyAd() {
        loadedBannerAd.ifPresent((Consumer<MMBannerAd>) MMBannerAd::destroy);
        // The platform ad is released first, then the views are cleared, then the parent is asked
        // to lay out again so the emptied space is recomputed.
        ObjEmptySafety.ofNullable((BannerAd)mObvavoAd)
                .ifPresent(ViewGroup::removeAllViews)
                .map(View::getParent)
                .ifPresent(ViewParent::requestLayout);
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
        return loadedBannerAd.isPresent() && isReady;
    }

    @Override
    public void loadAd() {
        loadAd(mObvavoLoadAdConf);
    }

    private void setupBanner() {
        mPlatformAdListenerSafety.set(new BannerListener(this));
        ((MMAdBanner) mPlatformAdSafety.set(new MMAdBanner(mActivityContext, getPlacementId()))
                .get()).onCreate();
        config = new MMAdConfig();
        config.supportDeeplink = true;
        // The requested creative is 640x320 and the display area is 600x90.
        config.imageWidth = 640;
        config.imageHeight = 320;
        config.viewWidth = 600;
        config.viewHeight = 90;

        // The ad view is emptied and filled with a match-parent container; the platform draws into
        // a wrap-content holder inside it, pinned to the top or the bottom.
        ViewGroup fakeBannerContainer = new FixFrameLayout(mActivityContext);
        ((BannerAd)mObvavoAd).removeAllViews();
        ((BannerAd)mObvavoAd).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ((BannerAd)mObvavoAd).addView(fakeBannerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout placeHolderContainer = new FrameLayout(mActivityContext);
        // A true banner location puts the banner at the top; anything else puts it at the bottom.
        if(ObvavoAds.Companion.getS_INSTANCE().getBannerLocation())layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        else layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        fakeBannerContainer.addView(placeHolderContainer, layoutParams);

        config.setBannerContainer(placeHolderContainer);
        config.setBannerActivity(mActivityContext);

        View realBannerContainer = BaseAdFactory.Companion.obtainBannerContainer(mActivityContext);
        // The shared container may be null; in that case it is left unsized.
        if(realBannerContainer != null)realBannerContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public BannerAd.BannerAdConfigBuilder buildLoadAdConf() {
        return (BannerAd.BannerAdConfigBuilder)mObvavoLoadAdConf;
    }

    @Override
    public void loadAd(Ad.LoadAdConf obvavoLoadAdConf) {
        // Every load destroys the previous banner and runs setupBanner, so each load creates a new
        // platform banner and listener and drops whatever the previous load placed in the ad view.
        destroyAd();
        setupBanner();
        ((MMAdBanner) mPlatformAdSafety.get()).load(config, mPlatformAdListenerSafety.get());
    }

    protected static class BannerListener extends AdObjEmptySafetyListener<BannerAd.BannerAdListener>
            implements MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener{

        public BannerListener(BannerAdImpl2 bannerAdImplCompat) {
            // The load config must be a BannerAdConfigBuildImpl, which the constructor always
            // supplies; any other type would make this cast throw.
            super(bannerAdImplCompat, ((BannerAdConfigBuildImpl)bannerAdImplCompat.mObvavoLoadAdConf).getAdListenerSafety());
        }

        @Override
        public void onAdClicked() {
            ((BannerAdImpl2) adImplReference.get()).closeAd();
            adListenerObjEmptySafety.ifPresent(branchAdListener
                    -> branchAdListener.onAdClicked(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.click_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onAdDismissed() {
            adListenerObjEmptySafety.ifPresent(branchAdListener
                    -> branchAdListener.onAdClose(adImplReference.get().mObvavoAd));
            AdLoaderFactory.printAdProcess(AdProcess.close_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onAdRenderFail(int errorCode, String errorMessage) {
            adListenerObjEmptySafety.ifPresent(branchAdListener->{
                AdError adError = MiAdLoader.buildXiaomiAdapterError(errorCode, errorMessage);
                branchAdListener.onError(adImplReference.get().mObvavoAd, adError);
            });
        }

        @Override
        public void onAdShow() {
            AdLoaderFactory.printAdProcess(AdProcess.show_ad, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
            boolean misJudge = adImplReference.get().mapWrapper.opt("misJudge", Boolean.FALSE);
            boolean isAutoClose = ObvavoAds.Companion.getS_INSTANCE().isAutoCloseAd(AdType.BANNER_AD);
            LogTool.d("a", "generateNextRewardControl isAutoClose:" + isAutoClose);
            // The banner is closed 200 ms after being shown only when auto-close is enabled for
            // banners and the map's misJudge flag is absent or false.
            if (isAutoClose && !misJudge){
                ObvavoAds.Companion.getS_INSTANCE().delayCall(200L, new ObvavoAds.DelayCallFun() {
                    @Override
                    public void run() {
                        ((BannerAdImpl2) adImplReference.get()).closeAd();
                    }
                });
            }
        }

        @Override
        public void onBannerAdLoadError(MMAdError mmAdError) {
            adListenerObjEmptySafety.ifPresent(branchAdListener->{
                AdError adError = MiAdLoader.buildXiaomiAdapterError(mmAdError.errorCode
                        , mmAdError.externalErrorCode, mmAdError.errorMessage);
                branchAdListener.onError(adImplReference.get().mObvavoAd, adError);
            });
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> list) {
            // A null or empty list stores and shows nothing, yet load_ad_success is still logged
            // below.
            if(list != null && list.size() > 0){
                MMBannerAd mmBannerAd = list.get(0);
                // The ad is stored before show so destroyAd can release it even if show throws;
                // any exception here is reported as a render failure with code -1 and an empty
                // message.
                Enhance.tryCatchRun(()->{
                    ((BannerAdImpl2) adImplReference.get()).loadedBannerAd.set(mmBannerAd);
                    mmBannerAd.show(this);
                    adListenerObjEmptySafety.ifPresent(obvavoListener
                            -> obvavoListener.onAdLoaded(adImplReference.get().mObvavoAd));
                }, e -> onAdRenderFail(-1, ""));
            }
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_success, adImplReference.get(), adImplReference.get().mPlatformAdSafety);
        }
    }
}
