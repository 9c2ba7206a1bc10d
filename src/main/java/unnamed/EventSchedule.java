/*
 * Builder-style schedule of events: each with-method returns an EventSchedule to chain on, and
 * countBetween measures against another schedule.
 */
package unnamed;

public interface EventSchedule extends IntSource {

    EventSchedule withFilter(ValueHolder2 filter);

    EventSchedule withKey(EventKey key, long amount);

    EventSchedule withLimit(long amount, DateUnit timeUnit);

    EventSchedule withOffset(long amount, DateUnit timeUnit);

    long countBetween(EventSchedule otherEventSchedule, DateUnit timeUnit);

}
