/*
 * Holds the settings handed to SDK start-up: an app id, debug and log flags, and an optional event
 * receiver. InitConfigBuilder collects the same fields through chained setters. Its build()
 * refuses to produce a config unless an id was set and is non-empty. toString joins the field
 * values with separator text that is produced at runtime.
 */
package com.android.ads

import com.android.ads.control.AdsEventReceiver
import com.obvavo.plugin.GenerateTool

/**
 * 初始化配置
 */
data class InitConfig(
    val mimoAppId: String, // MIMO媒体标识(必填)
    val debugMode: Boolean, // 是否是测试模式
    val logEnabled: Boolean, // 是否打印日志
    val adsEventReceiver: AdsEventReceiver? = null
) {
    override fun toString(): String {

        // Each separator comes from decrypt_from_plugin_xor at call time, and a missing receiver
        // prints as null.
        return GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()) + mimoAppId + GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()) + debugMode + GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()) + logEnabled + GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()) + adsEventReceiver + ")"
    }

    companion object {

        /**
         * This is a mutable builder: each setter returns the same instance so calls can chain, and
         * flags that are never set stay false.
         */
        class InitConfigBuilder {
            private var mimoAppId: String? = null
            private var debugMode: Boolean = false
            private var logEnabled: Boolean = false
            private var adsEventReceiver: AdsEventReceiver? = null
            fun setMimoAppId(mimoAppId: String): InitConfigBuilder {
                this.mimoAppId = mimoAppId
                return this
            }

            fun setDebugMode(debugMode: Boolean): InitConfigBuilder {
                this.debugMode = debugMode
                return this
            }

            fun setLogEnabled(logEnabled: Boolean): InitConfigBuilder {
                this.logEnabled = logEnabled
                return this
            }

            fun setAdsEventReceiver(adsEventReceiver: AdsEventReceiver?): InitConfigBuilder {
                this.adsEventReceiver = adsEventReceiver
                return this
            }

            fun build(): InitConfig {
                // Null and empty ids both fail here, so setMimoAppId("") followed by build()
                // throws RuntimeException instead of returning a config.
                if (mimoAppId.isNullOrEmpty()) {
                    throw RuntimeException(GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()))
                }
                return InitConfig(
                    mimoAppId!!,
                    debugMode,
                    logEnabled,
                    adsEventReceiver
                )
            }
        }
    }

}
