package com.obvavo.ads;

public enum AdType {
    BANNER_AD,
    INTERSTITIAL_AD,
    NATIVE_AD,
    REWARD_VIDEO_AD,
    SELF_RENDER_AD
}
