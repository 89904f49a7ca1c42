package com.obvavo.plugin;

public final class GenerateTool {

    private GenerateTool() {
    }

    /**
     * The hidden strings stay hidden: the text is not decoded here.
     */
    public static String decrypt_from_plugin_xor(byte[] data, byte[] key) {
        return "";
    }
}
