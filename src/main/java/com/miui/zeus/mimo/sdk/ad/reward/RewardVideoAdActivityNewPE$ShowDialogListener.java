package com.miui.zeus.mimo.sdk.ad.reward;

import android.content.DialogInterface;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Invoked each time the dialog is shown. It keeps the activity referenced until the dialog
 * releases the listener.
 */
public class RewardVideoAdActivityNewPE$ShowDialogListener implements DialogInterface.OnShowListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$ShowDialogListener(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        NCall.IV(NCallParamFix.convert(new Object[]{590, this, dialogInterface}));
    }
}
