package unnamed;

/**
 * Rebuilds the app's graph: on the environment chosen in the debug options, or on the default one.
 */
public interface AppUpdateView {
    void updateApp();

    void restoreDefaultApp();
}
