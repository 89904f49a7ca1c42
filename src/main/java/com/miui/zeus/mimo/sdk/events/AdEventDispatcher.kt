package com.miui.zeus.mimo.sdk.events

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
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdEventDispatcher() }
        fun dispatchEvent(dispatcher: AdEventDispatcher, event: AdEvent) {
            runCatching {
                SdkManager.sdkManager.getInitConfig().adsEventReceiver?.onEvent(event)
            }.onFailure {
                Logger.logW(GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(), byteArrayOf()), GenerateTool.decrypt_from_plugin_xor(
                    byteArrayOf(),
                    byteArrayOf())+event,it)
            }.onSuccess {
                val channelText = when (event.channel) {
                    1 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    2 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    3 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    4 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    5 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    else -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                }
                val adActionText = when (event.adAction) {
                    1 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    2 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    3 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    4 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    5 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    6 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    7 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    8 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    9 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    10 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    11 -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                    else -> GenerateTool.decrypt_from_plugin_xor(
                        byteArrayOf(), byteArrayOf())
                }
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

    fun reportError(placementId: String, code: Int, message: String?) {
        val event = AdEvent(
            placementId, 5,
            6,
            Gson().toJson(ApiResponse(code, message ?: ""))
        )
        onEvent(event)
    }

    override fun onEvent(event: AdEvent) {
        MainThreadExecutor.handler.post { dispatchEvent(this, event) }
    }

    fun reportStatus(placementId: String, code: Int, message: String?) {
        val event = AdEvent(
            placementId,
            5,
            3,
            Gson().toJson(ApiResponse(code, message ?: ""))
        )
        onEvent(event)
    }
}
