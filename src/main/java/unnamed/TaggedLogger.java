/*
 * Wraps android.util.Log with a tag checked at construction and an optional prefix put before each
 * message. Each level method first asks Log.isLoggable with the stored tag, then logs under the
 * tag passed to that call, which may differ from the stored one.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

public final class TaggedLogger {
    public final String tag;
    public final String prefix;

    public TaggedLogger(@RecentlyNonNull String tag) {
        this(tag, null);
    }

    public TaggedLogger(@RecentlyNonNull String tag, String prefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // A tag of exactly 23 characters, such as "MyVeryLongComponentName", passes; a 24th
        // character makes construction fail.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null so formatMessage can skip concatenation; prefix "[net]
        // " with message "up" gives "[net] up".
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    public final String formatMessage(String message) {
        String prefix = this.prefix;
        return prefix == null ? message : prefix.concat(message);
    }

    public void debug(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        // Levels 3, 6, 2 and 5 used by these methods are Log.DEBUG, Log.ERROR, Log.VERBOSE and
        // Log.WARN.
        if (isLoggable(3)) {
            Log.d(tag, formatMessage(message));
        }
    }

    public void error(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(tag, formatMessage(message), throwable);
        }
    }

    public void verbose(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(2)) {
            Log.v(tag, formatMessage(message));
        }
    }

    public void warn(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(5)) {
            Log.w(tag, formatMessage(message));
        }
    }
}
