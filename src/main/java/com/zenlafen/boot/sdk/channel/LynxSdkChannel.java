/*
 * Implements the game shell's channel SDK. Ad calls go to the ObvavoAds singleton, sign-in uses
 * the device ANDROID_ID, and dialogs and links open on the activity. init must run first, because
 * every other method uses the activity it stores.
 */
package com.zenlafen.boot.sdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.obvavo.ads.ObvavoAds;
import com.obvavo.ads.manager.ObvavoAdConfSyncManager;
import com.obvavo.core.dialog.DialogTool;
import com.obvavo.xiaomiAdapter.usercenter.MiUserCenter;
import com.zenlafen.boot.sdk.LynxSdkBase;

import kotlin.Unit;
import my.Manager.ActivityManager;
import my.Manager.MyActivityManager;

/**
 * The Xiaomi channel: ads through the ad framework, and a plain stand-in of the channel's sign-in.
 */
public class LynxSdkChannel extends LynxSdkBase {

    private Activity activity;

    @Override
    public void init(Activity activity) {
        // The same activity is handed to MyActivityManager so that code outside this class can
        // reach it.
        this.activity = activity;
        MyActivityManager.setActivity(activity);
    }

    /**
     * Signs in as the device (its ANDROID_ID, else a guest).
     */
    @Override
    public void login(boolean auto, Runnable onSuccess) {
        // ANDROID_ID can be null, and then the user id becomes "guest".
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        MiUserCenter.userId = androidId != null ? androidId : "guest";
        // onSuccess runs synchronously on the caller's thread, after userId is set.
        onSuccess.run();
    }

    @Override
    public void openAd(String index, RewardAdCall call) {
        // The Kotlin function type expects Unit back, so the lambda returns Unit.INSTANCE after
        // forwarding the result.
        ObvavoAds.Companion.getS_INSTANCE().showAd(activity, index, ret -> {
            call.call(ret);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showBanner() {
        ObvavoAds.Companion.getS_INSTANCE().showBanner(activity);
    }

    @Override
    public void showNativeAd(int x, int y, int width, int height, float alpha) {
        ObvavoAds.Companion.getS_INSTANCE().showNativeAd(activity, x, y, width, height);
    }

    @Override
    public void closeNativeAd() {
        ObvavoAds.Companion.getS_INSTANCE().closeNativeAd();
    }

    @Override
    public void showMoreGame() {
        // The URL comes from the platform conf, or from an "obvavo.MORE_GAME_URL" system property,
        // and defaults to empty.
        String url = ObvavoAdConfSyncManager.Companion.getS_INSTANCE().readPlatformConfWithKey("MORE_GAME_URL", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showPrivacyPolicy() {
        // Kind 1 selects the privacy policy texts in DialogTool.
        DialogTool.showTermsAndConditionsDialog(activity, 1);
    }

    @Override
    public void showExitGame() {
        // The positive button clears the activity list through ActivityManager, and the negative
        // button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗?")
                .setPositiveButton("退出", (dialog, which) -> ActivityManager.getInstance().clearActivityList())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
