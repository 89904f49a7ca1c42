package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Click listener routed to index 476. It retains the activity while registered on a view.
 */
public class RewardVideoAdActivityNewPE$ActivityClickListenerG implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ActivityClickListenerG(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{476, this, view}));
    }
}
