package com.miui.zeus.mimo.sdk.manager

/**
 * The Mimo layer's manager under its other name: the c_2 singleton.
 */
object SdkManager {
    val sdkManager: c_2
        get() = c_2.b_2.a()
}
