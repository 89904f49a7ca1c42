// Stand-in for the Xiaomi ad mediation SDK's reward video (an ad service, not rebuilt here): a
// plain dialog whose video can be tapped, and skipped before it ends; after its end it reports
// complete and reward, and its close button reports closed.
package com.xiaomi.ad.mediation.rewardvideoad

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.LinearLayout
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
            listener.onRewardVideoAdLoaded(MMRewardVideoAd(config, "Reward video $placementId"))
        }
    }
}

class MMAdReward(val rewardName: String?, val rewardCount: Int)

class MMRewardVideoAd(private val config: MMAdConfig, private val label: String) {

    companion object {
        const val VIDEO_MILLIS = 1000L
    }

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

    /**
     * Plays the video for VIDEO_MILLIS on the main looper; its button skips it until then, and
     * closes it after.
     */
    fun showAd(activity: Activity) {
        var ended = false
        val video = MMAdService.adView(activity, label)
        video.setOnClickListener { listener?.onAdClicked(this) }
        val button = Button(activity).also { it.text = "跳过" }
        val dialog = AlertDialog.Builder(activity)
            .setView(LinearLayout(activity).also {
                it.orientation = LinearLayout.VERTICAL
                it.addView(video)
                it.addView(button)
            })
            .setCancelable(false)
            .show()
        val end = Runnable {
            if (!dialog.isShowing) return@Runnable
            ended = true
            button.text = "关闭"
            listener?.onAdVideoComplete(this)
            listener?.onAdReward(this, MMAdReward(config.rewardName, config.rewardCount))
        }
        button.setOnClickListener {
            dialog.dismiss()
            if (ended) listener?.onAdClosed(this) else listener?.onAdVideoSkipped(this)
        }
        listener?.onAdShown(this)
        MMAdService.postDelayed(VIDEO_MILLIS, end)
    }

    fun destroy() {
        listener = null
    }
}
