/*
 * Wraps a reward video load listener, reporting failures and fills to the event dispatcher before
 * forwarding each callback; the wrapped listener may be null.
 */
package com.miui.zeus.mimo.sdk.reward

import com.android.ads.common.AdAction
import com.android.ads.common.Channel
import com.android.ads.data.AdEvent
import com.miui.zeus.mimo.sdk.RewardVideoAd
import com.miui.zeus.mimo.sdk.events.AdEventDispatcher

class RewardVideoLoadListenerProxy(
    private val listener: RewardVideoAd.RewardVideoLoadListener?,
    private val adUnitId: String?
) : RewardVideoAd.RewardVideoLoadListener {

    override fun onAdLoadFailed(code: Int, msg: String) {
        // The failure status is reported before the caller is notified.
        AdEventDispatcher.instance.reportStatus(adUnitId ?: "", code, msg)
        listener?.onAdLoadFailed(code, msg)
    }

    override fun onAdLoadSuccess() {
        AdEventDispatcher.instance.onEvent(AdEvent(adUnitId ?: "", Channel.CHANNEL_OTHER, AdAction.FILLED))
        listener?.onAdLoadSuccess()
    }

    /**
     * Request success is only forwarded, with no event reported.
     */
    override fun onAdRequestSuccess() {
        listener?.onAdRequestSuccess()
    }
}
