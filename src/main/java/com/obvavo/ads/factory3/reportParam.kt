package com.obvavo.ads.factory3

/**
 * The body of an ad report. reportType: 1 show, 2 click, 3 download.
 */
data class reportParam(
    val version: String?,
    val appId: Int,
    val adId: String,
    val channelId: Long,
    val adType: String,
    val reportType: Int
)
