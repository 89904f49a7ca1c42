package com.miui.zeus.mimo.sdk.ad.reward;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Called once per animation frame. The event, position and recycler are fixed at construction, so
 * every frame uses the same values rather than the current touch state.
 */
public class RewardVideoAdActivityNewPE$MotionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RewardVideoAdActivityNewPE activity;
    public final MotionEvent event;
    public final int position;
    public final RecyclerView recycler;

    public RewardVideoAdActivityNewPE$MotionAnimatorUpdateListener(RewardVideoAdActivityNewPE activity, MotionEvent event, int position, RecyclerView recycler) {
        this.activity = activity;
        this.event = event;
        this.position = position;
        this.recycler = recycler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        NCall.IV(NCallParamFix.convert(new Object[]{595, this, animator}));
    }
}
