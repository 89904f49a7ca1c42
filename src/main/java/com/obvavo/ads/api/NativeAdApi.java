package com.obvavo.ads.api;

import com.obvavo.ads.Ad;
import com.obvavo.ads.NativeAd;

public interface NativeAdApi {
    void closeAd();

    boolean isShow();

    void loadAd();

    void loadAd(Ad.LoadAdConf loadAdConf);

    void showAd();

    NativeAd.NativeAdConfigBuilder buildLoadAdConf();
}
