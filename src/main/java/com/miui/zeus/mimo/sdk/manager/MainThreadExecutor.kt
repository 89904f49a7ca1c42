package com.miui.zeus.mimo.sdk.manager

import android.os.Handler
import android.os.Looper

object MainThreadExecutor {
    val handler = Handler(Looper.getMainLooper())
}
