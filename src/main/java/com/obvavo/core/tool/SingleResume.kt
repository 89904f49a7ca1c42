package com.obvavo.core.tool

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the value once, and only while it is still active.
 */
fun <T> singleResume(cont: CancellableContinuation<T>, value: T) {
    if (cont.isActive) {
        cont.resume(value)
    }
}
