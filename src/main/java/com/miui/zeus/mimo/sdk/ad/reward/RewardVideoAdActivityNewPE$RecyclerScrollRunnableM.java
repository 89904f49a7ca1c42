package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Same fields as RecyclerScrollRunnable but routed to index 584, so the two classes are not
 * interchangeable.
 */
public class RewardVideoAdActivityNewPE$RecyclerScrollRunnableM implements Runnable {
    public final RewardVideoAdActivityNewPE activity;
    public final RecyclerView recycler;

    public RewardVideoAdActivityNewPE$RecyclerScrollRunnableM(RewardVideoAdActivityNewPE activity, RecyclerView recycler) {
        this.activity = activity;
        this.recycler = recycler;
    }

    @Override
    public void run() {
        NCall.IV(NCallParamFix.convert(new Object[]{584, this}));
    }
}
