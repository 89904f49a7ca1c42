/*
 * Declares a contract for obtaining a WebView's rectangle through several suspend entry points
 * that may return null, plus a shared initial state value.
 */
package com.miui.zeus.mimo.sdk.webrect

import android.graphics.RectF
import android.webkit.WebView

interface WebRectSource {
    val state: Int

    suspend fun fetchRectSafe(webView: WebView): RectF?

    suspend fun fetchRectImpl(webView: WebView): RectF?

    suspend fun fetchRectAsync(webView: WebView): RectF?

    suspend fun fetchRect(webView: WebView): RectF?

    companion object {
        private fun initialState(): Int = 0
        // Always 0, computed once when the companion object initializes.
        val initialValue = initialState()
    }
}
