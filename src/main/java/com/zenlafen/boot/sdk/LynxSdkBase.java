package com.zenlafen.boot.sdk;

import android.app.Activity;

/**
 * A channel's SDK as the game shell uses it.
 */
public abstract class LynxSdkBase {

    /**
     * Set once the user has signed in.
     */
    public boolean isShowHotSplash = false;

    public interface RewardAdCall {
        void call(boolean ret);
    }

    public abstract void init(Activity activity);

    public abstract void login(boolean auto, Runnable onSuccess);

    public abstract void openAd(String index, RewardAdCall call);

    public abstract void showBanner();

    public abstract void showNativeAd(int x, int y, int width, int height, float alpha);

    public abstract void closeNativeAd();

    public abstract void showMoreGame();

    public abstract void showPrivacyPolicy();

    public abstract void showExitGame();
}
