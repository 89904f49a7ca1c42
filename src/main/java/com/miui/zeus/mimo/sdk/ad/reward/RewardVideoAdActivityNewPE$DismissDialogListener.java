package com.miui.zeus.mimo.sdk.ad.reward;

import android.content.DialogInterface;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Dialog calls this after both dismiss and cancel, so it runs on either path that closes the
 * dialog.
 */
public class RewardVideoAdActivityNewPE$DismissDialogListener implements DialogInterface.OnDismissListener {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$DismissDialogListener(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NCall.IV(NCallParamFix.convert(new Object[]{551, this, dialogInterface}));
    }
}
