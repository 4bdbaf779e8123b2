package android.support.v4.soft;

/**
 * Stand-in for the string-hiding helper that FileDownloader calls. Its hidden member strings are
 * not decoded here, so each member refuses.
 */
public final class D {
    private D() {}

    public static int iI1l(String member, Object... args) {
        throw new UnsupportedOperationException("stand-in: hidden member not decoded");
    }

    public static void ilii(String member, Object... args) {
        throw new UnsupportedOperationException("stand-in: hidden member not decoded");
    }

    public static String lII(String member) {
        throw new UnsupportedOperationException("stand-in: hidden member not decoded");
    }
}
