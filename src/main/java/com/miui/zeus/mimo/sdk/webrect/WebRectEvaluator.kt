/*
 * Reads a rectangle from a WebView by running a JavaScript snippet and suspending until its result
 * is handled. fetch assembles the script around scriptArg, hands onRect and scriptArg to a
 * StringValueCallback, and onRect turns the JSON result into a RectF, while every handled failure
 * logs and resumes with null.
 */
package com.miui.zeus.mimo.sdk.webrect

import android.graphics.RectF
import android.webkit.WebView
import com.android.ads.common.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvavo.plugin.GenerateTool
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WebRectEvaluator(private val webView: WebView) {
    /**
     * Each handled path resumes the continuation once, with either a RectF or null.
     */
    suspend fun fetch(): RectF? = suspendCancellableCoroutine { cont ->
        val onError: (Throwable) -> Unit = { e ->
            Logger.logE(GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()), e)
            cont.resume(null)
        }
        // Parses the script result as a four-element float array (left, top, right, bottom).
        val onRect: (String) -> Unit = { json ->
            runCatching {
                val values: Array<Float>? = Gson().fromJson<Array<Float>?>(json, object : TypeToken<Array<Float>>() {}.type)
                // A null parse or any length other than four, such as [1,2], is treated as an
                // error and yields null.
                if (values != null && values.size == 4) {
                    cont.resume(RectF(values[0], values[1], values[2], values[3]))
                } else {
                    onError(RuntimeException(GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf())))
                }
            }.onFailure { onError(it) }
        }
        // The same argument is placed inside the script and passed to the callback.
        val scriptArg = GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf())

        runCatching {
            val script = (GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf()) + scriptArg +
                    GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf())).trimIndent()
            // A throw while building or submitting the script resumes with null through onError.
            webView.evaluateJavascript(script, StringValueCallback<String>(scriptArg, onRect))
        }.onFailure { onError(it) }
    }
}
