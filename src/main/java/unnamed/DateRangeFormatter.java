/*
 * Formats millisecond timestamps as clock times, day-month strings, full dates and start/end range
 * pairs. Most methods come in pairs: the plain form uses the default Locale, and the Locale form
 * picks a CalendarUtils formatter by API level (24 and up versus older). The range and single-date
 * methods choose the shorter day-month form only when the year allows it. A caller-supplied
 * SimpleDateFormat always takes precedence.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeFormatter {
    public static String formatClock(long timeInMillis) {
        return formatClockLocale(timeInMillis, Locale.getDefault());
    }

    public static String formatClockLocale(long timeInMillis, Locale locale) {
        // On API 24 and later the formatter comes from CalendarUtils.t; older versions use
        // CalendarUtils.h, which formatTimeLocale also uses below 24.
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.t(locale).format(new Date(timeInMillis));
        }
        return CalendarUtils.h(locale).format(new Date(timeInMillis));
    }

    public static String formatDate(long timeInMillis) {
        return formatDateWith(timeInMillis, null);
    }

    public static String formatDateTime(Context context, long timeInMillis) {
        // The default zone's offset at that instant is subtracted, so the local wall clock reads
        // what UTC read: at UTC+1 (offset 3,600,000 ms), 00:00 UTC becomes 23:00 UTC of the
        // previous day, which is 00:00 local. The flag value 36 goes to DateUtils unchanged.
        return DateUtils.formatDateTime(context, timeInMillis - ((long) TimeZone.getDefault().getOffset(timeInMillis)), 36);
    }

    public static String formatDayMonth(long timeInMillis) {
        return formatDayMonthLocale(timeInMillis, Locale.getDefault());
    }

    public static String formatDayMonthLocale(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.c(locale).format(new Date(timeInMillis));
        }
        return CalendarUtils.j(locale).format(new Date(timeInMillis));
    }

    public static String formatFullDate(long timeInMillis) {
        return formatFullDateLocale(timeInMillis, Locale.getDefault());
    }

    public static String formatFullDateLocale(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.s(locale).format(new Date(timeInMillis));
        }
        return CalendarUtils.i(locale).format(new Date(timeInMillis));
    }

    public static Pair<String, String> formatRange(Long start, Long end) {
        return formatRangeWith(start, end, null);
    }

    public static Pair<String, String> formatRangeWith(Long start, Long end, SimpleDateFormat simpleDateFormat) {
        // When only one end is null, just the other end is formatted, through formatDateWith, and
        // the null side stays null in the pair.
        if (start == null && end == null) {
            return Pair.a(null, null);
        }
        if (start == null) {
            return Pair.a(null, formatDateWith(end.longValue(), simpleDateFormat));
        }
        if (end == null) {
            return Pair.a(formatDateWith(start.longValue(), simpleDateFormat), null);
        }
        Calendar today = CalendarUtils.o();
        Calendar startCalendar = CalendarUtils.q();
        startCalendar.setTimeInMillis(start.longValue());
        Calendar endCalendar = CalendarUtils.q();
        endCalendar.setTimeInMillis(end.longValue());
        // An explicit format is applied to both ends as is, before any year comparison is used.
        if (simpleDateFormat != null) {
            return Pair.a(simpleDateFormat.format(new Date(start.longValue())), simpleDateFormat.format(new Date(end.longValue())));
        } else if (startCalendar.get(1) == endCalendar.get(1)) {
            // When both ends are in the current year, both use the day-month form and the year is
            // left out entirely.
            if (startCalendar.get(1) == today.get(1)) {
                return Pair.a(formatDayMonthLocale(start.longValue(), Locale.getDefault()), formatDayMonthLocale(end.longValue(), Locale.getDefault()));
            }
            // Same year but not the current one: only the end shows the full date, so the shared
            // year appears once, at the end of the range.
            return Pair.a(formatDayMonthLocale(start.longValue(), Locale.getDefault()), formatFullDateLocale(end.longValue(), Locale.getDefault()));
        } else {
            // When the years differ, both ends need the full date to stay unambiguous.
            return Pair.a(formatFullDateLocale(start.longValue(), Locale.getDefault()), formatFullDateLocale(end.longValue(), Locale.getDefault()));
        }
    }

    public static String formatTime(long timeInMillis) {
        return formatTimeLocale(timeInMillis, Locale.getDefault());
    }

    public static String formatTimeLocale(long timeInMillis, Locale locale) {
        // Below API 24 this shares the formatter from CalendarUtils.h with formatClockLocale.
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.d(locale).format(new Date(timeInMillis));
        }
        return CalendarUtils.h(locale).format(new Date(timeInMillis));
    }

    public static String formatDateWith(long timeInMillis, SimpleDateFormat simpleDateFormat) {
        Calendar today = CalendarUtils.o();
        Calendar calendar = CalendarUtils.q();
        calendar.setTimeInMillis(timeInMillis);
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(new Date(timeInMillis));
        }
        // With a null format, a timestamp in today's year gets the day-month form, and any other
        // year gets the full date.
        return today.get(1) == calendar.get(1) ? formatDayMonth(timeInMillis) : formatFullDate(timeInMillis);
    }
}
