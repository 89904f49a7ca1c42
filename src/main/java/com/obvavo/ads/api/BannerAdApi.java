package com.obvavo.ads.api;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.BannerAd;

public interface BannerAdApi {
    void closeAd();

    void destroyAd();

    AdType getAdType();

    String getPlacementId();

    boolean isReady();

    void loadAd();

    void loadAd(Ad.LoadAdConf loadAdConf);

    BannerAd.BannerAdConfigBuilder buildLoadAdConf();
}
