package com.miui.zeus.mimo.sdk.queue

/**
 * A sink of the Mimo layer's log. The single argument of a(), b() and c() is the message.
 */
interface e_2 {
    fun a(message: String)

    fun b(message: String)

    fun c(message: String)

    fun a(tag: String, message: String)

    fun b(tag: String, message: String)

    fun c(tag: String, message: String)

    fun a(tag: String, e: Throwable?)

    fun b(tag: String, e: Throwable?)

    fun c(tag: String, e: Throwable?)

    fun a(tag: String, message: String, e: Throwable?)

    fun b(tag: String, message: String, e: Throwable?)

    fun c(tag: String, message: String, e: Throwable?)
}
