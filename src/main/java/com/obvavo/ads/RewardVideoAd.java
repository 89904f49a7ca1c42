package com.obvavo.ads;

import com.obvavo.ads.core.AdError;

public class RewardVideoAd implements Ad {

    public interface RewardVideoAdConfigBuilder extends LoadAdConf {
        RewardVideoAdConfigBuilder setRewardAdListener(RewardAdListener listener);
    }

    public interface RewardAdListener {
        void onAdLoaded(Ad ad);

        void onError(Ad ad, AdError error);

        void onAdClicked(Ad ad);

        void onRewardVideoPlayStart(Ad ad);

        void onRewardVideoPlayEnd(Ad ad);

        void onRewardVideoPlayFailed(Ad ad, AdError error);

        void onReward(Ad ad);

        void onRewardVideoClose(Ad ad);
    }
}
