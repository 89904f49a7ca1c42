package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Click listener routed to index 499. It keeps a strong activity reference while registered.
 */
public class RewardVideoAdActivityNewPE$ActivityClickListenerR implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityClickListenerR(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{499, this, view}));
    }
}
