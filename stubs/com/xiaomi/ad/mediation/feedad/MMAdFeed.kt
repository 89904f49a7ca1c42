// Stand-in for the Xiaomi ad mediation SDK's feed (self-render) ad (an ad service, not rebuilt
// here): each placement gets the creative pattern that feed_patterns.json beside this file gives
// (one large image where it gives none), drawn with the app's own placeholder art.
package com.xiaomi.ad.mediation.feedad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdImage
import com.xiaomi.ad.mediation.MMAdService
import org.json.JSONObject

class MMAdFeed(private val context: Context, private val placementId: String) {

    interface FeedAdListener {
        fun onFeedAdLoaded(ads: List<MMFeedAd>)

        fun onFeedAdLoadError(error: MMAdError)
    }

    fun onCreate() {}

    fun load(config: MMAdConfig, listener: FeedAdListener) {
        MMAdService.load(placementId, listener::onFeedAdLoadError) {
            listener.onFeedAdLoaded(List(config.adCount) { MMFeedAd(context, placementId) })
        }
    }
}

class MMFeedAd(context: Context, private val placementId: String) {

    interface FeedAdInteractionListener {
        fun onAdShown(ad: MMFeedAd)

        fun onAdClicked(ad: MMFeedAd)

        fun onAdError(ad: MMFeedAd, error: MMAdError)
    }

    interface FeedAdVideoListener {
        fun onVideoStart()

        fun onVideoPause()

        fun onVideoResume()

        fun onVideoError(error: MMAdError)

        fun onVideoCompleted()

        fun onVideoLoaded(duration: Int)

        fun onProgressUpdate(current: Long, duration: Long)
    }

    companion object {
        private val patterns by lazy {
            JSONObject(MMFeedAd::class.java.getResourceAsStream("feed_patterns.json")!!.bufferedReader().readText())
        }
    }

    private val pattern = patterns.optInt(placementId, 1)

    private val art = "android.resource://${context.packageName}/"

    private val image = MMAdImage(art + "mipmap/ic_launcher")

    fun getTitle(): String = "Feed $placementId"

    fun getDescription(): String = "Ad of placement $placementId"

    fun getCTAText(): String = "Open"

    fun getIcon(): MMAdImage = image

    /**
     * Three images for patterns 3 and 4, else one.
     */
    fun getImageList(): List<MMAdImage> = if (pattern == 3 || pattern == 4) {
        listOf(image, MMAdImage(art + "mipmap/mio_feed_ad_hint"), MMAdImage(art + "drawable/layabox"))
    } else {
        listOf(image)
    }

    fun getVideoCoverImage(): String? = null

    fun getAdLogo(): String? = null

    /**
     * 1: one large image, 2: one small image, 3: three small images, 4: three large images, 5: video.
     */
    fun getPatternType(): Int = pattern

    fun getVideoView(context: Context): View? = if (pattern == 5) MMAdService.adView(context, "Video $placementId") else null

    /**
     * Shows the ad in the container: a click on a clickable view is the ad's click.
     */
    fun registerView(context: Context, container: ViewGroup, customContainer: ViewGroup, clickViews: List<View>,
                     creativeViews: List<View>, params: FrameLayout.LayoutParams,
                     listener: FeedAdInteractionListener?, videoListener: FeedAdVideoListener?) {
        clickViews.forEach { view -> view.setOnClickListener { listener?.onAdClicked(this) } }
        listener?.onAdShown(this)
    }

    fun destroy() {}
}
