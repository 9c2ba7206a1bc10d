package com.pelbeza.android.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

public final class TimeUtilsKt {

    /**
     * Snaps to :00 or :30 by minute and drops seconds. For example, 10:15 gives 10:00, 10:16 and
     * 10:44 give 10:30, and 10:45 gives 11:00.
     */
    public static final LocalTime roundToNearHalfHour(LocalTime time) {
        LocalTime of;
        Intrinsics.checkParameterIsNotNull(time, "$receiver");
        if (time.getMinute() <= 15) {
            of = LocalTime.of(time.getHour(), 0);
            Intrinsics.checkExpressionValueIsNotNull(of, "LocalTime.of(hour, 0)");
        } else if (16 <= time.getMinute() && 44 >= time.getMinute()) {
            of = LocalTime.of(time.getHour(), 30);
            Intrinsics.checkExpressionValueIsNotNull(of, "LocalTime.of(hour, 30)");
        } else {
            // Hour 23 plus one would be 24, which LocalTime.of rejects, so 23:50 wraps to 00:00.
            int newHour = time.getHour() + 1 == 24 ? 0 : time.getHour() + 1;
            of = LocalTime.of(newHour, 0);
            Intrinsics.checkExpressionValueIsNotNull(of, "LocalTime.of(newHour, 0)");
        }
        return of;
    }

    /**
     * Counts whole weeks from date to today, plus one. A date 6 days ago gives 1 and 7 days ago
     * gives 2; dates after today give 1 or less.
     */
    public static final int toWeekNumber(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$receiver");
        return (int) ChronoUnit.WEEKS.between((Temporal) date, (Temporal) LocalDate.now()) + 1;
    }

    /**
     * Returns "MMM dd - MMM dd" for the current week, from its first to its last day, as set by
     * Locale.UK.
     */
    public static final String getCurrentWeekRange() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd");
        Calendar instance = Calendar.getInstance(Locale.UK);
        // Field 7 is Calendar.DAY_OF_WEEK, so this moves to the first day of the current week.
        instance.set(7, instance.getFirstDayOfWeek());
        String substring = simpleDateFormat.format(instance.getTime());
        // Field 3 is WEEK_OF_YEAR and field 6 is DAY_OF_YEAR. One week forward minus one day gives
        // the week's last day.
        instance.add(3, 1);
        instance.add(6, -1);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(substring);
        stringBuilder.append(" - ");
        stringBuilder.append(simpleDateFormat.format(instance.getTime()));
        return stringBuilder.toString();
    }
}
