/*
 * Handles argument arrays whose first element is an Int by reporting a load-request event for the
 * position id and putting a proxy in slot 3 in place of the listener. It returns the same array,
 * and leaves arrays of any other shape as they were.
 */
package com.miui.zeus.mimo.sdk.reward

import com.android.ads.common.AdAction
import com.android.ads.common.Channel
import com.android.ads.data.AdEvent
import com.miui.zeus.mimo.sdk.RewardVideoAd
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdImpl
import com.miui.zeus.mimo.sdk.callback.KeyedHandler
import com.miui.zeus.mimo.sdk.events.AdEventDispatcher

class RewardVideoLoadHandler : KeyedHandler {

    override fun handleEvent(args: Array<Any?>) = super.handleEvent(args)

    override fun wrapListener(args: Array<Any?>): Array<Any?> {
        if (args.isNotEmpty() && args[0] is Int) {
            // (Int, impl, posId, listener, ...)
            // The second argument must be the ad implementation; the cast fails otherwise.
            args[1] as RewardVideoAdImpl
            val posId = args[2] as? String
            val listener = args[3] as? RewardVideoAd.RewardVideoLoadListener
            AdEventDispatcher.instance.onEvent(AdEvent(posId ?: "", Channel.CHANNEL_OTHER, AdAction.REQUEST_LOAD))
            // The proxy is installed even when the listener is null or of another type, so load
            // outcomes are still reported.
            args[3] = RewardVideoLoadListenerProxy(listener, posId)
        }
        return args
    }

    override fun getKey() = 577

    override fun reset() {}
}
