package unnamed;

import android.net.Uri;

/**
 * Tells links a browser opens (http and https) from the app's own deep links.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isOpenable(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
