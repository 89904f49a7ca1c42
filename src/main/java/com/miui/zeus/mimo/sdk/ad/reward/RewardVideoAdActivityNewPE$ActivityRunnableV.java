package com.miui.zeus.mimo.sdk.ad.reward;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Body at index 594. A pending post retains the activity until the runnable runs or is removed.
 */
public class RewardVideoAdActivityNewPE$ActivityRunnableV implements Runnable {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityRunnableV(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NCall.IV(NCallParamFix.convert(new Object[]{594, this}));
    }
}
