/*
 * Holds one Random shared across the app, for example by Enhance.random.
 */
package com.obvavo.core.tool;

import java.util.Random;

public final class RandomTool {

    public static final Random sRandom = new Random();

    private RandomTool() {
    }
}
