/*
 * Keeps two empty-at-start holders for a self-render ad: one for its listener and one for its
 * media video listener. Both are exposed by getters as the same instances, so a value set through
 * either path is seen by every holder of them.
 */
package com.obvavo.ads.impl;

import com.obvavo.ads.SelfRenderBase;
import com.obvavo.core.tool.ObjEmptySafety;

public class SelfRenderAdConfBuildImpl implements SelfRenderBase.SelfRenderAdConfBuilder {

    private final ObjEmptySafety<SelfRenderBase.SelfRenderAdListener> listenerSafety = ObjEmptySafety.createEmpty();
    /**
     * No builder method fills this holder. It is filled only through the instance that
     * getMediaVideoListenerSafety returns.
     */
    private final ObjEmptySafety<SelfRenderBase.MediaVideoListener> mediaVideoListenerSafety = ObjEmptySafety.createEmpty();

    @Override
    public SelfRenderBase.SelfRenderAdConfBuilder setListener(SelfRenderBase.SelfRenderAdListener listener) {
        listenerSafety.set(listener);
        return this;
    }

    public ObjEmptySafety<SelfRenderBase.SelfRenderAdListener> getListenerSafety() {
        return listenerSafety;
    }

    public ObjEmptySafety<SelfRenderBase.MediaVideoListener> getMediaVideoListenerSafety() {
        return mediaVideoListenerSafety;
    }
}
