// Stand-in for the packer runtime's string decoder (hidden, can't be had here): the hidden strings
// stay hidden, so it decodes nothing.
package mimo_1011.s.s;

public final class s {

    private s() {
    }

    public static String d(byte[] data, String key) {
        return "";
    }
}
