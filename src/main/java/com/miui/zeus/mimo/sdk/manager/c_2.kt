package com.miui.zeus.mimo.sdk.manager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import com.android.ads.InitConfig
import com.android.ads.MimoPlusSdk
import com.android.ads.common.Logger
import com.android.ads.control.AdsControl
import com.miui.zeus.mimo.sdk.a.d_2
import com.miui.zeus.mimo.sdk.callback.HandlerTable
import com.miui.zeus.mimo.sdk.callback.KeyedHandler
import com.miui.zeus.mimo.sdk.queue.e_2
import com.miui.zeus.mimo.sdk.response.TimedOffset
import com.miui.zeus.mimo.sdk.reward.CallbackDispatcher
import com.miui.zeus.mimo.sdk.reward.RewardVideoLoadHandler

/**
 * The Mimo layer's manager: it keeps the app's config, passes argument arrays through the
 * handler registered for their key, and records the touches of the game screen.
 */
class c_2 {

    companion object {
        const val TAG = "MimoPlusSdk"

        @JvmField
        val j: Lazy<c_2> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { c_2() }
    }

    object b_2 {
        @JvmStatic
        fun a(): c_2 = j.value
    }

    /**
     * The latest touches of the game screen, as TimedOffset.
     */
    class TouchRecorder {
        val touches = d_2<TimedOffset>()

        @Synchronized
        fun a(event: MotionEvent) {
            touches.add(TimedOffset(System.currentTimeMillis(), event.x, event.y))
        }
    }

    private val handlers = HashMap<Any, (Array<Any?>) -> Array<Any?>>()
    private val touchRecorder = TouchRecorder()
    private lateinit var application: Application
    private lateinit var initConfig: InitConfig
    private lateinit var adsControl: AdsControl

    private val logcat = object : e_2 {
        override fun a(message: String) { Log.w(TAG, message) }
        override fun b(message: String) { Log.d(TAG, message) }
        override fun c(message: String) { Log.e(TAG, message) }
        override fun a(tag: String, message: String) { Log.d(tag, message) }
        override fun b(tag: String, message: String) { Log.e(tag, message) }
        override fun c(tag: String, message: String) { Log.w(tag, message) }
        override fun a(tag: String, e: Throwable?) { Log.e(tag, "", e) }
        override fun b(tag: String, e: Throwable?) { Log.w(tag, "", e) }
        override fun c(tag: String, e: Throwable?) { Log.d(tag, "", e) }
        override fun a(tag: String, message: String, e: Throwable?) { Log.w(tag, message, e) }
        override fun b(tag: String, message: String, e: Throwable?) { Log.e(tag, message, e) }
        override fun c(tag: String, message: String, e: Throwable?) { Log.d(tag, message, e) }
    }

    private val touchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            MimoPlusSdk.acquisitionMotionEvent(intent.getParcelableExtra("touchEventData"))
        }
    }

    fun a(application: Application, initConfig: InitConfig, adsControl: AdsControl) {
        this.application = application
        this.initConfig = initConfig
        this.adsControl = adsControl
        Logger.setLogEnabled(initConfig.logEnabled)
        // Registered once, also when init runs again.
        Logger.unregister(logcat).register(logcat)
        register(CallbackDispatcher.lazyInstance.value)
        register(RewardVideoLoadHandler())
        val filter = IntentFilter("touchEvent")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(touchReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application.registerReceiver(touchReceiver, filter)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun register(table: HandlerTable) {
        for (key in table.handlers.keys) {
            handlers[key] = { os -> table.dispatch(os as Array<Any>) as Array<Any?> }
        }
    }

    private fun register(handler: KeyedHandler) {
        handlers[handler.getKey()] = handler::handleEvent
    }

    /**
     * Passes the arguments through the handler of the key os[0]; without one they pass unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(os: Array<Any>): Array<Any> {
        val handler = os.firstOrNull()?.let { handlers[it] } ?: return os
        return handler(os as Array<Any?>) as Array<Any>
    }

    fun c(): TouchRecorder = touchRecorder

    fun getInitConfig(): InitConfig = initConfig
}
