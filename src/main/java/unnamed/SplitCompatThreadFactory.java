/*
 * Thread factory that gives every new thread the fixed name SplitCompatBackgroundThread and leaves
 * all other thread settings at their defaults.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
