package com.obvavo.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.obvavo.ads.core.AdError;

/**
 * The banner view that the adapter fills.
 */
public class BannerAd extends FrameLayout implements Ad {

    public BannerAd(Context context) {
        super(context);
    }

    public interface BannerAdConfigBuilder extends LoadAdConf {
        BannerAdConfigBuilder setAdListener(BannerAdListener listener);
    }

    public interface BannerAdListener {
        void onAdLoaded(Ad ad);

        void onError(Ad ad, AdError error);

        void onAdClicked(Ad ad);

        void onAdClose(Ad ad);
    }
}
