package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.action.CommonActionHandler;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;

import mimo_1011.NCall;

/**
 * Fixes view and clickType at construction, so onResult always reports against the view and area
 * of the click that created this callback.
 */
public class RewardVideoAdActivityNewPE$ClickActionCallback implements CommonActionHandler.ActionCallback {
    public final RewardVideoAdActivityNewPE activity;
    public final View view;
    public final ClickAreaType clickType;

    public RewardVideoAdActivityNewPE$ClickActionCallback(RewardVideoAdActivityNewPE activity, View view, ClickAreaType clickType) {
        this.activity = activity;
        this.view = view;
        this.clickType = clickType;
    }

    @Override
    public void onResult(boolean success) {
        NCall.IV(NCallParamFix.convert(new Object[]{469, this, success}));
    }
}
