package com.obvavo.ads.core;

import android.app.Activity;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdSafety;
import com.obvavo.ads.AdType;
import com.obvavo.ads.BannerAd;
import com.obvavo.ads.InterstitialAd;
import com.obvavo.ads.NativeAd;
import com.obvavo.ads.RewardVideoAd;
import com.obvavo.ads.SelfRenderAd;
import com.obvavo.ads.factory3.AdMananger;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;

public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    /**
     * Logs a step of an adapter; a shown or clicked ad is also reported to the ad server.
     */
    public static void printAdProcess(AdProcess process, AdSafety adImpl, ObjEmptySafety<?> platformAd) {
        String adType = String.valueOf(adImpl.getAdType());
        LogTool.d("AdProcess", process + " adType=" + adType + " placementId=" + adImpl.getPlacementId()
                + " platformAd=" + platformAd.orElse(null));
        if (process == AdProcess.show_ad) {
            AdMananger.Companion.getS_INSTANCE().reportAdShow(adImpl.getPlacementId(), adType);
        } else if (process == AdProcess.click_ad) {
            AdMananger.Companion.getS_INSTANCE().reportAdClick(adImpl.getPlacementId(), adType);
        }
    }

    /**
     * Creates the adapter class that the position names, through its (Activity, MapWrapper, ad)
     * constructor, with a new ad of the position's adType.
     */
    public static AdSafety createAdapter(Activity activity, MapWrapper position) throws ReflectiveOperationException {
        AdType adType = position.opt("adType", AdType.REWARD_VIDEO_AD);
        Ad ad;
        switch (adType) {
            case BANNER_AD:
                ad = new BannerAd(activity);
                break;
            case INTERSTITIAL_AD:
                ad = new InterstitialAd();
                break;
            case NATIVE_AD:
                ad = new NativeAd();
                break;
            case SELF_RENDER_AD:
                ad = new SelfRenderAd();
                break;
            default:
                ad = new RewardVideoAd();
        }
        return (AdSafety) Class.forName(position.opt("adapter", ""))
                .getConstructor(Activity.class, MapWrapper.class, ad.getClass())
                .newInstance(activity, position, ad);
    }
}
