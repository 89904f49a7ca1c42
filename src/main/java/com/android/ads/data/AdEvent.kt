package com.android.ads.data

import com.android.ads.common.AdAction
import com.android.ads.common.Channel

data class AdEvent(
    val placementId: String,
    @Channel val channel: Int,
    @AdAction val adAction: Int,
    val extra: String = ""
)
