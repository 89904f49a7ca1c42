/*
 * Holds the interstitial ad's listener in a holder that starts empty. The fluent setter fills it,
 * and the getter exposes the same holder to whatever reads the listener.
 */
package com.obvavo.ads.impl;

import com.obvavo.ads.InterstitialAd;
import com.obvavo.core.tool.ObjEmptySafety;

public class InterstitialAdConfigBuildImpl implements InterstitialAd.InterstitialAdConfigBuilder {

    private final ObjEmptySafety<InterstitialAd.InterstitialAdListener> adListenerSafety = ObjEmptySafety.createEmpty();

    @Override
    public InterstitialAd.InterstitialAdConfigBuilder setAdListener(InterstitialAd.InterstitialAdListener listener) {
        // A second call replaces the earlier listener, and passing null empties the holder again,
        // so isPresent turns false.
        adListenerSafety.set(listener);
        return this;
    }

    public ObjEmptySafety<InterstitialAd.InterstitialAdListener> getAdListenerSafety() {
        return adListenerSafety;
    }
}
