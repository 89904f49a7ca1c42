package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView;

import mimo_1011.NCall;

/**
 * Six callbacks in view-only and view-plus-text pairs, at indices 470 to 475 in declaration order.
 * Each text variant uses the index one above its view-only twin.
 */
public class RewardVideoAdActivityNewPE$VideoTipsCallbackP implements MimoTemplateVideoTipsView.VideoTipsClickCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$VideoTipsCallbackP(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onTipsClick(View v) {
        NCall.IV(NCallParamFix.convert(new Object[]{470, this, v}));
    }

    @Override
    public void onTipsClickText(View v, String text) {
        NCall.IV(NCallParamFix.convert(new Object[]{471, this, v, text}));
    }

    @Override
    public void onTipsShow(View v) {
        NCall.IV(NCallParamFix.convert(new Object[]{472, this, v}));
    }

    @Override
    public void onTipsShowText(View v, String text) {
        NCall.IV(NCallParamFix.convert(new Object[]{473, this, v, text}));
    }

    @Override
    public void onTipsDismiss(View v) {
        NCall.IV(NCallParamFix.convert(new Object[]{474, this, v}));
    }

    @Override
    public void onTipsDismissText(View v, String text) {
        NCall.IV(NCallParamFix.convert(new Object[]{475, this, v, text}));
    }
}
