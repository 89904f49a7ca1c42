package com.obvavo.ads;

/**
 * An ad of the game; an adapter loads and shows it.
 */
public interface Ad {

    /**
     * The load configuration that an adapter is built with: each kind of ad has its builder.
     */
    interface LoadAdConf {
    }
}
