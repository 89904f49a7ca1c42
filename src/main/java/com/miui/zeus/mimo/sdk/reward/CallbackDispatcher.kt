/*
 * Routes an event array to the handler registered under its first element and returns that
 * handler's result. One shared instance is built lazily, and every handler gets it so it can reach
 * the listener map.
 */
package com.miui.zeus.mimo.sdk.reward

import com.miui.zeus.mimo.sdk.callback.HandlerTable

class CallbackDispatcher : HandlerTable {

    companion object {
        @JvmField
        val lazyInstance: Lazy<CallbackDispatcher> = lazy { CallbackDispatcher() }
    }

    // Handlers keyed by the event id passed in os[0]
    override val handlers = mapOf<Int, (Array<Any>) -> Array<Any>>(
        482 to Event482Handler(this),
        480 to RewardAdEventHandler(this),
        478 to Event478Handler(this),
        477 to Event477Handler(this),
        481 to Event481Handler(this),
        479 to Event479Handler(this),
        484 to Event484Handler(this),
        483 to Event483Handler(this),
        485 to Event485Handler(this)
    )

    /**
     * Callbacks keyed by ad id; the event 480 handler runs the one matching its ad.
     */
    val listeners = LinkedHashMap<Any, () -> Unit>()

    override fun reset() = Unit

    override fun dispatch(os: Array<Any>): Array<Any> {
        val key: Any = os[0]
        // An id with no handler makes !! throw NullPointerException, and an empty array fails at
        // os[0].
        return handlers[key]!!.invoke(os)
    }
}
