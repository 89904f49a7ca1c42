package com.android.ads.control

import com.android.ads.data.AdEvent

/**
 * Hears the ad events of the Mimo layer, on the main thread.
 */
interface AdsEventReceiver {
    fun onEvent(event: AdEvent)
}
