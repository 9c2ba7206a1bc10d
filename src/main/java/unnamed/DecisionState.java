package unnamed;

import java.util.LinkedList;

/**
 * The state of a decision (enabled or not and the decision tracker)
 */
public class DecisionState {
    /**
     * The fields are final, but the timestamps list they hold is still mutable.
     */
    public final boolean enabled;
    public final DecisionTracker tracker;
    /**
     * The list is stored and returned exactly as given, so a change made by any holder is seen by
     * all.
     */
    public final LinkedList<Long> timestamps;

    public DecisionState(final boolean enabled, final DecisionTracker tracker, final LinkedList<Long> timestamps) {
        this.enabled = enabled;
        this.tracker = tracker;
        this.timestamps = timestamps;
    }

    /**
     * @return true if the decision is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @return the decision tracker
     */
    public DecisionTracker getTracker() {
        return tracker;
    }

    /**
     *
     * @return the timestamps associated with the decision state
     */
    public LinkedList<Long> getTimestamps() {
        return timestamps;
    }
}
