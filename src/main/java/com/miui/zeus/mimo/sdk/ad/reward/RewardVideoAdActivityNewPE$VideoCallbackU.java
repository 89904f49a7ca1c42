package com.miui.zeus.mimo.sdk.ad.reward;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.VideoController;

import mimo_1011.NCall;

/**
 * Playback start and stop go to 585 and 586. The activity stays referenced while the controller
 * holds this callback.
 */
public class RewardVideoAdActivityNewPE$VideoCallbackU implements VideoController.VideoControllerCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$VideoCallbackU(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStart() {
        NCall.IV(NCallParamFix.convert(new Object[]{585, this}));
    }

    @Override
    public void onPlayStop() {
        NCall.IV(NCallParamFix.convert(new Object[]{586, this}));
    }
}
