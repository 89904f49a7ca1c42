// Stand-in for the Xiaomi ad mediation SDK's template ad (an ad service, not rebuilt here).
package com.xiaomi.ad.mediation.template

import android.app.Activity
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdService

class MMAdTemplate(private val activity: Activity, private val placementId: String) {

    interface TemplateAdListener {
        fun onTemplateAdLoadError(error: MMAdError)

        fun onTemplateAdLoaded(list: List<MMTemplateAd>)
    }

    fun onCreate() {}

    fun load(config: MMAdConfig, listener: TemplateAdListener) {
        MMAdService.load(placementId, listener::onTemplateAdLoadError) {
            listener.onTemplateAdLoaded(listOf(MMTemplateAd(config, "Template $placementId")))
        }
    }
}

/**
 * Renders itself into the config's template container, with a close control.
 */
class MMTemplateAd(private val config: MMAdConfig, private val label: String) {

    interface TemplateAdInteractionListener {
        fun onAdLoaded()

        fun onAdRenderFailed()

        fun onAdClicked()

        fun onAdShow()

        fun onAdDismissed()

        fun onError(error: MMAdError)
    }

    fun showAd(listener: TemplateAdInteractionListener) {
        val container = config.templateContainer ?: return listener.onError(MMAdError(-1, "no template container"))
        container.removeAllViews()
        container.addView(MMAdService.closableAdView(container.context, label, listener::onAdClicked, listener::onAdDismissed))
        listener.onAdShow()
    }

    fun destroy() {
        config.templateContainer?.removeAllViews()
    }
}
