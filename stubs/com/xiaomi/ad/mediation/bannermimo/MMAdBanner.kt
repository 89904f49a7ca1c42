// Stand-in for the Xiaomi ad mediation SDK's banner (an ad service, not rebuilt here).
package com.xiaomi.ad.mediation.bannermimo

import android.app.Activity
import android.view.View
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdService

class MMAdBanner(private val activity: Activity, private val placementId: String) {

    interface BannerAdListener {
        fun onBannerAdLoadError(error: MMAdError)

        fun onBannerAdLoaded(list: List<MMBannerAd>)
    }

    fun onCreate() {}

    fun load(config: MMAdConfig, listener: BannerAdListener) {
        MMAdService.load(placementId, listener::onBannerAdLoadError) {
            listener.onBannerAdLoaded(listOf(MMBannerAd(config, "Banner $placementId")))
        }
    }
}

/**
 * Shows itself in the config's banner container, with a close control.
 */
class MMBannerAd(private val config: MMAdConfig, private val label: String) {

    interface AdBannerActionListener {
        fun onAdClicked()

        fun onAdDismissed()

        fun onAdRenderFail(code: Int, message: String)

        fun onAdShow()
    }

    private var view: View? = null

    fun show(listener: AdBannerActionListener) {
        val container = config.bannerContainer ?: return listener.onAdRenderFail(-1, "no banner container")
        view = MMAdService.closableAdView(container.context, label, listener::onAdClicked, listener::onAdDismissed)
            .also { container.addView(it) }
        listener.onAdShow()
    }

    fun destroy() {
        MMAdService.remove(view)
    }
}
