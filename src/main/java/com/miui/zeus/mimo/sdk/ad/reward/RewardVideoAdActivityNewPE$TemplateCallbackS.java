package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.TemplateViewController;

import mimo_1011.NCall;

/**
 * View clicks, state changes and long clicks arrive at indices 451, 452 and 453. The state value
 * is boxed as a Boolean before dispatch.
 */
public class RewardVideoAdActivityNewPE$TemplateCallbackS implements TemplateViewController.TemplateViewCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$TemplateCallbackS(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{451, this, view}));
    }

    @Override
    public void onStateChanged(boolean state) {
        NCall.IV(NCallParamFix.convert(new Object[]{452, this, state}));
    }

    @Override
    public void onViewLongClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{453, this, view}));
    }
}
