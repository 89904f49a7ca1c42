/*
 * Runs a LayaAir game engine in a full-screen activity and ties it to a channel SDK. onCreate
 * shows a splash dialog, builds the engine through initEngine, hides the system bars, then
 * creates, initialises and logs in a LynxSdkChannel. Once isLoad is set, pause, resume and destroy
 * are forwarded to the engine plugin. checkApkUpdate checks connectivity, may run AutoUpdateAPK,
 * and then either rebuilds the engine or finishes. When offline it opens network settings, and
 * onActivityResult runs the check again. lynxSdk and mSplashDialog are public static, so each new
 * activity replaces the previous ones.
 */
package com.zenlafen.boot.overwrite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.obvavo.core.component.LayaGameCoreActivity;
import com.zenlafen.boot.sdk.LynxSdkBase;
import com.zenlafen.boot.sdk.channel.LynxSdkChannel;

import demo.JSBridge;
import demo.RuntimeProxy;
import demo.SplashDialog;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

public class LynxBaseActivityLaya extends LayaGameCoreActivity {
    public static final int AR_CHECK_UPDATE = 1;
    /**
     * This is reassigned in every onCreate. onKeyDown and the login callback read it.
     */
    public static LynxSdkBase lynxSdk;
    public static SplashDialog mSplashDialog;
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    boolean isLoad = false;
    boolean isExit = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // It is set before initEngine, so the activity reference exists by the time the engine is
        // created.
        JSBridge.mMainActivity = this;
        // It is shown before initEngine calls setContentView, so the dialog sits over the engine
        // view while it starts.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        initEngine();
        hideBottomUI();
        // It is built only after initEngine, so isLoad is already true when any SDK callback runs.
        lynxSdk = new LynxSdkChannel();
        lynxSdk.init(this);
        lynxSdk.login(true, new Runnable() {
            @Override
            public void run() {
                // On login success the logo page is hidden with animation and isShowHotSplash is
                // set. hideObvavoLogoPage has an empty body here, so setting the flag is the only
                // effect unless it is overridden.
                Log.d("devlog", "startLogin onSuccess~~~~~");
                LynxBaseActivityLaya.this.hideObvavoLogoPage(true);
                LynxBaseActivityLaya.lynxSdk.isShowHotSplash = true;
            }
        });
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and lays content out under
     * them. Each call sets the visibility listener again, which replaces the old one, so listeners
     * don't pile up.
     */
    protected void hideBottomUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Re-apply immersive mode whenever the system bars become visible again
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> hideBottomUI());
    }

    /**
     * isLoad becomes true only here, so the lifecycle methods skip mPlugin until this has run.
     * Calling it again from checkApkUpdate destroys the engine and builds a new engine and view.
     */
    public void initEngine() {
        // On a rebuild the old engine is destroyed before its replacement is created.
        if (this.isLoad) {
            this.mPlugin.game_plugin_onDestory();
        }
        this.mProxy = new RuntimeProxy(this);
        this.mPlugin = new GameEngine(this);
        this.mPlugin.game_plugin_set_runtime_proxy(this.mProxy);
        this.mPlugin.game_plugin_set_option("localize", "true");
        this.mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        // The proxy and options are set before game_plugin_init, and the view is read only after
        // it.
        this.mPlugin.game_plugin_init(3);
        setContentView(this.mPlugin.game_plugin_get_view());
        this.isLoad = true;
    }

    /**
     * Returns true without any check when config's m_bCheckNetwork is false. Otherwise it returns
     * true only if an active network exists, is available and is connected.
     */
    public boolean isOpenNetwork(Context context) {
        boolean checkNetwork = config.GetInstance().m_bCheckNetwork;
        boolean available = true;
        if (!checkNetwork) {
            return true;
        }
        // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            available = false;
        }
        return available;
    }

    /**
     * requestCode is the request code for the settings screen, and onActivityResult reruns the
     * update check for AR_CHECK_UPDATE. context must be an Activity, or both button handlers fail their cast.
     */
    public void settingNetwork(final Context context, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                try {
                    Intent intent;
                    // Build.VERSION.SDK holds the API level as a string. For example "21" becomes
                    // 21, which is above 10, so the generic WIRELESS_SETTINGS action is used. At
                    // 10 or below, the explicit WirelessSettings component is launched instead.
                    if (Integer.valueOf(Build.VERSION.SDK).intValue() > 10) {
                        intent = new Intent("android.settings.WIRELESS_SETTINGS");
                    } else {
                        intent = new Intent();
                        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    // A failure to start settings is printed and swallowed. No result comes back,
                    // so onActivityResult does not run the check again.
                    e.printStackTrace();
                }
            }
        });
        // Choosing 否 cancels the dialog and finishes the activity.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog dialog = builder.create();
        // Outside taps don't dismiss it, but back still can, because setCancelable keeps its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Reports 1 when IsHandleUpdateAPK is "0". Otherwise it passes on whatever AutoUpdateAPK
     * reports. When offline, valueCallback is never called.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> valueCallback) {
        if (isOpenNetwork(context)) {
            // A missing key defaults to "0", so skipping the update is the default path.
            if ("0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                valueCallback.onReceiveValue(1);
                return;
            }
            Log.e("0", "==============Java流程 checkApkUpdate");
            new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                @Override
                public void onReceiveValue(Integer num) {
                    Log.e("", ">>>>>>>>>>>>>>>>>>");
                    valueCallback.onReceiveValue(num);
                }
            });
            return;
        }
        // When offline, the settings dialog opens with AR_CHECK_UPDATE, so returning from settings
        // repeats this check.
        settingNetwork(context, AR_CHECK_UPDATE);
    }

    /**
     * Loads /assets/config.ini into the shared config first, so the property reads that follow see
     * that file. A result of 1 rebuilds the engine; any other value finishes the activity.
     */
    public void checkApkUpdate(Context context) {
        InputStream resourceAsStream = getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(resourceAsStream);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer num) {
                if (num.intValue() == 1) {
                    LynxBaseActivityLaya.this.initEngine();
                } else {
                    LynxBaseActivityLaya.this.finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is ignored, so returning from settings in any way runs the full check again,
        // including reloading config.ini.
        if (requestCode == AR_CHECK_UPDATE) {
            checkApkUpdate(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.isLoad) {
            this.mPlugin.game_plugin_onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.isLoad) {
            this.mPlugin.game_plugin_onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.isLoad) {
            this.mPlugin.game_plugin_onDestory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed and routed to the SDK exit flow instead of the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // This uses the static lynxSdk, which means the exit flow belongs to the SDK of the most
        // recently created activity.
        lynxSdk.showExitGame();
        return true;
    }

    /**
     * Empty, so this class ignores the permission result.
     */
    @Override
    protected void requestPermissionsResult(boolean result) {
    }

    @Override
    protected void hideObvavoLogoPage(boolean needAnim) {
    }

    /**
     * Empty body; overriding classes can use it as a hook, and by default nothing runs.
     */
    protected void showColdStartSplashAd() {
    }
}
