package com.obvavo.ads.factory3

import com.obvavo.ads.AdType
import com.obvavo.ads.manager.ObvavoAdConfSyncManager
import com.obvavo.core.tool.MapWrapper

/**
 * Whether an ad's close control responds: with a strategy of n, every n-th show turns the answer
 * over (a mis-touch); with none, the given answer stands.
 */
class CloseControlFactory {

    companion object {
        val S_INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CloseControlFactory()
        }
    }

    private val showCounts = HashMap<String, Int>()

    /**
     * The strategy is the position's misTouch.
     */
    fun nextStrategy(placementId: String, mapWrapper: MapWrapper, respond: Boolean): Boolean =
        next(placementId, mapWrapper.opt("misTouch", -1), respond)

    /**
     * The strategy is the control "misTouch_<adType>" of the network conf.
     */
    fun nextStrategy(adType: AdType?, respond: Boolean): Boolean {
        val every = ObvavoAdConfSyncManager.S_INSTANCE.readAdControlByCode("misTouch_$adType")?.value?.toIntOrNull()
        return next(adType.toString(), every ?: 0, respond)
    }

    @Synchronized
    private fun next(key: String, every: Int, respond: Boolean): Boolean {
        if (every <= 0) {
            return respond
        }
        val count = (showCounts[key] ?: 0) + 1
        showCounts[key] = count
        return if (count % every == 0) !respond else respond
    }
}
