package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.view.MimoTemplatePagerIndicatorView;
import com.miui.zeus.mimo.sdk.view.card.OnSwipeListener;

import mimo_1011.NCall;

/**
 * Holds the recycler and indicator fixed for its lifetime. Indices 597 to 601 map one to one onto
 * the five callbacks in declaration order. position reaches NCall boxed as an Integer.
 */
public class RewardVideoAdActivityNewPE$CardSwipeListener implements OnSwipeListener {
    public final RewardVideoAdActivityNewPE activity;
    public final RecyclerView recycler;
    public final MimoTemplatePagerIndicatorView indicator;

    public RewardVideoAdActivityNewPE$CardSwipeListener(RewardVideoAdActivityNewPE activity, RecyclerView recycler, MimoTemplatePagerIndicatorView indicator) {
        this.activity = activity;
        this.recycler = recycler;
        this.indicator = indicator;
    }

    @Override
    public void onPageChanged(int position) {
        NCall.IV(NCallParamFix.convert(new Object[]{597, this, position}));
    }

    @Override
    public void onPageSwipeOver() {
        NCall.IV(NCallParamFix.convert(new Object[]{598, this}));
    }

    @Override
    public void onPageSwipeStart() {
        NCall.IV(NCallParamFix.convert(new Object[]{599, this}));
    }

    @Override
    public void onPageSwiped() {
        NCall.IV(NCallParamFix.convert(new Object[]{600, this}));
    }

    @Override
    public void onPageSwiping() {
        NCall.IV(NCallParamFix.convert(new Object[]{601, this}));
    }
}
