package com.miui.zeus.mimo.sdk.ad.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;

import mimo_1011.NCall;

/**
 * Android also calls onAnimationEnd after a cancel, so this runs whether the animation completes
 * or is cancelled. The other adapter callbacks stay no-ops.
 */
public class RewardVideoAdActivityNewPE$MotionAnimatorEndAdapter extends AnimatorListenerAdapter {
    public final RewardVideoAdActivityNewPE activity;
    public final MotionEvent event;
    public final RecyclerView recycler;

    public RewardVideoAdActivityNewPE$MotionAnimatorEndAdapter(RewardVideoAdActivityNewPE activity, MotionEvent event, RecyclerView recycler) {
        this.activity = activity;
        this.event = event;
        this.recycler = recycler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        NCall.IV(NCallParamFix.convert(new Object[]{380, this, animation}));
    }
}
