/*
 * Reads a process's name, rejects calls made outside the app's main process, and checks the device
 * API level against fixed Android versions; mustOnMainProcess asks the platform on API 28 and up
 * and falls back to reading the kernel's process file.
 */
package com.obvavo.ads.hook.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

fun getProcessName(pid: Int): String? {
    var mBufferedReader: BufferedReader? = null
    return try {
        // The file lists the arguments split and ended by NUL bytes with no newline, so readLine
        // returns them all, or null if the file is empty.
        mBufferedReader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = mBufferedReader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            // Any leading or trailing char up to space, NUL included, is dropped, so the NUL that
            // ends the name goes too.
            processName = processName.trim { it <= ' ' }
        }
        processName
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } finally {
        try {
            mBufferedReader?.close()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
    }
}

/**
 * 添加一个判断，保证此调用只在主进程中
 */
fun Context.mustOnMainProcess() {
    val processName: String? = if (buildIsAtLeastP()) {
        Application.getProcessName() ?: getProcessName(Process.myPid())
    } else {
        getProcessName(Process.myPid())
    }
    // A null name compares the package with itself and passes; a name of "com.x:push" under
    // package "com.x" throws.
    if (packageName != (processName ?: packageName)) {
        throw RuntimeException("mast on Main Thread")
    }
}

fun buildIsAtLeastL(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.LOLLIPOP)

fun buildIsAtLeastM(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.M)

fun buildIsAtLeastN(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.N)

fun buildIsAtLeastN_MR1(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.N_MR1)

fun buildIsAtLeastO(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.O)

fun buildIsAtLeastP(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.P)

fun buildIsAtLeastQ(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.Q)

fun buildIsAtLeastR(): Boolean =
    buildIsAtLeast(Build.VERSION_CODES.R)

fun buildIsAtLeast(target: Int): Boolean =
    Build.VERSION.SDK_INT >= target
