package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView;

import mimo_1011.NCall;

/**
 * The second SixElementsCallback, routed to 496 to 498. Pass the intended class, because the other
 * one reaches 395 to 397 instead.
 */
public class RewardVideoAdActivityNewPE$SixElementsCallbackQ implements MimoTemplateSixElementsView.SixElementsCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$SixElementsCallbackQ(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{496, this, view, value}));
    }

    @Override
    public void onItemLongClick(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{497, this, view, value}));
    }

    @Override
    public void onItemShow(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{498, this, view, value}));
    }
}
