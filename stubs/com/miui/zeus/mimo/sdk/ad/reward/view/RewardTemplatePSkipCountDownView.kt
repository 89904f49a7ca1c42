// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk.ad.reward.view

import android.view.View

class RewardTemplatePSkipCountDownView {
    interface SkipCountDownCallback {
        fun onSkipClick(v: View)

        fun onCountDownClick(v: View)
    }
}
