/*
 * Makes threads through the platform default thread factory, wraps each task in a PriorityRunnable
 * with 0, and gives every thread the same fixed name.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String name;

    public NamedThreadFactory(@RecentlyNonNull String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        ArgumentChecks.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Every thread from this factory shares one name, so thread names do not tell its threads
        // apart.
        thread.setName(this.name);
        return thread;
    }
}
