/*
 * Lazily creates one process-wide ExecutorProvider, a DefaultExecutorProvider on first access.
 * Because the static field is public, it can be set beforehand to supply another provider.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorHolder {

    public static ExecutorProvider instance;

    /**
     * Synchronized so that concurrent first calls through this method create only one default
     * provider.
     */
    @Deprecated
    @RecentlyNonNull
    public static synchronized ExecutorProvider getInstance() {
        if (instance == null) {
            instance = new DefaultExecutorProvider();
        }

        return instance;
    }

    public interface ExecutorProvider {
        @Deprecated
        @RecentlyNonNull
        ScheduledExecutorService newScheduledExecutor();
    }
}
