package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Click listener routed to index 383. Its strong activity reference lasts as long as the view
 * holds the listener.
 */
public class RewardVideoAdActivityNewPE$ActivityClickListenerC implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityClickListenerC(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{383, this, view}));
    }
}
