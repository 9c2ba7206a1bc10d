/*
 * Answers time questions against the device clock: millisecond and second timestamps, checks of
 * distance in fixed 24-hour days, a calendar-day comparison and the current UTC offset. The
 * distance checks use the absolute difference, so past and future times are treated alike.
 */
package com.pelbeza.android.data.time;

import com.pelbeza.android.repository.time.Clock;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class ClockImpl implements Clock {
    /**
     * A fixed day of 86,400,000 ms, shared by the two distance checks and getRemainingDays.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    public static final ClockImpl$Companion Companion = new ClockImpl$Companion((DefaultConstructorMarker) null);

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentTimeSeconds() {
        // Integer division truncates; for example, 1,699,999,999,999 ms gives 1,699,999,999 s.
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public boolean isLessThanDaysAway(long timeMillis, int day) {
        // Works in both directions. With day 2 the limit is 172,800,000 ms, so a time 47 hours
        // earlier or later gives true. The long cast keeps the product from overflowing int.
        return Math.abs(timeMillis - currentTimeMillis()) < ((long) day) * ONE_DAY_MILLIS;
    }

    @Override
    public boolean todayIsNaturalDaysAwayFrom(long timeMillis, int daysAgo) {
        // Timestamps of zero or below are treated as unset and never match.
        if (timeMillis <= 0) {
            return false;
        }
        Calendar someDayAgo = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(someDayAgo, "someDayAgo");
        someDayAgo.setTimeInMillis(timeMillis);
        // Shifts the given time by daysAgo in Calendar field 5. DateUtils.isSameDay then compares
        // the result with now by era, year and day of year.
        someDayAgo.add(5, daysAgo);
        return DateUtils.isSameDay(someDayAgo, Calendar.getInstance());
    }

    @Override
    public boolean isMoreThanDaysAway(long timeMillis, int day) {
        return Math.abs(timeMillis - currentTimeMillis()) > ((long) day) * ONE_DAY_MILLIS;
    }

    @Override
    public int getRemainingDays(long timeMillis) {
        Calendar today = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(today, "today");
        // Truncates toward zero: 36 hours ahead gives 1, 36 hours past gives -1, and anything
        // within 24 hours either way gives 0.
        return (int) ((timeMillis - today.getTimeInMillis()) / ONE_DAY_MILLIS);
    }

    @Override
    public String timezoneName() {
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
        // The offset id has a form such as "+02:00", or "Z" when the offset is zero.
        ZoneOffset offsetDateTime = now.getOffset();
        Intrinsics.checkNotNullExpressionValue(offsetDateTime, "offsetDateTime");
        String id = offsetDateTime.getId();
        Intrinsics.checkNotNullExpressionValue(id, "offsetDateTime.id");
        return id;
    }
}
