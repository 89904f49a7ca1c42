package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView;

import mimo_1011.NCall;

/**
 * Same interface as SixElementsCallbackQ but routed to indices 395 to 397 rather than 496 to 498,
 * so the two classes are not interchangeable.
 */
public class RewardVideoAdActivityNewPE$SixElementsCallback implements MimoTemplateSixElementsView.SixElementsCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$SixElementsCallback(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{395, this, view, value}));
    }

    @Override
    public void onItemLongClick(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{396, this, view, value}));
    }

    @Override
    public void onItemShow(View view, String value) {
        NCall.IV(NCallParamFix.convert(new Object[]{397, this, view, value}));
    }
}
