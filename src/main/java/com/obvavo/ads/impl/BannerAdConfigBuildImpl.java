/*
 * Holds the banner ad's listener in an initially empty holder. setAdListener fills it and returns
 * the builder for chaining, and getAdListenerSafety returns that same holder, so a later set is
 * visible to anyone already holding it.
 */
package com.obvavo.ads.impl;

import com.obvavo.ads.BannerAd;
import com.obvavo.core.tool.ObjEmptySafety;

public class BannerAdConfigBuildImpl implements BannerAd.BannerAdConfigBuilder {

    private final ObjEmptySafety<BannerAd.BannerAdListener> adListenerSafety = ObjEmptySafety.createEmpty();

    @Override
    public BannerAd.BannerAdConfigBuilder setAdListener(BannerAd.BannerAdListener listener) {
        adListenerSafety.set(listener);
        return this;
    }

    public ObjEmptySafety<BannerAd.BannerAdListener> getAdListenerSafety() {
        return adListenerSafety;
    }
}
