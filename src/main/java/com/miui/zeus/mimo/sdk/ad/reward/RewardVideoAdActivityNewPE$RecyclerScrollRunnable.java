package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Holds activity and recycler. It differs from RecyclerScrollRunnableM only by index, 381 versus
 * 584, so swapping the two changes behaviour.
 */
public class RewardVideoAdActivityNewPE$RecyclerScrollRunnable implements Runnable {
    public final RewardVideoAdActivityNewPE activity;
    public final RecyclerView recycler;

    public RewardVideoAdActivityNewPE$RecyclerScrollRunnable(RewardVideoAdActivityNewPE activity, RecyclerView recycler) {
        this.activity = activity;
        this.recycler = recycler;
    }

    @Override
    public void run() {
        NCall.IV(NCallParamFix.convert(new Object[]{381, this}));
    }
}
