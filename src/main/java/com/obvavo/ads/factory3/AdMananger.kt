/*
 * Fetches ad space configuration from a remote server and reports ad show, click and download
 * events back to it, and sends their outcomes as analytics events. AdMananger is reached through
 * its lazily created S_INSTANCE. Its init block reads APP_ID and CHANNEL_ID from the platform conf
 * into companion fields, and every report method tests them through checkId before posting.
 * requestAdConf suspends on the IO dispatcher, turns the callback-based POST into a coroutine with
 * a 10 second limit, and returns a Result. The three report methods share one shape: resolve the
 * app version, stop if checkId flags the ids, serialize a body with Gson, and post without waiting
 * for the reply; callback outcomes go to reportUMeng.
 */
package com.obvavo.ads.factory3

import android.content.pm.PackageManager
import com.google.gson.Gson
import com.obvavo.ads.ObvavoAds
import com.obvavo.ads.core.conf.ObvavoAdNetworkConf
import com.obvavo.ads.manager.ObvavoAdConfSyncManager
import com.obvavo.core.AndroidApplication
import com.obvavo.core.component.LayaGameCoreActivity
import com.obvavo.core.net.OkhttpSupport
import com.obvavo.core.tool.LogTool
import com.obvavo.core.tool.MapWrapper
import com.obvavo.core.tool.singleResume
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The class is itself a coroutine scope on the main dispatcher, but none of the methods here
 * launch in it; requestAdConf runs in the caller's coroutine instead.
 */
class AdMananger : CoroutineScope by MainScope() {

