/*
 * Collects a native ad's settings: a listener in an initially empty holder, and four float
 * proportions that the getters return unchanged. Each setter returns this builder, so the calls
 * chain, and the getters are read afterwards to place and notify the ad.
 */
package com.obvavo.ads.impl;

import android.widget.FrameLayout;

import com.obvavo.ads.NativeAd;
import com.obvavo.core.tool.ObjEmptySafety;

public class NativeAdConfigBuildImpl implements NativeAd.NativeAdConfigBuilder {

    private final ObjEmptySafety<NativeAd.NativeAdListener> nativeAdListenerSafety = ObjEmptySafety.createEmpty();
    /**
     * No fixed layout params are given, so the adapter derives them from the proportions.
     */
    private FrameLayout.LayoutParams layoutParams;
    private float marginLeftProportion;
    private float marginTopProportion;
    private float widthProportion;
    private float heightProportion;

    @Override
    public NativeAd.NativeAdConfigBuilder setNativeAdListener(NativeAd.NativeAdListener listener) {
        nativeAdListenerSafety.set(listener);
        return this;
    }

    @Override
    public NativeAd.NativeAdConfigBuilder setProportions(float marginLeft, float marginTop, float width, float height) {
        marginLeftProportion = marginLeft;
        marginTopProportion = marginTop;
        widthProportion = width;
        heightProportion = height;
        return this;
    }

    public ObjEmptySafety<NativeAd.NativeAdListener> getNativeAdListenerSafety() {
        return nativeAdListenerSafety;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public float getMarginLeftProportion() {
        return marginLeftProportion;
    }

    public float getMarginTopProportion() {
        return marginTopProportion;
    }

    public float getWidthProportion() {
        return widthProportion;
    }

    public float getHeightProportion() {
        return heightProportion;
    }
}
