/*
 * Static entry points for Java and Kotlin callers that hand start-up arguments and touch events to
 * c_2.b_2.a().
 */
package com.android.ads

import android.app.Application
import android.view.MotionEvent

import com.android.ads.control.AdsControl
import com.miui.zeus.mimo.sdk.manager.c_2

object MimoPlusSdk {

    @JvmStatic
    fun init(
        application: Application,
        initConfig: InitConfig,
        adsControl: AdsControl
    ) {
        c_2.b_2.a().a(application, initConfig, adsControl)
    }

    @JvmStatic
    fun acquisitionMotionEvent(motionEvent: MotionEvent?) {

        // Null events are dropped here, so nothing is forwarded for them.
        if (motionEvent != null) {
            c_2.b_2.a().c().a(motionEvent)
        }
    }

}
