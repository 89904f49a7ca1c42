package com.miui.zeus.mimo.sdk.callback

/**
 * A handler of the argument arrays whose os[0] is its key.
 */
interface KeyedHandler {
    fun handleEvent(args: Array<Any?>): Array<Any?> = wrapListener(args)

    fun wrapListener(args: Array<Any?>): Array<Any?>

    fun getKey(): Int

    fun reset()
}
