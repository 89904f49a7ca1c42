package com.obvavo.ads;

public class SelfRenderAd extends SelfRenderBase {

    /**
     * True while the ad's close control is a mis-touch that does not respond.
     */
    private boolean misTouch;

    public void setMisTouch(boolean misTouch) {
        this.misTouch = misTouch;
    }
}
