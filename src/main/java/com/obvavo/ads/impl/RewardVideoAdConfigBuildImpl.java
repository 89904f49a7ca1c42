/*
 * Holds the reward video ad's listener in a holder that starts empty. setRewardAdListener fills it
 * fluently, and getRewardAdListenerSafety exposes the same holder.
 */
package com.obvavo.ads.impl;

import com.obvavo.ads.RewardVideoAd;
import com.obvavo.core.tool.ObjEmptySafety;

public class RewardVideoAdConfigBuildImpl implements RewardVideoAd.RewardVideoAdConfigBuilder {

    private final ObjEmptySafety<RewardVideoAd.RewardAdListener> rewardAdListenerSafety = ObjEmptySafety.createEmpty();

    @Override
    public RewardVideoAd.RewardVideoAdConfigBuilder setRewardAdListener(RewardVideoAd.RewardAdListener listener) {
        // Passing null empties the holder, and a later call replaces the earlier listener.
        rewardAdListenerSafety.set(listener);
        return this;
    }

    public ObjEmptySafety<RewardVideoAd.RewardAdListener> getRewardAdListenerSafety() {
        return rewardAdListenerSafety;
    }
}
