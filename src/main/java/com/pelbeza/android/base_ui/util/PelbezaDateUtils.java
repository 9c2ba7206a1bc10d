/*
 * Static helpers that turn epoch-millisecond timestamps into display strings. The social label
 * checks today first, then yesterday, then falls back to a full date, and fills the matching
 * string resource.
 */
package com.pelbeza.android.base_ui.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelbeza.android.base_ui.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.FastDateFormat;

public class PelbezaDateUtils {
    public static String getHumanReadableDate(long timestamp, Locale locale) {
        return FastDateFormat.getInstance("EEEE, d MMMM yyyy", locale).format(timestamp);
    }

    /**
     * A null context or locale returns an empty string before any date check. A timestamp from
     * earlier today gives the posted_today text with an "HH:mm" time such as "09:05".
     */
    public static CharSequence getSocialFormattedDate(Context context, long timestamp, Locale locale) {
        if (context == null || locale == null) {
            return "";
        } else if (isToday(timestamp)) {
            String time = getFormattedTime(timestamp, locale);
            return context.getString(R.string.posted_today, new Object[]{time});
        } else if (isYesterday(timestamp)) {
            return context.getString(R.string.posted_yesterday);
        } else {
            return context.getString(R.string.posted_date, new Object[]{getFormattedDateAndTime(timestamp, locale)});
        }
    }

    public static boolean isLessThan24HoursAgo(long timestamp) {
        // 86400000 ms is 24 × 60 × 60 × 1000. A future timestamp makes the difference negative, so
        // it also returns true.
        return System.currentTimeMillis() - timestamp < 86400000;
    }

    public static String getFormattedElapsedTime(long time) {
        // formatElapsedTime expects seconds, and integer division drops the remainder: 90500 ms
        // becomes 90 s, which formats as "01:30".
        return DateUtils.formatElapsedTime(time / 1000);
    }

    private static boolean isYesterday(long timestampOrigin) {
        Calendar calendarToday = Calendar.getInstance();
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are not
        // reset, so each boundary keeps the current millisecond.
        calendarToday.set(11, 0);
        calendarToday.set(12, 0);
        calendarToday.set(13, 0);
        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.set(11, 0);
        calendarYesterday.set(12, 0);
        calendarYesterday.set(13, 0);
        // Field 5 is Calendar.DATE, so this moves the copy back exactly one calendar day to
        // yesterday's start.
        calendarYesterday.add(5, -1);
        Date origin = new Date(timestampOrigin);
        // Both comparisons are strict, so a timestamp equal to either boundary instant counts as
        // neither yesterday nor earlier today here.
        return origin.after(calendarYesterday.getTime()) && origin.before(calendarToday.getTime());
    }

    private static boolean isToday(long timestampOrigin) {
        return DateUtils.isToday(timestampOrigin);
    }

    private static String getFormattedTime(long timestamp, Locale locale) {
        return FastDateFormat.getInstance("HH:mm", locale).format(timestamp);
    }

    public static String getFormattedDateAndTime(long timestamp, Locale locale) {
        return FastDateFormat.getInstance("EEEE, d MMM yyyy HH:mm", locale).format(timestamp);
    }
}
