// Stand-in for the Xiaomi ad mediation SDK's feed (self-render) ad (an ad service, not rebuilt
// here): each ad has one large image, the app's icon.
package com.xiaomi.ad.mediation.feedad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.MMAdImage
import com.xiaomi.ad.mediation.MMAdService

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

    private val image = MMAdImage("android.resource://${context.packageName}/mipmap/ic_launcher")

    fun getTitle(): String = "Feed $placementId"

    fun getDescription(): String = "Ad of placement $placementId"

    fun getCTAText(): String = "Open"

    fun getIcon(): MMAdImage = image

    fun getImageList(): List<MMAdImage> = listOf(image)

    fun getVideoCoverImage(): String? = null

    fun getAdLogo(): String? = null

    /**
     * 1: one large image.
     */
    fun getPatternType(): Int = 1

    fun getVideoView(context: Context): View? = null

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
