package com.obvavo.ads.core.conf

/**
 * The ad server's answer: code 0 with the controls in data, else an error code and message.
 */
data class ObvavoAdNetworkConf(val code: Int, val msg: String?, val data: List<AdControlDTO>?)
