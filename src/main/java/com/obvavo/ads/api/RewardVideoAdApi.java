package com.obvavo.ads.api;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.RewardVideoAd;

public interface RewardVideoAdApi {
    void destroyAd();

    AdType getAdType();

    String getPlacementId();

    boolean isReady();

    boolean isShow();

    void loadAd();

    void loadAd(Ad.LoadAdConf loadAdConf);

    void showAd();

    RewardVideoAd.RewardVideoAdConfigBuilder buildLoadAdConf();
}
