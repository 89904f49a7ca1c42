package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView;

import mimo_1011.NCall;

/**
 * Skip taps and countdown taps arrive separately, at 592 and 593, so each path can be handled on
 * its own.
 */
public class RewardVideoAdActivityNewPE$SkipCountDownCallback implements RewardTemplatePSkipCountDownView.SkipCountDownCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$SkipCountDownCallback(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onSkipClick(View v) {
        NCall.IV(NCallParamFix.convert(new Object[]{592, this, v}));
    }

    @Override
    public void onCountDownClick(View v) {
        NCall.IV(NCallParamFix.convert(new Object[]{593, this, v}));
    }
}
