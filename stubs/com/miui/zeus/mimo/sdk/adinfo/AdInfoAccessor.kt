// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk.adinfo

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdImpl

object AdInfoAccessor {
    /**
     * The ad's identity stands for its id.
     */
    @JvmStatic
    fun getRewardVideoAdId(ad: RewardVideoAdImpl): Any = System.identityHashCode(ad)
}
