/*
 * Handles one dispatcher event by returning the given array unchanged.
 */
package com.miui.zeus.mimo.sdk.reward

class Event484Handler(
    private val dispatcher: CallbackDispatcher
) : (Array<Any>) -> Array<Any> {

    override fun invoke(os: Array<Any>): Array<Any> = os
}
