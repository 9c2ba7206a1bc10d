/*
 * Date and time helpers for display and countdowns: fixed-pattern formatters, today and yesterday
 * checks, and a post label that picks among them. Each countdown starter calls onStart, builds an
 * Android CountDownTimer that runs from now until untilMillis, starts it and returns it.
 * startCountDownTimerFormatted wraps startCountDownTimer, turns each tick into text through
 * getMerchFormattedTime, and returns an Rx Disposable that cancels the timer.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import com.pelbeza.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.apache.commons.lang3.time.FastDateFormat
import java.lang.System.currentTimeMillis
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 86,400,000 ms, a fixed span that ignores daylight-saving shifts.
 */
const val ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000L

fun formatTimeOfDay(timestampInMillis: Long, locale: Locale): String =
    FastDateFormat.getInstance("HH:mm", locale).format(timestampInMillis)

fun isToday(timestampInMillis: Long): Boolean = DateUtils.isToday(timestampInMillis)

/**
 * Builds local midnight for today and for yesterday, then requires the timestamp to fall strictly
 * between them, so a time exactly on either bound returns false.
 */
fun isYesterday(timestampInMillis: Long): Boolean {
    val midnightToday = Calendar.getInstance()
    midnightToday.set(Calendar.HOUR_OF_DAY, 0)
    midnightToday.set(Calendar.MINUTE, 0)
    midnightToday.set(Calendar.SECOND, 0)

    val midnightYesterday = Calendar.getInstance()
    midnightYesterday.set(Calendar.HOUR_OF_DAY, 0)
    midnightYesterday.set(Calendar.MINUTE, 0)
    midnightYesterday.set(Calendar.SECOND, 0)
    // Adding -1 to DAY_OF_MONTH rolls across month and year ends, so 1 March becomes the last day
    // of February.
    midnightYesterday.add(Calendar.DAY_OF_MONTH, -1)

    val comparisonDate = Date(timestampInMillis)
    return comparisonDate.after(midnightYesterday.time) && comparisonDate.before(midnightToday.time)
}

fun getFormattedDateAndTime(timestampInMillis: Long, locale: Locale): String =
    FastDateFormat.getInstance("EEEE, d MMM yyyy HH:mm", locale).format(timestampInMillis)

/**
 * Truncates to whole seconds first, so 3,725,000 ms becomes 3725 s and then "1:02:05".
 */
fun getFormattedElapsedTime(timestampInMillis: Long): String =
    DateUtils.formatElapsedTime(timestampInMillis / 1000)

fun getHumanReadableDate(timestampInMillis: Long, locale: Locale): String =
    FastDateFormat.getInstance("EEEE, d MMMM yyyy", locale).format(timestampInMillis)

/**
 * Returns the label and a flag. Above one day remaining, the pair is the ends_soon string and
 * true. At one day or less, it is the elapsed-time text and false, so 90,000 ms gives "01:30".
 */
fun getMerchFormattedTime(context: Context,timeInMillis: Long): Pair<String, Boolean> =
    if (timeInMillis > ONE_DAY_IN_MILLIS) {
        Pair(context.getString(R.string.ends_soon),true)
    } else {
        Pair(DateUtils.formatElapsedTime(timeInMillis / 1000),false)
    }

fun getSocialFormattedDate(
    context: Context?,
    timeInMillis: Long,
    locale: Locale?
): CharSequence {
    // A null context or locale yields an empty string. Otherwise the checks run as today, then
    // yesterday, then the full date, and the inner returns leave the function directly.
    return if (context != null && locale != null) {
        val isTimestampToday = isToday(timeInMillis)
        if (isTimestampToday) {
            val formattedTimeOfDay = formatTimeOfDay(timeInMillis, locale)
            return context.getString(R.string.posted_today, formattedTimeOfDay)
        }
        if (isYesterday(timeInMillis)) {
            return context.getString(R.string.posted_yesterday)
        }
        val formattedDateAndTime = getFormattedDateAndTime(timeInMillis, locale)
        return context.getString(R.string.posted_date, formattedDateAndTime)
    } else {
        ""
    }
}

/**
 * A future timestamp gives a negative difference, so it also counts as less than 24 hours ago.
 */
fun isLessThan24HoursAgo(timestampInMillis: Long) =
    (currentTimeMillis() - timestampInMillis) < ONE_DAY_IN_MILLIS

fun startBreakdownCountDownTimer(
    onStart: () -> Unit,
    onTick: (Long, Long, Long) -> Unit,
    onFinish: () -> Unit,
    untilMillis: Long,
    intervalMillis: Long = 1000
): CountDownTimer {
    onStart()
    // The duration is fixed once from the current clock. If untilMillis has already passed, it is
    // zero or negative and the timer finishes at start.
    val timer = object : CountDownTimer(untilMillis - currentTimeMillis(), intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining time into hours, leftover minutes and leftover seconds. For
            // example, 3,725,500 ms gives 1 h, then 2 min, then 5 s from the remaining 5,500 ms.
            // Hours are not capped at 24.
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
            onTick.invoke(hours, minutes, seconds)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }
    timer.start()
    return timer
}

fun startCountDownTimer(
    onStart: () -> Unit,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit,
    untilMillis: Long,
    intervalMillis: Long = 1000
): CountDownTimer {
    onStart()
    val timer = object : CountDownTimer(untilMillis - currentTimeMillis(), intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            onTick.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }
    timer.start()
    return timer
}

fun Context.startCountDownTimerFormatted(
    onStart: () -> Unit,
    onTick: (String, Boolean) -> Unit,
    onFinish: () -> Unit,
    untilMillis: Long,
    intervalMillis: Long = 1000
): Disposable {
    val timer = startCountDownTimer(onStart, {
        val (formattedTime, isOfferRunningLow) = getMerchFormattedTime(this, it)
        onTick(formattedTime, isOfferRunningLow)
    }, onFinish, untilMillis, intervalMillis)
    // Disposing calls cancel, which stops further ticks without invoking onFinish.
    return Disposables.fromAction(timer::cancel)
}
