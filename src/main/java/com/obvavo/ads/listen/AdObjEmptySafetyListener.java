package com.obvavo.ads.listen;

import com.obvavo.ads.AdSafety;
import com.obvavo.core.tool.ObjEmptySafety;

import java.lang.ref.WeakReference;

/**
 * Base of an adapter's platform listener: a weak reference to the adapter and the game's
 * listener of type L.
 */
public abstract class AdObjEmptySafetyListener<L> {

    public final WeakReference<AdSafety> adImplReference;
    public final ObjEmptySafety<L> adListenerObjEmptySafety;

    public AdObjEmptySafetyListener(AdSafety adImpl, ObjEmptySafety<L> adListenerObjEmptySafety) {
        this.adImplReference = new WeakReference<>(adImpl);
        this.adListenerObjEmptySafety = adListenerObjEmptySafety;
    }
}
