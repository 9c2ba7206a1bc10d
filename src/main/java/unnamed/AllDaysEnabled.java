/*
 * Holds a constant map that marks each of the seven days of the week, Monday through Sunday, as
 * enabled with the value true.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import org.threeten.bp.DayOfWeek;

public final class AllDaysEnabled {
    public static final Map<DayOfWeek, Boolean> ALL_DAYS_ENABLED = MapsKt.mapOf(TuplesKt.to(DayOfWeek.MONDAY, true), TuplesKt.to(DayOfWeek.TUESDAY, true), TuplesKt.to(DayOfWeek.WEDNESDAY, true), TuplesKt.to(DayOfWeek.THURSDAY, true), TuplesKt.to(DayOfWeek.FRIDAY, true), TuplesKt.to(DayOfWeek.SATURDAY, true), TuplesKt.to(DayOfWeek.SUNDAY, true));
}
