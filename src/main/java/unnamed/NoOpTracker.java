/*
 * EventTracker with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpTracker implements EventTracker {
    public static final EventTracker INSTANCE = new NoOpTracker();
}
