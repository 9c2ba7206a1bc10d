/*
 * Interface exposing two boolean queries about engagement-time settings.
 */
package unnamed;

public interface EngagementTimeSource2 {
    boolean isEngagementTimeMainThreadEnabled();

    boolean alwaysEnabled2();
}
