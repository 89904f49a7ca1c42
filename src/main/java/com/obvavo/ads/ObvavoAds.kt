package com.obvavo.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.obvavo.ads.api.BannerAdApi
import com.obvavo.ads.api.InterstitialAdApi
import com.obvavo.ads.api.NativeAdApi
import com.obvavo.ads.api.RewardVideoAdApi
import com.obvavo.ads.api.SelfRenderAdApi
import com.obvavo.ads.core.AdError
import com.obvavo.ads.core.AdLoaderFactory
import com.obvavo.ads.factory3.AdMananger
import com.obvavo.ads.factory3.BaseAdFactory
import com.obvavo.ads.factory3.RewardAdFactory
import com.obvavo.ads.manager.ObvavoAdConfSyncManager
import com.obvavo.core.tool.LogTool
import com.obvavo.core.tool.MapWrapper
import kotlinx.coroutines.launch

/**
 * The ad framework's entry: it fetches the network conf, creates the adapter that a position of
 * the ad conf names, and loads and shows its ad.
 */
class ObvavoAds {

    companion object {
        const val BANNER_POSITION = "banner"
        const val NATIVE_POSITION = "native"
        const val CONTAINER_SELF_RENDER = 3

        val S_INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ObvavoAds()
        }
    }

    interface DelayCallFun {
        fun run()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val adapters = HashMap<String, AdSafety>()

    /**
     * Fetches the network conf; the callback hears on the main thread whether that succeeded.
     */
    fun getNetConf(callback: (Boolean) -> Unit) {
        AdMananger.S_INSTANCE.launch {
            val result = AdMananger.S_INSTANCE.requestAdConf("all")
            result.onSuccess { ObvavoAdConfSyncManager.S_INSTANCE.syncNetworkConf(it) }
                .onFailure { LogTool.e("ObvavoAds", "getNetConf failed: $it") }
            callback(result.isSuccess)
        }
    }

    /**
     * Shows the reward video of the position, by default the first reward position of the conf.
     */
    @JvmOverloads
    fun showRewardVideoAd(activity: Activity, listener: RewardAdFactory.Companion.PubRewardVideoListener, index: String? = null) {
        val adapter = obtainAdapter(activity, index ?: ObvavoAdConfSyncManager.S_INSTANCE.firstAdPosition(AdType.REWARD_VIDEO_AD))
        if (adapter !is RewardVideoAdApi) {
            listener.onFailed()
            return
        }
        var rewarded = false
        adapter.buildLoadAdConf().setRewardAdListener(object : RewardVideoAd.RewardAdListener {
            override fun onAdLoaded(ad: Ad) = adapter.showAd()
            override fun onError(ad: Ad, error: AdError) = listener.onFailed()
            override fun onAdClicked(ad: Ad) {}
            override fun onRewardVideoPlayStart(ad: Ad) {}
            override fun onRewardVideoPlayEnd(ad: Ad) {}
            override fun onRewardVideoPlayFailed(ad: Ad, error: AdError) = listener.onFailed()
            override fun onReward(ad: Ad) {
                rewarded = true
            }
            override fun onRewardVideoClose(ad: Ad) = listener.onReward(rewarded)
        })
        adapter.loadAd()
    }

    /**
     * Loads and shows the ad of the position by its kind; result hears whether it came up (for a
     * reward video: whether the reward was earned).
     */
    fun showAd(activity: Activity, index: String, result: (Boolean) -> Unit) {
        when (val adapter = obtainAdapter(activity, index)) {
            is RewardVideoAdApi -> showRewardVideoAd(activity, object : RewardAdFactory.Companion.PubRewardVideoListener {
                override fun onFailed() = result(false)
                override fun onReward(verify: Boolean) = result(verify)
            }, index)
            is InterstitialAdApi -> {
                adapter.buildLoadAdConf().setAdListener(object : InterstitialAd.InterstitialAdListener {
                    override fun onAdLoaded(ad: Ad) = adapter.showAd()
                    override fun onError(ad: Ad, error: AdError) = result(false)
                    override fun onAdClicked(ad: Ad) {}
                    override fun onDisplayed(ad: Ad) = result(true)
                    override fun onDismissed(ad: Ad) {}
                })
                adapter.loadAd()
            }
            is BannerAdApi -> {
                val banner = adapter.mObvavoAd as BannerAd
                if (banner.parent == null) {
                    BaseAdFactory.obtainBannerContainer(activity)?.addView(banner)
                }
                adapter.buildLoadAdConf().setAdListener(object : BannerAd.BannerAdListener {
                    override fun onAdLoaded(ad: Ad) = result(true)
                    override fun onError(ad: Ad, error: AdError) = result(false)
                    override fun onAdClicked(ad: Ad) {}
                    override fun onAdClose(ad: Ad) {}
                })
                adapter.loadAd()
            }
            is NativeAdApi -> {
                adapter.buildLoadAdConf().setNativeAdListener(object : NativeAd.NativeAdListener {
                    override fun onAdLoaded(ad: Ad) = adapter.showAd()
                    override fun onError(ad: Ad, error: AdError) = result(false)
                    override fun onAdClicked(ad: Ad) {}
                    override fun onDisplayed(ad: Ad) = result(true)
                    override fun onAdClose(ad: Ad) {}
                })
                adapter.loadAd()
            }
            is SelfRenderAdApi -> showSelfRenderAd(activity, adapter, result)
            else -> result(false)
        }
    }

    fun showBanner(activity: Activity) = showAd(activity, BANNER_POSITION) {}

    /**
     * Shows the native ad at the game's place, given in pixels of the screen.
     */
    fun showNativeAd(activity: Activity, x: Int, y: Int, width: Int, height: Int) {
        val adapter = obtainAdapter(activity, NATIVE_POSITION)
        if (adapter is NativeAdApi) {
            val display = activity.windowManager.defaultDisplay
            val screenWidth = display.width.toFloat()
            val screenHeight = display.height.toFloat()
            adapter.buildLoadAdConf().setProportions(x / screenWidth, y / screenHeight,
                width / screenWidth, height / screenHeight)
        }
        showAd(activity, NATIVE_POSITION) {}
    }

    fun closeNativeAd() {
        (adapters[NATIVE_POSITION] as? NativeAdApi)?.closeAd()
    }

    /**
     * Renders a loaded self-render ad in a container over the activity; its close removes it.
     */
    private fun showSelfRenderAd(activity: Activity, adapter: SelfRenderAdApi, result: (Boolean) -> Unit) {
        val root = BaseAdFactory.obtainAdContainerByType(activity, CONTAINER_SELF_RENDER)
        val container = activity.layoutInflater.inflate(R.layout.native_self_render_container, root, false) as SelfRenderAdContainer
        adapter.buildLoadAdConf().setListener(object : SelfRenderBase.SelfRenderAdListener {
            override fun onAdLoaded(ad: Ad) {
                if (root == null || container.parent != null) {
                    return
                }
                root.addView(container)
                adapter.getSelfRenderData().get<SelfRenderBase.SelfRenderData>().registerAdContainer(activity, container,
                    container.findViewById(R.id.self_render_icon), container.findViewById(R.id.self_render_media),
                    container.findViewById(R.id.self_render_logo), container.findViewById(R.id.self_render_close),
                    listOf(container.findViewById(R.id.self_render_media)))
                result(true)
            }
            override fun onError(ad: Ad, error: AdError) = result(false)
            override fun onAdClicked(ad: Ad) {}
            override fun onAdClose(ad: Ad) {
                (container.parent as? ViewGroup)?.removeView(container)
            }
        })
        adapter.loadAd()
    }

    /**
     * The adapter of the position, created on first use and again for another activity or adapter.
     */
    private fun obtainAdapter(activity: Activity, index: String?): AdSafety? {
        val position = index?.let { ObvavoAdConfSyncManager.S_INSTANCE.readAdPosition(it) } ?: return null
        val cached = adapters[index]
        if (cached != null && cached.mActivityContext == activity && cached.javaClass.name == position.opt("adapter", "")) {
            return cached
        }
        return runCatching { AdLoaderFactory.createAdapter(activity, position) }
            .onFailure { LogTool.e("ObvavoAds", "no adapter for position $index: $it") }
            .getOrNull()
            ?.also { adapters[index] = it }
    }

    fun getBannerLocation(): Boolean =
        ObvavoAdConfSyncManager.S_INSTANCE.readAdControlByCode("bannerLocation")?.value == "top"

    fun isAutoCloseAd(adType: AdType?): Boolean =
        ObvavoAdConfSyncManager.S_INSTANCE.readAdControlByCode("autoClose_$adType")?.value == "1"

    fun delayCall(delayMillis: Long, call: DelayCallFun) {
        handler.postDelayed({ call.run() }, delayMillis)
    }

    fun onEventObject(event: String, mapWrapper: MapWrapper) {
        LogTool.d("ObvavoAds", "onEventObject $event $mapWrapper")
    }
}
