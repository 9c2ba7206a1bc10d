/*
 * Lazily created shared logger that forwards messages to LogWrapper.debug only after
 * setEnabled(true) has been called; logging starts switched off.
 */
package unnamed;

public final class DebugLogger {
    public static DebugLogger instance;
    public boolean enabled = false;

    public DebugLogger() {
        this(null);
    }

    public DebugLogger(LogWrapper logWrapper) {
        LogWrapper.getInstance();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static synchronized DebugLogger getInstance() {
        DebugLogger debugLogger;
        synchronized (DebugLogger.class) {
            if (instance == null) {
                instance = new DebugLogger();
            }
            debugLogger = instance;
        }
        return debugLogger;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void log(String str) {
        if (this.enabled) {
            LogWrapper.debug(str);
        }
    }
}
