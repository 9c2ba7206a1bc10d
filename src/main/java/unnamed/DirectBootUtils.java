/*
 * Answers whether the current Android user is unlocked and caches a true answer for the life of
 * the process. Before Nougat there is no locked state, so the static initializer marks the user
 * unlocked at once. On later versions, isUserUnlocked goes through a double-checked cache and
 * queries UserManager only until the first unlocked result.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {

    public static UserManager userManager;
    // Cached once the user has been seen unlocked.
    public static volatile boolean unlocked;

    static {
        unlocked = !isAtLeastNougat();
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUserUnlocked(Context context) {
        return !isAtLeastNougat() || isUserUnlockedCached(context);
    }

    @TargetApi(24)
    public static boolean isUserUnlockedCached(Context context) {
        if (unlocked) {
            return true;
        }
        // The second check under the class lock stops concurrent callers from each running the
        // query once one of them has cached true.
        synchronized (DirectBootUtils.class) {
            if (unlocked) {
                return true;
            }
            boolean isUserUnlocked = queryUserUnlocked(context);
            // Only true is cached; a locked answer is queried again on the next call.
            if (isUserUnlocked) {
                unlocked = isUserUnlocked;
            }
            return isUserUnlocked;
        }
    }

    @TargetApi(24)
    public static boolean queryUserUnlocked(Context context) {
        boolean unlocked = false;
        // Tries at most twice. A NullPointerException drops the cached UserManager, so the second
        // pass fetches a fresh one. If both passes throw, the result stays false.
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            UserManager userManager = DirectBootUtils.userManager;
            if (userManager == null) {
                // Without a UserManager the user is treated as unlocked.
                return true;
            }
            try {
                // A user that is not running is also reported as unlocked.
                unlocked =
                        userManager.isUserUnlocked()
                                || !userManager.isUserRunning(android.os.Process.myUserHandle());
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                DirectBootUtils.userManager = null;
            }
        }
        // The UserManager is no longer needed once the user is unlocked.
        if (unlocked) {
            DirectBootUtils.userManager = null;
        }
        return unlocked;
    }
}
