/*
 * Fans each log call out to every registered e_2 listener, gated by one process-wide switch that
 * starts on. The listener list is a CopyOnWriteArrayList, so each forEach walks a snapshot.
 * Registering or unregistering from another thread therefore does not disturb an iteration that is
 * already running. Calls made while no listener is registered are simply lost, so register
 * listeners before logging.
 */
package com.android.ads.common

import com.miui.zeus.mimo.sdk.queue.e_2

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object Logger {

    /**
     * Starts true, so logging stays on until setLogEnabled(false) is called.
     */
    private val logEnabled = AtomicBoolean(true)
    private val iLogList = CopyOnWriteArrayList<e_2>()

    @JvmStatic
    fun setLogEnabled(enabled: Boolean): Logger {
        logEnabled.set(enabled)
        return this
    }

    @JvmStatic
    fun isLogEnabled() = logEnabled.get()

    /**
     * Duplicates are kept, so a listener registered twice receives each call twice, and one
     * unregister removes only one entry.
     */
    @JvmStatic
    fun register(l: e_2): Logger {
        iLogList.add(l)
        return this
    }

    @JvmStatic
    fun unregister(l: e_2): Logger {
        iLogList.remove(l)
        return this
    }

    /**
     * Each overload calls a differently named listener method, and the mapping is not uniform
     * across levels. For example, logD(tag) calls b but logD(tag, message) calls a, so check each
     * overload before changing a call.
     */
    @JvmStatic
    fun logD(tag: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.b(tag)
            }
        }
    }

    @JvmStatic
    fun logW(tag: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.a(tag)
            }
        }
    }

    @JvmStatic
    fun logE(tag: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.c(tag)
            }
        }
    }

    @JvmStatic
    fun logD(tag: String, message: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.a(tag, message)
            }
        }
    }

    @JvmStatic
    fun logW(tag: String, message: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.c(tag, message)
            }
        }
    }

    @JvmStatic
    fun logE(tag: String, message: String) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.b(tag, message)
            }
        }
    }

    /**
     * A null throwable is passed through to listeners unchanged.
     */
    @JvmStatic
    fun logE(tag: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.a(tag, e)
            }
        }
    }

    @JvmStatic
    fun logE(tag: String, message: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.b(tag, message, e)
            }
        }
    }

    @JvmStatic
    fun logW(tag: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.b(tag, e)
            }
        }
    }

    @JvmStatic
    fun logD(tag: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.c(tag, e)
            }
        }
    }

    @JvmStatic
    fun logW(tag: String, message: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.a(tag, message, e)
            }
        }
    }

    @JvmStatic
    fun logD(tag: String, message: String, e: Throwable?) {
        if (isLogEnabled()) {
            iLogList.forEach {
                it.c(tag, message, e)
            }
        }
    }

}
