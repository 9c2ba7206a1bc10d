package unnamed;

import java.util.Map;

import org.threeten.bp.DayOfWeek;

public final class AllDaysEnabled {
    /**
     * Maps all seven days of the week to true, so no day is switched off.
     */
    public static final Map<DayOfWeek, Boolean> ALL_DAYS_ENABLED = MapsKt.j(PairFactory.of(DayOfWeek.MONDAY, true), PairFactory.of(DayOfWeek.TUESDAY, true), PairFactory.of(DayOfWeek.WEDNESDAY, true), PairFactory.of(DayOfWeek.THURSDAY, true), PairFactory.of(DayOfWeek.FRIDAY, true), PairFactory.of(DayOfWeek.SATURDAY, true), PairFactory.of(DayOfWeek.SUNDAY, true));
}
