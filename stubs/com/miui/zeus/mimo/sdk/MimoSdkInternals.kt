// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class RewardVideoAd {
    interface RewardVideoLoadListener {
        fun onAdLoadFailed(code: Int, msg: String)

        fun onAdLoadSuccess()

        fun onAdRequestSuccess()
    }

    interface RewardVideoInteractionListener

    interface RewardVideoDownloadListener
}

/**
 * A response whose JSON text is parsed on construction.
 */
abstract class JsonResponse(json: String) {
    init {
        parse(JSONObject(json))
    }

    abstract fun parse(box: JSONObject)

    abstract fun isValid(): Boolean
}

object SdkLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}

object ThreadPools {
    @JvmField
    val EXECUTOR: Executor = Executors.newCachedThreadPool()
}

/**
 * A runnable whose failure is logged instead of thrown.
 */
abstract class SafeRunnable(private val tag: String, private val name: String) : Runnable {
    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (e: Throwable) {
            SdkLog.error(tag, name, e)
        }
    }
}

object HandlerProvider {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getHandler(): Handler = handler
}

/**
 * Opens a deep link or an app.
 */
interface i1 {
    fun a(context: Context, uri: String): Boolean

    fun a(context: Context, uri: String, packageName: String): Boolean

    fun a(context: Context, intent: Intent): Boolean
}

object j1 {
    /**
     * Points the intent at the package of the activity that resolves it.
     */
    @JvmStatic
    fun a(intent: Intent, context: Context) {
        context.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { intent.setPackage(it.packageName) }
    }
}

object d4 {
    @JvmStatic
    fun b(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun b(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}

class AdPageHost {
    interface PageHostCallback {
        fun onPageReady()

        fun onPageProgress(current: Int, total: Int)

        fun onPageError(error: String)

        fun onPageStart()

        fun onPageVisible(state: Boolean)

        fun onPageStop()

        fun onPageDestroy()

        fun onPageDismiss()
    }
}

interface ActivityCallback {
    fun onVideoEnd()

    fun onVideoPause()

    fun onVideoResume()

    fun onVideoStart()
}

class TemplateViewController {
    interface TemplateViewCallback {
        fun onViewClick(view: View)

        fun onStateChanged(state: Boolean)

        fun onViewLongClick(view: View)
    }
}

class VideoController {
    interface VideoControllerCallback {
        fun onPlayStart()

        fun onPlayStop()
    }
}

class AdPresenter

class AdContainer

class AdEventParams

class TemplateHolder

class TemplateAdapter

class ActionRecorder
