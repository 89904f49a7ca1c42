/*
 * Hands objArr to c_2.b_2.a().a and returns its result as is.
 */
package com.android.ads;

import com.miui.zeus.mimo.sdk.manager.c_2;

public class NCallParamFix {
    public static Object[] convert(Object[] objArr) {
        return c_2.b_2.a().a(objArr);
    }
}
