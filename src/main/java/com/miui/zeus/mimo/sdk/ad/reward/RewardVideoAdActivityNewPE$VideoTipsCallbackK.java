package com.miui.zeus.mimo.sdk.ad.reward;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView;

import mimo_1011.NCall;

/**
 * Single close callback at index 388. Tip clicks, shows and dismissals go through
 * VideoTipsCallbackP instead.
 */
public class RewardVideoAdActivityNewPE$VideoTipsCallbackK implements MimoTemplateVideoTipsView.VideoTipsCallback {
    public final RewardVideoAdActivityNewPE activity;

    public RewardVideoAdActivityNewPE$VideoTipsCallbackK(RewardVideoAdActivityNewPE activity) {
        this.activity = activity;
    }

    @Override
    public void onTipsClose() {
        NCall.IV(NCallParamFix.convert(new Object[]{388, this}));
    }
}
