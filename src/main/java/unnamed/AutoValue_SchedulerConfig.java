/*
 * Immutable value pairing a clock with a map from Priority to b entries, returned through
 * accessors e and h for the SchedulerConfig base. Equality, hashing and text use both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Map;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
    public final Clock4 clock;
    public final Map<Priority, b> values;

    /**
     * The clock is checked first, so when both arguments are null the message is "Null clock".
     * Either null throws, so no instance ever holds a null field.
     */
    public AutoValue_SchedulerConfig(Clock4 clock, Map<Priority, b> values) {
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public Clock4 e() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig config = (SchedulerConfig) obj;
        // Any SchedulerConfig matches when its clock is equal and its map is equal by Map.equals,
        // which compares key-value pairs whatever the map implementation.
        if (this.clock.equals(config.e()) && this.values.equals(config.h())) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public Map<Priority, b> h() {
        return this.values;
    }

    @Override
    public int hashCode() {
        // Uses the same mixing as the other value types: the clock hash is XORed with the constant
        // and multiplied, then XORed with the map's own hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
