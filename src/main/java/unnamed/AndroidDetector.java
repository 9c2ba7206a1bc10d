/*
 * Decides once, at class load, whether android.os.Build can be loaded, and exposes the answer as a
 * constant flag.
 */
package unnamed;

public final class AndroidDetector {
    public static final boolean androidPresent;

    static {
        Object result;
        try {
            wv8.a companion = wv8.a;
            result = Class.forName("android.os.Build");
            wv8.a(result);
        } catch (Throwable e) {
            wv8.a companion = wv8.a;
            result = xv8.a(e);
            wv8.a(result);
        }
        // The flag comes from whichever result the try or the catch branch produced.
        androidPresent = wv8.d(result);
    }

    public static final boolean getAndroidPresent() {
        return androidPresent;
    }
}
