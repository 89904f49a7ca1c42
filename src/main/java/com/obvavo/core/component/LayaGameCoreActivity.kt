/*
 * Hosts the game view inside R.id.game_content, shows a logo page during start-up and rebroadcasts
 * every touch within the app. onCreate must set mWaitRunHost before requestNeedPermission, which
 * goes to requestPermissionsResult. That coroutine waits four seconds, fades the logo and then
 * calls notifyRun on the host. All coroutines run in the activity's MainScope and end in
 * onDestroy, while the companion caches the device OAID once for the process and shares it with
 * every instance.
 */
package com.obvavo.core.component

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.obvavo.core.AndroidApplication
import com.obvavo.core.R
import com.obvavo.core.dialog.DialogTool
import com.obvavo.core.forward.ActivityApiCallForward
import com.obvavo.core.tool.ObvavoPreferences
import com.obvavo.core.tool.OtherOperationHost

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * laya 项目主 activity
 */
open class LayaGameCoreActivity : BaseActivity(), CoroutineScope by MainScope() {


    private var obvavoLogoPage: View? = null

    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException, and the
     * delayed coroutine in requestPermissionsResult relies on it being set first.
     */
    lateinit var mWaitRunHost: OtherOperationHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWaitRunHost = OtherOperationHost()
        setContentView(R.layout.activity_game_content)
        showObvavoLogoPage()
        requestNeedPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The coroutines of this screen end with it.
        cancel()
    }

    protected fun showObvavoLogoPage() {
    }

    protected open fun hideObvavoLogoPage(needAnim: Boolean) {
        // The view work is posted to the main dispatcher, so the call is valid from any thread.
        launch(Dispatchers.Main) {
            obvavoLogoPage?.let {
                if (needAnim) {
                    // Any running view Animation is stopped first. The fade lasts 1000 ms on an
                    // accelerating curve, and only its end action hides the view, so the view
                    // stays laid out while it fades.
                    it.clearAnimation()
                    it.animate().alpha(0f).setInterpolator(AccelerateInterpolator()).setDuration(1000)
                        .withEndAction {
                            it.setVisibility(View.GONE)
                        }
                } else {
                    it.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun requestNeedPermission() {
        requestPermissionsResult(false)
    }

    protected fun attachGameToWindows(gameView: View) {
        // The !! throws if the layout set in onCreate lacks game_content.
        val content = findViewById<FrameLayout>(R.id.game_content)!!
        content.removeAllViews()
        val parent = gameView.parent
        // addView throws IllegalStateException for a child that already has a parent, so the view
        // is first detached from any earlier container.
        if (parent is ViewGroup) {
            parent.removeView(gameView)
        }
        content.addView(gameView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    protected open fun requestPermissionsResult(result: Boolean) {
        // If the activity is destroyed within the 4000 ms wait, cancel() in onDestroy stops this
        // block, so neither the fade nor notifyRun runs.
        launch {
            delay(4000)
            hideObvavoLogoPage(true)
            mWaitRunHost.notifyRun()
        }
    }

    protected open fun startNoOperatorTimer() {

    }

    protected open fun stopNoOperatorTimer() {

    }


    /**
     * Both terms pages use the same dialog call and differ only in the int they pass.
     */
    protected fun showPrivacyPolicyPage() {
        launch(Dispatchers.Main) {
            DialogTool.showTermsAndConditionsDialog(this@LayaGameCoreActivity, 1)
        }
    }

    protected fun showUserAgreementPage() {
        launch(Dispatchers.Main) {
            DialogTool.showTermsAndConditionsDialog(this@LayaGameCoreActivity, 2)
        }
    }

    private fun obtainIfNeedPermissions(vararg permission: String): MutableList<String> {
        val needPermissions = ArrayList<String>()
        val preferences = ObvavoPreferences.getInstance()
        // Defaults to 0L when nothing was stored, which counts as never asked.
        val lastExecuteTime = preferences.find(LAST_REQUEST_PERMISSION_TIME, 0L)
        // Below API 23 the list stays empty, so no time is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (pe in permission) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        pe
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (lastExecuteTime == 0L) {
                        needPermissions.add(pe)
                    } else {
                        // Ungranted permissions are asked for again only after 86,400,000 ms. If
                        // the last request was 10 hours ago (36,000,000 ms), none are added.
                        val time = System.currentTimeMillis() - lastExecuteTime
                        // 24 小时
                        if (time > 24 * 60 * 60 * 1000) {
                            needPermissions.add(pe)
                        }
                    }
                }
            }
        }
        if (needPermissions.isNotEmpty()) {
            // The time is saved only when something will be asked, so a skipped round does not
            // restart the wait.
            preferences.putAndCommit(LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis())
        }
        return needPermissions
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Down and up get their own broadcast first. Every event is then broadcast with the
        // MotionEvent attached and passed on to super. The broadcasts reach this app only.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                sendBroadcast(Intent("touchEventDown").setPackage(packageName))
            }
            MotionEvent.ACTION_UP -> {
                sendBroadcast(Intent("touchEventUp").setPackage(packageName))
            }
            else -> {

            }
        }
        val intent = Intent("touchEvent")
        // MotionEvent is Parcelable, so the whole event travels as the extra.
        intent.putExtra("touchEventData", ev)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        return super.dispatchTouchEvent(ev)
    }
    companion object {
        const val LAST_REQUEST_PERMISSION_TIME = "last_request_permission_time"

        private fun onRequestNeedPermissionResult(
            activity: LayaGameCoreActivity,
            message: ActivityApiCallForward.OnRequestPermissionsResultMessage,
        ) {
            val readPhoneStatePermissionResult: Int =
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            // Passes true only when READ_PHONE_STATE is granted at this moment.
            if (readPhoneStatePermissionResult == PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissionsResult(true)
            } else {
                activity.requestPermissionsResult(false)
            }
        }


        /**
         * Lives in the companion, so one value serves every activity for the life of the process,
         * and only a successful lookup sets it.
         */
        private var mUniqueId: String? = null

        suspend fun requestOaid(): String? {
            if(mUniqueId != null) { // 优化点，不要每次都去拿这个数据
                return mUniqueId
            }

            // Returns null after 10000 ms with no answer, "-1" on an error callback or a thrown
            // exception, and otherwise the OAID. Errors are not cached, so a later call tries
            // again.
            return  withTimeoutOrNull(10000L) {
                // 请求可能长时间无结果，因此设置超时
                suspendCancellableCoroutine<String> {
                    try {
                        DeviceID.getOAID(AndroidApplication.getApplication(), object : IGetter {
                            override fun onOAIDGetComplete(result: String) {
                                mUniqueId = result
                                it.resume(result)
                            }
                            override fun onOAIDGetError(error: Exception) {
                                it.resume("-1")
                            }
                        })
                    } catch (e: Exception) {
                        it.resume("-1")
                    }
                }
            }
        }

        /**
         * Never suspends: it gives the cached OAID, or "-1" until a lookup has succeeded.
         */
        fun getOaid(): String {
            return mUniqueId ?: "-1"
        }


    }
}
