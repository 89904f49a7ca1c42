// Stand-in for the packer runtime's string decoder (hidden, can't be had here): the hidden strings
// stay hidden, so it decodes nothing.
package mimo_1011.text.codec;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
