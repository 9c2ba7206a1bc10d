/*
 * Time source with day-distance checks against a past time given in milliseconds, the current time
 * in both milliseconds and seconds, and a timezone name.
 */
package com.pelbeza.android.repository.time;

public interface Clock {
    boolean isMoreThanDaysAway(long previousTimeInMilli, int numberOfDays);

    boolean isLessThanDaysAway(long previousTimeInMilli, int numberOfDays);

    int getRemainingDays(long previousTimeInMilli);

    String timezoneName();

    boolean todayIsNaturalDaysAwayFrom(long previousTimeInMilli, int numberOfDays);

    long currentTimeMillis();

    long currentTimeSeconds();
}
