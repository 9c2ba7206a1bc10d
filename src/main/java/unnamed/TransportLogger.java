/*
 * Static wrappers over android.util.Log that prefix each tag with "TransportRuntime.". debug and
 * warn build their text with String.format, while info and error log the message as given.
 */
package unnamed;

import android.util.Log;

public final class TransportLogger {
    public static String getTag(String tag) {
        String prefix = "TransportRuntime.";
        String valueOf = String.valueOf(tag);
        // A null tag becomes "TransportRuntime.null" through String.valueOf, and an empty tag
        // leaves only the prefix.
        return valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(getTag(tag), String.format(format, new Object[]{arg}));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(getTag(tag), message, throwable);
    }

    public static void info(String tag, String message) {
        Log.i(getTag(tag), message);
    }

    public static void debugFormatted(String tag, String format, Object... args) {
        Log.d(getTag(tag), String.format(format, args));
    }

    public static void warn(String tag, String format, Object arg) {
        Log.w(getTag(tag), String.format(format, new Object[]{arg}));
    }
}
