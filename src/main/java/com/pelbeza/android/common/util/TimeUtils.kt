/*
 * Date and time helpers for rounding clock times, numbering weeks and labelling the current week.
 */
package com.pelbeza.android.common.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Minutes 0–15 round down, 16–44 go to half past, 45 and up round up; 23:50 wraps to 00:00.
 */
fun LocalTime.roundToNearHalfHour(): LocalTime = when {
    minute <= 15 -> LocalTime.of(hour, 0)
    minute in 16..44 -> LocalTime.of(hour, 30)
    else -> LocalTime.of(if (hour + 1 == 24) 0 else hour + 1, 0)
}

/**
 * Whole weeks since this date plus one: 6 days ago is week 1, 7 days ago week 2.
 */
fun LocalDate.toWeekNumber(): Int = ChronoUnit.WEEKS.between(this, LocalDate.now()).toInt() + 1

fun getCurrentWeekRange(): String {
    val simpleDateFormat = SimpleDateFormat("MMM dd")
    val instance = Calendar.getInstance(Locale.UK)
    // The UK week starts on Monday, so the range runs Monday to Sunday.
    instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek)
    val first = simpleDateFormat.format(instance.time)
    // One week forward minus one day gives the week's last day.
    instance.add(Calendar.WEEK_OF_YEAR, 1)
    instance.add(Calendar.DAY_OF_YEAR, -1)
    return first + " - " + simpleDateFormat.format(instance.time)
}
