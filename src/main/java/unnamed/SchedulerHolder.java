package unnamed;

public final class SchedulerHolder {
    public static final j39 defaultScheduler;
    public static final j39 mainScheduler;

    public static final k59 getDefaultDataSource() {
        return t69.b;
    }

    public static final j39 getDefaultScheduler() {
        return defaultScheduler;
    }

    public static final j39 getMainScheduler() {
        return mainScheduler;
    }

    static {
        defaultScheduler = i39.a();
        // Read only so that w59 is initialized before the main scheduler is created.
        w59 preloaded = w59.b;
        mainScheduler = p79.h.S();
    }
}
