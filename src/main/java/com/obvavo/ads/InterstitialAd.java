package com.obvavo.ads;

import com.obvavo.ads.core.AdError;

public class InterstitialAd implements Ad {

    public interface InterstitialAdConfigBuilder extends LoadAdConf {
        InterstitialAdConfigBuilder setAdListener(InterstitialAdListener listener);
    }

    public interface InterstitialAdListener {
        void onAdLoaded(Ad ad);

        void onError(Ad ad, AdError error);

        void onAdClicked(Ad ad);

        void onDisplayed(Ad ad);

        void onDismissed(Ad ad);
    }
}
