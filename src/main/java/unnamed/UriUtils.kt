package unnamed

import android.net.Uri

/**
 * Tells which links a push can hand to the system to open (web pages) from the app's own deep
 * links, which the app shows itself.
 */
object UriUtils {
    @JvmStatic
    fun isOpenable(uri: Uri): Boolean = uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)
}
