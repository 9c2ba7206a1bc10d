package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class WakeLockTags {
    /**
     * Builds a tag from the process id and the lock's identity hash, followed by the given name.
     *
     * @param wakeLock PowerManager.WakeLock
     * @param packageName String
     * @return String
     */
    @RecentlyNonNull
    public static String wakeLockTag(@RecentlyNonNull PowerManager.WakeLock wakeLock,
                                     @RecentlyNonNull String packageName) {
        // Process id goes in the high 32 bits and the lock's identity hash in the low bits. For
        // example, pid 5 and hash 7 give 21474836487.
        String string = String.valueOf(
                (long) ((long) android.os.Process.myPid() << 32 | (long) System.identityHashCode(wakeLock)));
        String string2 = String.valueOf(true != TextUtils.isEmpty(packageName) ? packageName : "");
        // A null or empty name yields the number alone.
        return string2.length() != 0 ? string.concat(string2) : new String(string);
    }
}
