package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Click listener with its body at index 399. The final activity field keeps the activity reachable
 * while this listener stays registered.
 */
public class RewardVideoAdActivityNewPE$ActivityClickListenerA implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityClickListenerA(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{399, this, view}));
    }
}
