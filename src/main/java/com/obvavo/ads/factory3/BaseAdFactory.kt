package com.obvavo.ads.factory3

import android.app.Activity
import android.widget.FrameLayout

class BaseAdFactory {

    companion object {
        const val CONTAINER_BANNER = 1

        fun obtainBannerContainer(activity: Activity): FrameLayout? =
            obtainAdContainerByType(activity, CONTAINER_BANNER)

        /**
         * A full-screen container over the activity's content, one for each type, added on first use.
         */
        fun obtainAdContainerByType(activity: Activity, type: Int): FrameLayout? {
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return null
            val tag = "obvavo_ad_container_$type"
            return content.findViewWithTag(tag) ?: FrameLayout(activity).also {
                it.tag = tag
                content.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
