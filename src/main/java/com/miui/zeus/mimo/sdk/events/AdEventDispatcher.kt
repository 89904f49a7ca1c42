/*
 * Forwards ad lifecycle events to the receiver set in the SDK's init config, after first posting
 * them to MainThreadExecutor.handler. reportError and reportStatus build an event tagged
 * CHANNEL_OTHER, with SHOW_FAILED or FILL_FAILED as the action, and a Gson JSON ApiResponse as its
 * extra, then pass it to onEvent. onEvent posts dispatchEvent to the handler. dispatchEvent
 * forwards the event, logs a warning if that throws, and otherwise logs a debug line with the
 * placement, action and channel.
 */
package com.miui.zeus.mimo.sdk.events

import com.android.ads.common.AdAction
import com.android.ads.common.Channel
import com.android.ads.common.Logger
import com.android.ads.control.AdsEventReceiver
import com.android.ads.data.AdEvent
import com.google.gson.Gson
import com.obvavo.plugin.GenerateTool
import com.miui.zeus.mimo.sdk.manager.MainThreadExecutor
import com.miui.zeus.mimo.sdk.manager.SdkManager
import com.miui.zeus.mimo.sdk.response.ApiResponse
import kotlin.LazyThreadSafetyMode

class AdEventDispatcher : AdsEventReceiver {

    companion object {
        /**
         * Built once on first access; SYNCHRONIZED makes concurrent first accesses share one
         * instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdEventDispatcher() }
        /**
         * If the init config has no adsEventReceiver, the ?. call skips delivery without throwing,
         * so onSuccess still runs and the debug line is logged anyway.
         */
        fun dispatchEvent(dispatcher: AdEventDispatcher, event: AdEvent) {
            // Catches exceptions from getInitConfig or from the receiver, so a failing receiver
            // cannot escape the posted task.
            runCatching {
                SdkManager.sdkManager.getInitConfig().adsEventReceiver?.onEvent(event)
            }.onFailure {
                // Failure path: a warning with the event appended and the throwable attached; no
                // debug line is written.
                Logger.logW(GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(), byteArrayOf()), GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(),
                    byteArrayOf())+event,it)
            }.onSuccess {
                // Channel label used only for the log line; any channel not listed falls to else.
                val channelText = when (event.channel) {
                    Channel.CHANNEL_MIMO -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    Channel.CHANNEL_TT -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    Channel.CHANNEL_GDT -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    Channel.CHANNEL_KS -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    Channel.CHANNEL_OTHER -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    else -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                }
                // Action label used only for the log line; actions not listed fall to else.
                val adActionText = when (event.adAction) {
                    AdAction.CREATE -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.REQUEST_LOAD -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.FILL_FAILED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.FILLED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.REQUEST_SHOW -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.SHOW_FAILED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.SHOWED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.CLICKED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.FORCE_CLICKED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.AUTO_CLICKED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    AdAction.CLOSED -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    else -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                }
                // Joins placementId, action label, channel label and extra in that order, with
                // literal text between them.
                Logger.logD(GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(), byteArrayOf()), GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(),
                    byteArrayOf()) + event.placementId + GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(), byteArrayOf()) + adActionText
                        + GenerateTool.decrypt_from_plugin_xor(byteArrayOf(),
                    byteArrayOf()) + channelText + GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(), byteArrayOf()) + event.extra)
            }
        }
    }

    /**
     * A null message becomes an empty string, so ApiResponse always gets a non-null message; for
     * example, code 500 with null gives ApiResponse(500, "").
     */
    fun reportError(placementId: String, code: Int, message: String?) {
        val event = AdEvent(
            placementId, Channel.CHANNEL_OTHER,
            AdAction.SHOW_FAILED,
            Gson().toJson(ApiResponse(code, message ?: ""))
        )
        // Routed through onEvent, so internal errors are delivered the same deferred way as events
        // from outside.
        onEvent(event)
    }

    /**
     * post queues the work instead of running it, so the receiver is called later from the
     * handler's queue even when the caller is already on that thread.
     */
    override fun onEvent(event: AdEvent) {
        MainThreadExecutor.handler.post { dispatchEvent(this, event) }
    }

    /**
     * Same as reportError except the action is FILL_FAILED.
     */
    fun reportStatus(placementId: String, code: Int, message: String?) {
        val event = AdEvent(
            placementId,
            Channel.CHANNEL_OTHER,
            AdAction.FILL_FAILED,
            Gson().toJson(ApiResponse(code, message ?: ""))
        )
        onEvent(event)
    }
}
