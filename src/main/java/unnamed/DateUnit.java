/*
 * Unit contract: add an amount to a schedule, measure the span between two, report date-basedness.
 */
package unnamed;

public interface DateUnit {
    <R extends EventSchedule> R addTo(R temporal, long amount);

    long between(EventSchedule start, EventSchedule end);

    boolean isDateBased();
}
