package com.miui.zeus.mimo.sdk.ad.reward;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Body at index 460. A pending post retains the activity until it runs or is removed.
 */
public class RewardVideoAdActivityNewPE$ActivityRunnableH implements Runnable {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityRunnableH(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NCall.IV(NCallParamFix.convert(new Object[]{460, this}));
    }
}
