/*
 * Date helpers giving a short weekday name in the default locale and a check for today.
 */
package com.pelbeza.android.domain.progress

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

fun LocalDate.toShortDayOfTheWeek(): String = format(DateTimeFormatter.ofPattern("EEE"))

fun LocalDate.isToday(): Boolean = isEqual(LocalDate.now())