    companion object {
        // The platform conf key NET_DOMAIN (a system property "obvavo.NET_DOMAIN" overrides it)
        // points the requests at another server.
        private val OBVAVO_NET_DOMAIN get() = ObvavoAdConfSyncManager.S_INSTANCE
            .readPlatformConfWithKey("NET_DOMAIN", "https://gway.gamehost.example")
        /**
         * Both paths are appended to the current OBVAVO_NET_DOMAIN at each call, because that
         * domain is a getter that re-reads the conf every time rather than a cached value.
         */
        private const val OBVAVO_NET_AD_CONF = "/motion/v1/app_pkg/get_ad_space_config_v3"
        private const val OBVAVO_NET_AD_REPORT = "/ad/space_upload"

        /**
         * These are held in the companion, so every instance shares them, and each construction
         * overwrites them in init; 0 and 0L only last until the first construction.
         */
        private var APP_ID: Int = 0
        private var CHANNEL_ID: Long = 0L

        /**
         * SYNCHRONIZED lazy means concurrent first accesses still build just one instance, so init
         * reads the conf once through this path.
         */
        val S_INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            AdMananger()
        }
    }

    init {
        // "-1" is passed as the fallback value, which checkId treats as missing; a conf value that
        // is not a number makes toInt or toLong throw here, during construction.
        APP_ID = ObvavoAdConfSyncManager.S_INSTANCE
            .readPlatformConfWithKey("APP_ID", "-1").toInt()
        CHANNEL_ID = ObvavoAdConfSyncManager.S_INSTANCE
            .readPlatformConfWithKey("CHANNEL_ID", "-1").toLong()
    }

    /**
     * Returns true when an id is unusable, that is when either still equals -1; callers abort
     * their report when this is true.
     */
    fun checkId():Boolean{
        if(APP_ID == -1||CHANNEL_ID == -1L){
            return true
        }
        return false
    }

    /**
     * 请求广告位配置，请求结果会通过友盟上报
     */
    suspend fun requestAdConf (
        adType:String
    ): Result<ObvavoAdNetworkConf> =  withContext(Dispatchers.IO){

        // The LinkedHashMap keeps the insertion order id, deviceId, adType for the posted params.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        val assetsConfId = ObvavoAdConfSyncManager.S_INSTANCE.obtainAssetsConfId()
        params["id"] = assetsConfId
        //将deviceId设置成OAID，获取不到时传-1
        val oaid = LayaGameCoreActivity.requestOaid()
        // When no OAID is available, the literal string "-1" is sent instead of null.
        params["deviceId"] = oaid?:"-1"
        params["adType"] = adType
        try {
            //设置10秒超时
            Result.success(withTimeout(10 * 1000) {
                // Bridges the callback API into the coroutine: exactly one of onSuccess or
                // onFailed is expected to resume cont, and withTimeout cancels it after 10,000 ms.
                suspendCancellableCoroutine<ObvavoAdNetworkConf> { cont ->
                    OkhttpSupport.getInstance().sendPostRequest("$OBVAVO_NET_DOMAIN$OBVAVO_NET_AD_CONF",
                        params, null, ObvavoAdNetworkConf::class.java, object :
                            OkhttpSupport.NetCall<ObvavoAdNetworkConf> {
                            override fun onSuccess(result: ObvavoAdNetworkConf?) {
                                LogTool.d(
                                    AdMananger::class.java.name, "requestAdConf onSuccess"
                                )
                                // A reply counts as success only if it parsed, code is 0 and data
                                // is present; for a null reply the message reads "errorCode = null
                                // errorMsg = null".
                                if (result != null && result.code == 0 && result.data != null) {
                                    singleResume(cont,result)
                                } else {
                                    cont.resumeWith(
                                        Result.failure(
                                            RuntimeException(
                                                "errorCode = ${result?.code} errorMsg = ${result?.msg}"
                                            )
                                        )
                                    )
                                }
                                // The event reads requestAdConf:success whenever the transport
                                // succeeded, even if the branch above resumed with a failure for a
                                // non-zero code.
                                reportUMeng("",adType,"requestAdConf:success")
                            }

                            override fun onFailed(errMessage: String?) {
                                LogTool.e(AdMananger::class.java.name, "getAdInfo onFailed")
                                // For example errMessage "timeout" gives
                                // requestAdConf:failed:timeout; a null message leaves just the
                                // prefix.
                                var adFailed = "requestAdConf:failed:"
                                if(errMessage != null) {
                                    adFailed += errMessage
                                }
                                reportUMeng("",adType,adFailed)
                                // RuntimeException(null) is allowed here, so a null errMessage
                                // yields a failure with no message.
                                cont.resumeWith(
                                    Result.failure(RuntimeException(errMessage))
                                )
                            }
                        })
                }
            })
        } catch (e: Throwable) {
            //协程取消时继续向上抛出
            // (the request's own 10 s timeout is a failure, not a cancellation)
            if (e is CancellationException && e !is TimeoutCancellationException) {
                // Cancellation of the calling coroutine must propagate so structured concurrency
                // can unwind; a TimeoutCancellationException from the 10 second limit falls
                // through and becomes an ordinary failure.
                throw e
            }
            // Any other error, including the RuntimeExceptions resumed by the callbacks, is
            // returned as Result.failure rather than thrown.
            Result.failure(e)
        }
    }

    fun reportAdShow(adId:String, adType:String) {
        val packageName = AndroidApplication.getApplication().packageName
        // If the package lookup throws, the version falls back to "1.0.0".
        val version = kotlin.runCatching {
            AndroidApplication.getApplication().packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES).versionName
        }.getOrDefault("1.0.0")
        // With an invalid id the report is not posted; only the log line and an analytics event
        // listing both ids are sent.
        if(checkId()){
            LogTool.d(
                AdMananger::class.java.name, "reportAdShow:APP_ID:" + APP_ID
                        + ",CHANNEL_ID:" + CHANNEL_ID
            )
            reportUMeng(adId,adType,"reportAdShowError:APP_ID:" + APP_ID
                    + ",CHANNEL_ID:" + CHANNEL_ID)
            return
        }
        // The last argument selects the action: 1 here for show, 2 in reportAdClick, 3 in
        // reportAdDownload; the other arguments keep the same positions in all three.
        val param = reportParam(version,APP_ID,adId,CHANNEL_ID,adType,1)
        // A fresh Gson instance serializes the body into the JSON string posted below.
        val jsonStr = Gson().toJson(param)
        OkhttpSupport.getInstance().sendPostRequest(
            OBVAVO_NET_DOMAIN + OBVAVO_NET_AD_REPORT,
            jsonStr,
            null,
            ObvavoAdNetworkConf::class.java,
            object : OkhttpSupport.NetCall<ObvavoAdNetworkConf> {
                // The reply is only logged, never returned; the caller gets no signal of the
                // outcome.
                override fun onSuccess(result: ObvavoAdNetworkConf?) {
                    LogTool.d(AdMananger::class.java.name, "reportAdShow onSuccess")
                    if (result != null && result.code == 0 && result.data != null) {
                        LogTool.d(AdMananger::class.java.name, "reportAdShow Success")
                    } else {
                        LogTool.d(
                            AdMananger::class.java.name,
                            "reportAdShow onSuccess:" + result
                        )
                    }
                    // show:success is sent whenever the transport succeeded, whether or not code
                    // was 0.
                    reportUMeng(adId,adType,"show:success")
                }

                // As with requestAdConf, the extra is show:failed: followed by errMessage when one
                // is present.
                override fun onFailed(errMessage: String?) {
                    var adFailed = "show:failed:"
                    if(errMessage != null) {
                        adFailed += errMessage
                    }
                    reportUMeng(adId,adType,adFailed)
                    LogTool.e(
                        AdMananger::class.java.name,
                        "reportAdShow onFailed:" + errMessage
                    )
                }
            }
        )
    }

    /**
     * Same flow as reportAdShow, with click in the log text and event extras and action 2.
     */
    fun reportAdClick(adId:String,adType:String) {
        val packageName = AndroidApplication.getApplication().packageName
        val version = kotlin.runCatching {
            AndroidApplication.getApplication().packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES).versionName
        }.getOrDefault("1.0.0")
        if(checkId()){
            LogTool.d(
                AdMananger::class.java.name, "reportAdClick:APP_ID:" + APP_ID
                        + ",CHANNEL_ID:" + CHANNEL_ID
            )
            reportUMeng(adId,adType,"reportAdClickError:APP_ID:" + APP_ID
                    + ",CHANNEL_ID:" + CHANNEL_ID)
            return
        }
        // Action 2 marks a click in the shared report endpoint.
        val param = reportParam(version,APP_ID,adId,CHANNEL_ID,adType,2)
        val jsonStr = Gson().toJson(param)
        OkhttpSupport.getInstance().sendPostRequest(
            OBVAVO_NET_DOMAIN + OBVAVO_NET_AD_REPORT,
            jsonStr,
            null,
            ObvavoAdNetworkConf::class.java,
            object : OkhttpSupport.NetCall<ObvavoAdNetworkConf> {
                override fun onSuccess(result: ObvavoAdNetworkConf?) {
                    LogTool.d(AdMananger::class.java.name, "reportAdClick onSuccess")
                    if (result != null && result.code == 0 && result.data != null) {
                        LogTool.d(
                            AdMananger::class.java.name,
                            "reportAdClick Success"
                        )
                    } else {
                        LogTool.d(
                            AdMananger::class.java.name,
                            "reportAdClick onSuccess:" + result
                        )
                    }
                    // click:success follows any transport success, whatever the reply code.
                    reportUMeng(adId,adType,"click:success")
                }

                override fun onFailed(errMessage: String?) {
                    var adFailed = "click:failed:"
                    if(errMessage != null) {
                        adFailed += errMessage
                    }
                    reportUMeng(adId,adType,adFailed)
                    LogTool.e(
                        AdMananger::class.java.name,
                        "reportAdClick onFailed:" + errMessage
                    )
                }
            }
        )
    }

    /**
     * Same flow as reportAdShow, with download in the log text and event extras and action 3.
     */
    fun reportAdDownload(adId:String,adType:String) {
        val packageName = AndroidApplication.getApplication().packageName
        val version = kotlin.runCatching {
            AndroidApplication.getApplication().packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES).versionName
        }.getOrDefault("1.0.0")
        if(checkId()){
            LogTool.d(
                AdMananger::class.java.name, "reportAdDownload:APP_ID:" + APP_ID
                        + ",CHANNEL_ID:" + CHANNEL_ID
            )
            reportUMeng(adId,adType,"reportAdDownloadError:APP_ID:" + APP_ID
                    + ",CHANNEL_ID:" + CHANNEL_ID)
            return
        }
        // Action 3 marks a download in the shared report endpoint.
        val param = reportParam(version,APP_ID,adId,CHANNEL_ID,adType,3)
        val jsonStr = Gson().toJson(param)
        OkhttpSupport.getInstance().sendPostRequest(
            OBVAVO_NET_DOMAIN + OBVAVO_NET_AD_REPORT,
            jsonStr,
            null,
            ObvavoAdNetworkConf::class.java,
            object : OkhttpSupport.NetCall<ObvavoAdNetworkConf> {
                override fun onSuccess(result: ObvavoAdNetworkConf?) {
                    LogTool.d(AdMananger::class.java.name, "reportAdDownload onSuccess")
                    if (result != null && result.code == 0 && result.data != null) {
                        LogTool.d(
                            AdMananger::class.java.name,
                            "reportAdDownload Success"
                        )
                    } else {
                        LogTool.d(
                            AdMananger::class.java.name,
                            "reportAdDownload onSuccess:" + result
                        )
                    }
                    // download:success follows any transport success, whatever the reply code.
                    reportUMeng(adId,adType,"download:success")
                }

                override fun onFailed(errMessage: String?) {
                    var adFailed = "download:failed:"
                    if(errMessage != null) {
                        adFailed += errMessage
                    }
                    reportUMeng(adId,adType,adFailed)
                    LogTool.e(
                        AdMananger::class.java.name,
                        "reportAdDownload onFailed:" + errMessage
                    )
                }
            }
        )
    }

    /**
     * Every outcome becomes one event named ad_action_report with a single result entry.
     */
    fun reportUMeng(adId:String, adType:String, extra:String) {
        val mapWrapper = MapWrapper()
        // For example adId "" , adType "banner" and extra "requestAdConf:success" give
        // "adId:,adType:banner,extra:requestAdConf:success"; requestAdConf always passes an empty
        // adId.
        mapWrapper.put("result", "adId:" + adId + ",adType:" + adType + ",extra:" + extra)
        ObvavoAds.S_INSTANCE.onEventObject("ad_action_report",mapWrapper)
    }

}
