package com.obvavo.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvavo.ads.core.AdError;

import java.util.List;

/**
 * Ads whose views the game renders itself from the ad's data.
 */
public abstract class SelfRenderBase implements Ad {

    public interface SelfRenderData {
        String getAdDesc();

        String getAdTitle();

        String getCtaText();

        SelfRenderData setCtaButton(TextView ctaButton);

        SelfRenderData setDescTextView(TextView descTextView);

        SelfRenderData setTitleTextView(TextView titleTextView);

        Object getImage();

        boolean isInvalid();

        void registerAdContainer(Context context, SelfRenderAdContainer selfRenderAdContainer,
                                 MediaView iconView, MediaView mediaContainer, MediaView adLogoView,
                                 View mediaView, List<View> clickableViews);

        void release();
    }

    public interface SelfRenderAdConfBuilder extends LoadAdConf {
        SelfRenderAdConfBuilder setListener(SelfRenderAdListener listener);
    }

    public interface SelfRenderAdListener {
        void onAdLoaded(Ad ad);

        void onError(Ad ad, AdError error);

        void onAdClicked(Ad ad);

        void onAdClose(Ad ad);
    }

    public interface MediaVideoListener {
        void onPlayStart(Ad ad);

        void onPlayError(AdError error);

        void onPlayCompletion(Ad ad);
    }
}
