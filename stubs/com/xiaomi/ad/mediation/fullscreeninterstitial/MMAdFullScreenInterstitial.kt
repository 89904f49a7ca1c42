// Stand-in for the Xiaomi ad mediation SDK's interstitial (an ad service, not rebuilt here).
package com.xiaomi.ad.mediation.fullscreeninterstitial

import android.app.Activity
import android.app.AlertDialog
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdService

class MMAdFullScreenInterstitial(private val activity: Activity, private val placementId: String) {

    interface FullScreenInterstitialAdListener {
        fun onFullScreenInterstitialAdLoadError(error: MMAdError)

        fun onFullScreenInterstitialAdLoaded(ad: MMFullScreenInterstitialAd)
    }

    fun onCreate() {}

    fun load(config: MMAdConfig, listener: FullScreenInterstitialAdListener) {
        MMAdService.load(placementId, listener::onFullScreenInterstitialAdLoadError) {
            listener.onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd("Interstitial $placementId"))
        }
    }
}

/**
 * Shows itself as a plain dialog with a close button.
 */
class MMFullScreenInterstitialAd(private val label: String) {

    interface FullScreenInterstitialAdInteractionListener {
        fun onAdClicked(ad: MMFullScreenInterstitialAd)

        fun onAdClosed(ad: MMFullScreenInterstitialAd)

        fun onAdRenderFail(ad: MMFullScreenInterstitialAd, code: Int, message: String)

        fun onAdShown(ad: MMFullScreenInterstitialAd)

        fun onAdVideoComplete(ad: MMFullScreenInterstitialAd)

        fun onAdVideoSkipped(ad: MMFullScreenInterstitialAd)
    }

    private var listener: FullScreenInterstitialAdInteractionListener? = null
    private var dialog: AlertDialog? = null

    fun setInteractionListener(listener: FullScreenInterstitialAdInteractionListener) {
        this.listener = listener
    }

    fun showAd(activity: Activity) {
        val content = MMAdService.adView(activity, label)
        content.setOnClickListener { listener?.onAdClicked(this) }
        dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setCancelable(false)
            .setPositiveButton("关闭") { _, _ -> listener?.onAdClosed(this) }
            .show()
        listener?.onAdShown(this)
    }

    fun onDestroy() {
        dialog?.dismiss()
    }
}
