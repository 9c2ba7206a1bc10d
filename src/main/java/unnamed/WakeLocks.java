package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A static registry of the WakeLocks created through this class.
 */
public class WakeLocks {
    public static final String TAG = Logger3.tagWithPrefix("WakeLocks");
    /**
     * Weak keys let unused locks be collected without explicit removal. WeakHashMap is not
     * thread-safe, so every access synchronizes on it.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> WAKE_LOCKS = new WeakHashMap<PowerManager.WakeLock, String>();

    /**
     * Logs all the active WakeLocks at this point.
     */
    public static void logHeldWakeLocks() {
        // Copied under the lock, then checked and logged outside it, so isHeld and logging never
        // run while the map is locked.
        Map<PowerManager.WakeLock, String> heldWakeLocks = new HashMap<PowerManager.WakeLock, String>();
        synchronized (WAKE_LOCKS) {
            heldWakeLocks.putAll(WAKE_LOCKS);
        }

        for (PowerManager.WakeLock wakeLock : heldWakeLocks.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                String message = String.format(
                        "WakeLock held for %s", heldWakeLocks.get(wakeLock));
                Logger3.get().log(TAG, message);
            }
        }
    }

    /**
     * Creates a new instance of the WakeLock given a Context and a tag.
     * @param context The context to attach to the WakeLock
     * @param tag The name of the WakeLock
     * @return A newly created WakeLock
     */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String fullTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, fullTag);
        synchronized (WAKE_LOCKS) {
            WAKE_LOCKS.put(wakeLock, fullTag);
        }
        return wakeLock;
    }
}
