/*
 * Holds an optional instant and time zone and builds a Calendar from them on request.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class OptionalCalendar {

    public static final OptionalCalendar EMPTY = new OptionalCalendar(null, null);

    public final TimeZone timeZone;

    public final Long millis;

    public OptionalCalendar(Long millis, TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }

    public static OptionalCalendar empty() {
        return EMPTY;
    }

    public Calendar getCalendar() {
        return getCalendar(timeZone);
    }

    /**
     * A null zone means the default zone, and a null millis leaves the calendar at the current
     * time. The zone argument takes the place of the stored one.
     */
    public Calendar getCalendar(TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        if (millis != null) calendar.setTimeInMillis(millis);
        return calendar;
    }

}
