package com.obvavo.ads.core;

public class AdError {

    public static final AdError AD_NOT_READY = new AdError(1001, "ad is not ready");
    public static final AdError AD_SHOWN = new AdError(1002, "ad is already shown");
    public static final AdError AD_CONTAINER_NULL = new AdError(1003, "ad container is missing");
    public static final AdError AD_ITEM_NULL = new AdError(1004, "no ad item was returned");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
