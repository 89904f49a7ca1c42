package com.miui.zeus.mimo.sdk.callback

/**
 * Handlers of argument arrays, each under the key that os[0] carries.
 */
interface HandlerTable {
    val handlers: Map<Int, (Array<Any>) -> Array<Any>>

    fun reset()

    fun dispatch(os: Array<Any>): Array<Any>
}
