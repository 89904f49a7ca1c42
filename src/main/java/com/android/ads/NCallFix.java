/*
 * Each method taking an Object[] passes the array through c_2.b_2.a().a and gives that result to
 * the NCall method for its return type, returning whatever that method returns. fixReturnVoid
 * makes the same call and returns nothing. The int, long and String overloads take a single value
 * and return it unchanged, calling neither c_2 nor NCall.
 */
package com.android.ads;

import com.miui.zeus.mimo.sdk.manager.c_2;

import mimo_1011.NCall;

public class NCallFix {
    public static boolean fixReturnBool(Object[] objArr) {
        return NCall.IZ(c_2.b_2.a().a(objArr));
    }

    public static byte fixReturnByte(Object[] objArr) {
        return NCall.IB(c_2.b_2.a().a(objArr));
    }

    public static char fixReturnChar(Object[] objArr) {
        return NCall.IC(c_2.b_2.a().a(objArr));
    }

    public static double fixReturnDouble(Object[] objArr) {
        return NCall.ID(c_2.b_2.a().a(objArr));
    }

    public static float fixReturnFloat(Object[] objArr) {
        return NCall.IF(c_2.b_2.a().a(objArr));
    }

    public static int fixReturnInt(Object[] objArr) {
        return NCall.II(c_2.b_2.a().a(objArr));
    }

    public static long fixReturnLong(Object[] objArr) {
        return NCall.IJ(c_2.b_2.a().a(objArr));
    }

    public static Object fixReturnObj(Object[] objArr) {
        return NCall.IL(c_2.b_2.a().a(objArr));
    }

    public static short fixReturnShort(Object[] objArr) {
        return NCall.IS(c_2.b_2.a().a(objArr));
    }

    /**
     * Same conversion as the other array methods, but the NCall.IV result is discarded.
     */
    public static void fixReturnVoid(Object[] objArr) {
        NCall.IV(c_2.b_2.a().a(objArr));
    }

    public static int fixReturnInt(int value) {
        return value;
    }

    public static long fixReturnLong(long value) {
        return value;
    }

    public static String fixReturnString(String str) {
        return str;
    }
}
