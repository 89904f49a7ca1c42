package com.obvavo.ads.core.conf

/**
 * One control of the network conf, such as gameSwitch.
 */
data class AdControlDTO(val code: String?, val value: String?)
