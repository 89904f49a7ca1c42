// Stand-in for the Xiaomi ad mediation SDK (an ad service, not rebuilt here): loads answer on the
// main looper without any network, and shown ads are plain views, with a close control where the
// ad may be dismissed.
package com.xiaomi.ad.mediation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

class MMAdConfig {
    @JvmField var supportDeeplink = false
    @JvmField var imageWidth = 0
    @JvmField var imageHeight = 0
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    @JvmField var adCount = 1
    @JvmField var rewardCount = 0
    @JvmField var rewardName: String? = null
    @JvmField var userId: String? = null
    @JvmField var activity: Activity? = null
    @JvmField var bannerContainer: ViewGroup? = null
    @JvmField var templateContainer: ViewGroup? = null

    fun setRewardVideoActivity(activity: Activity) {
        this.activity = activity
    }

    fun setInsertActivity(activity: Activity) {
        this.activity = activity
    }

    fun setBannerActivity(activity: Activity) {
        this.activity = activity
    }

    fun setBannerContainer(container: ViewGroup) {
        bannerContainer = container
    }

    fun setTemplateContainer(container: ViewGroup) {
        templateContainer = container
    }
}

class MMAdError(@JvmField val errorCode: Int, @JvmField val errorMessage: String) {
    @JvmField val externalErrorCode: String = errorCode.toString()
}

class MMAdImage(val url: String)

object MMAdService {
    const val ERROR_NO_PLACEMENT = -300

    private val main = Handler(Looper.getMainLooper())

    /**
     * Answers a load on the main looper: an empty placement id gets the error, any other an ad.
     */
    fun load(placementId: String, onError: (MMAdError) -> Unit, onLoaded: () -> Unit) {
        main.post {
            if (placementId.isEmpty()) onError(MMAdError(ERROR_NO_PLACEMENT, "placement id is empty")) else onLoaded()
        }
    }

    fun postDelayed(millis: Long, task: Runnable) {
        main.postDelayed(task, millis)
    }

    /**
     * The plain view of a shown ad: its label on an amber ground.
     */
    fun adView(context: Context, label: String): TextView = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.rgb(255, 193, 7))
        setPadding(24, 24, 24, 24)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The plain view of a shown ad with a close control on it: a tap on the ad is its click, and
     * the control removes the view and tells onClose.
     */
    fun closableAdView(context: Context, label: String, onClick: () -> Unit, onClose: () -> Unit): View {
        val frame = FrameLayout(context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(adView(context, label).also { it.setOnClickListener { onClick() } })
        frame.addView(Button(context).also {
            it.text = "关闭"
            it.setOnClickListener {
                remove(frame)
                onClose()
            }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL))
        return frame
    }

    fun remove(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
