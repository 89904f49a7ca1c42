package com.obvavo.ads;

import com.obvavo.ads.core.AdError;

public class NativeAd implements Ad {

    public interface NativeAdConfigBuilder extends LoadAdConf {
        NativeAdConfigBuilder setNativeAdListener(NativeAdListener listener);

        /**
         * The place of the ad as proportions of the screen.
         */
        NativeAdConfigBuilder setProportions(float marginLeft, float marginTop, float width, float height);
    }

    public interface NativeAdListener {
        void onAdLoaded(Ad ad);

        void onError(Ad ad, AdError error);

        void onAdClicked(Ad ad);

        void onDisplayed(Ad ad);

        void onAdClose(Ad ad);
    }
}
