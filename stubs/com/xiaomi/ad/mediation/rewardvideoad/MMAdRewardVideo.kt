// Stand-in for the Xiaomi ad mediation SDK's reward video (an ad service, not rebuilt here): a
// shown video reports shown, complete, reward and closed, in that order.
package com.xiaomi.ad.mediation.rewardvideoad

import android.app.Activity
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdService

class MMAdRewardVideo(private val activity: Activity, private val placementId: String) {

    interface RewardVideoAdListener {
        fun onRewardVideoAdLoadError(error: MMAdError)

        fun onRewardVideoAdLoaded(ad: MMRewardVideoAd)
    }

    fun onCreate() {}

    fun load(config: MMAdConfig, listener: RewardVideoAdListener) {
        MMAdService.load(placementId, listener::onRewardVideoAdLoadError) {
            listener.onRewardVideoAdLoaded(MMRewardVideoAd(config))
        }
    }
}

class MMAdReward(val rewardName: String?, val rewardCount: Int)

class MMRewardVideoAd(private val config: MMAdConfig) {

    interface RewardVideoAdInteractionListener {
        fun onAdClicked(ad: MMRewardVideoAd)

        fun onAdClosed(ad: MMRewardVideoAd)

        fun onAdError(ad: MMRewardVideoAd, error: MMAdError)

        fun onAdReward(ad: MMRewardVideoAd, reward: MMAdReward)

        fun onAdShown(ad: MMRewardVideoAd)

        fun onAdVideoComplete(ad: MMRewardVideoAd)

        fun onAdVideoSkipped(ad: MMRewardVideoAd)
    }

    private var listener: RewardVideoAdInteractionListener? = null

    fun setInteractionListener(listener: RewardVideoAdInteractionListener) {
        this.listener = listener
    }

    fun showAd(activity: Activity) {
        MMAdService.post {
            listener?.let {
                it.onAdShown(this)
                it.onAdVideoComplete(this)
                it.onAdReward(this, MMAdReward(config.rewardName, config.rewardCount))
                it.onAdClosed(this)
            }
        }
    }

    fun destroy() {
        listener = null
    }
}
