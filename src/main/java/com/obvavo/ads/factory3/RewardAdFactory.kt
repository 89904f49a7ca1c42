package com.obvavo.ads.factory3

class RewardAdFactory {

    companion object {

        /**
         * What the game hears of a reward video: a failure, or its close with whether the reward
         * was earned.
         */
        interface PubRewardVideoListener {
            fun onFailed()

            fun onReward(verify: Boolean)
        }
    }
}
