/*
 * Static entry points that the game's script side calls into Java for splash-screen control, ad
 * display and a few platform queries. Each splash method posts a Runnable to m_Handler, which is
 * bound to the main looper. That way it changes LynxBaseActivityLaya.mSplashDialog on the UI
 * thread, whatever thread the caller is on. Ad methods hand a placement key to
 * LynxActivityLaya.lynxSdk or ObvavoAds and report results back to script. They do this either by
 * evaluating a script expression through ConchJNI.RunJS or through
 * ExportJavaFunction.CallBackToJS, keyed by this class and a method name. The only shared state is
 * mMainActivity, which onShowVideoAD sets and getRefreshRate reads.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvavo.ads.ObvavoAds;
import com.obvavo.ads.factory3.RewardAdFactory;
import com.obvavo.core.tool.LogTool;
import com.zenlafen.boot.LynxActivityLaya;
import com.zenlafen.boot.overwrite.LynxBaseActivityLaya;
import com.zenlafen.boot.sdk.LynxSdkBase;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import my.Manager.MyActivityManager;

import org.json.JSONArray;
import org.json.JSONException;

// js调用java
public class JSBridge {

    /**
     * Created once when the class loads, against the main looper, so posted runnables run on the
     * UI thread in the order they were posted; setTips followed by loading updates the dialog in
     * that order.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Null until assigned; within this class only onShowVideoAD assigns it.
     */
    public static Activity mMainActivity = null;

    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LynxBaseActivityLaya.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unrecognised
                // string throws IllegalArgumentException on the main thread when the runnable
                // runs, not in the caller.
                LynxBaseActivityLaya.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSONArray is read when the runnable runs, not when setTips is called, so
                    // the dialog gets whatever the array holds at that later moment.
                    String[] tipTexts = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        tipTexts[i] = tips.getString(i);
                    }
                    LynxBaseActivityLaya.mSplashDialog.setTips(tipTexts);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LynxBaseActivityLaya.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 42.9 becomes 42 and 99.99 shows as 99.
                LynxBaseActivityLaya.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    public static void showTextInfo(final boolean show) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LynxBaseActivityLaya.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void showVideo() {
        Log.d("rico", "showVideo1111 ");
        // The result goes back by evaluating one of two fixed script calls: onVideoAdReward when
        // ret is true, onVideoNotReady otherwise.
        LynxActivityLaya.lynxSdk.openAd("9", new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean ret) {
                Log.d("rico", "showVideo1111 " + ret);
                if (ret) {
                    ConchJNI.RunJS("TSBridge.onVideoAdReward()");
                } else {
                    ConchJNI.RunJS("TSBridge.onVideoNotReady()");
                }
            }
        });
    }

    public static void playRewardVideo() {
        Log.e("RewardVideo", "视频预加载完成，可直接显示=============");
        LynxActivityLaya.lynxSdk.openAd("5", new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean ret) {
                Log.d("rico", "showVideo1111 " + ret);
                if (ret) {
                    // Script receives a JSON string whose value is the text "true" or "false", not
                    // a boolean, under the callback name playRewardVideo.
                    ExportJavaFunction.CallBackToJS(JSBridge.class, "playRewardVideo", "{\"value\":\"true\"}");
                } else {
                    ExportJavaFunction.CallBackToJS(JSBridge.class, "playRewardVideo", "{\"value\":\"false\"}");
                }
            }
        });
    }

    public static void onShowVideoAD() {
        Log.e("RewardVideo", "视频预加载完成，可直接显示=============");
        // The game screen set mMainActivity when it was created; this sets the current activity.
        mMainActivity = MyActivityManager.getActivity();
        // Code "200" reaches script only when onReward reports a verified reward; onFailed and an
        // unverified reward both send "202", so script cannot tell them apart.
        ObvavoAds.Companion.getS_INSTANCE().showRewardVideoAd(
                mMainActivity,
                new RewardAdFactory.Companion.PubRewardVideoListener() {

                    @Override
                    public void onFailed() {
                        LogTool.d("rico showRewardVideoAd onFailed ");
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", "{\"code\":\"202\"}");
                    }

                    @Override
                    public void onReward(boolean verify) {
                        LogTool.d("rico showRewardVideoAd onReward ！" + verify);
                        if (verify) {
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", "{\"code\":\"200\"}");
                        } else {
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD", "{\"code\":\"202\"}");
                        }
                    }

                });
    }

    /**
     * mMainActivity is set by the game screen's onCreate, before its engine runs the game.
     */
    public static float getRefreshRate() {
        // Returns frames per second as a float, read from the default display of the activity held
        // in mMainActivity.
        return mMainActivity.getWindowManager().getDefaultDisplay().getRefreshRate();
    }

    public static void showInterstitialAd(String interstitialIndex) {
        Log.d("tyb", "showInterstitialAd " + interstitialIndex);
        // The callback ignores ret, so script gets no notification about how the interstitial
        // ended.
        LynxActivityLaya.lynxSdk.openAd(interstitialIndex, new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean ret) {

            }
        });
    }

    public static void showBanner() {
        Log.d("tyb", "showBanner");
        LynxActivityLaya.lynxSdk.showBanner();
    }

    public static void hideanner() {
        Log.d("tyb", "hideanner");
    }

    public static void showMoreGame() {
        Log.d("tyb", "showMoreGame");
        LynxActivityLaya.lynxSdk.showMoreGame();
    }

    public static void showPrivacyPolicy() {
        Log.d("tyb", "showPrivacyPolicy");
        LynxActivityLaya.lynxSdk.showPrivacyPolicy();
    }

    public static String getPtName() {
        Log.d("tyb", "getPtName");
        // Fixed platform tag returned without asking the SDK.
        return "oppoAd";
    }

    public static void showNativeAd(double x, double y, double w, double h) {
        Log.d("tyb", "showNativeAd ");
        // Position and size are truncated to whole pixels, so 10.7 becomes 10; the last argument
        // is always 0f.
        LynxActivityLaya.lynxSdk.showNativeAd((int) x, (int) y, (int) w, (int) h, 0f);
    }

    public static void closeNativeAd() {
        Log.d("tyb", "closeNativeAd ");
        LynxActivityLaya.lynxSdk.closeNativeAd();
    }
}
