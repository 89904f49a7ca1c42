package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Click listener routed to index 454. It holds the activity strongly for as long as a view keeps
 * it.
 */
public class RewardVideoAdActivityNewPE$ActivityClickListenerB implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityClickListenerB(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{454, this, view}));
    }
}
