// Stand-in for the packer runtime of the Mimo SDK (its native method bodies are hidden and can't
// be had here): each call returns the default of its type.
package mimo_1011;

public final class NCall {

    private NCall() {
    }

    public static void IV(Object[] args) {
    }

    public static boolean IZ(Object[] args) {
        return false;
    }

    public static byte IB(Object[] args) {
        return 0;
    }

    public static char IC(Object[] args) {
        return 0;
    }

    public static double ID(Object[] args) {
        return 0;
    }

    public static float IF(Object[] args) {
        return 0;
    }

    public static int II(Object[] args) {
        return 0;
    }

    public static long IJ(Object[] args) {
        return 0;
    }

    public static Object IL(Object[] args) {
        return null;
    }

    public static short IS(Object[] args) {
        return 0;
    }
}
