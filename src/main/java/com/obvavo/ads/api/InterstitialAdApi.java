package com.obvavo.ads.api;

import android.app.Activity;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.InterstitialAd;
import com.obvavo.core.tool.MapWrapper;

public interface InterstitialAdApi {
    void destroyAd();

    Activity getActivity();

    AdType getAdType();

    MapWrapper getMapWrapper();

    String getPlacementId();

    boolean isReady();

    boolean isShow();

    void loadAd();

    void loadAd(Ad.LoadAdConf loadAdConf);

    void showAd();

    InterstitialAd.InterstitialAdConfigBuilder buildLoadAdConf();
}
