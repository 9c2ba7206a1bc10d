/*
 * A compound view that inflates a countdown layout and shows the remaining time as separate hour,
 * minute and second fields, each with a number and a plural label. `startCountdown` builds a timer
 * through `startBreakdownCountDownTimer`, whose tick callback supplies the three parts, and keeps
 * it so that `cancelTimer` can stop it. Starting again replaces the stored reference without
 * cancelling the earlier timer.
 */
package com.pelbeza.android.unlock_lessons.presentation.no_lesson

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbeza.android.R
import unnamed.startBreakdownCountDownTimer

class CountdownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var countDownTimer: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.countdown_timer_view, this, true)
    }

    /**
     * Does nothing if no countdown has been started.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun startCountdown(
        timeToExpire: Long,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        // On each tick, every field's number text is updated and its label is chosen by quantity,
        // so 1 and 2 can use different plural forms, such as "hour" and "hours". The timer runs
        // until `timeToExpire`.
        countDownTimer = startBreakdownCountDownTimer(
            onStart = onStart,
            onTick = { hours, minutes, seconds ->
                findViewById<View>(R.id.hoursItem).findViewById<TextView>(R.id.timeFieldView).text = hours.toString()
                findViewById<View>(R.id.minutesItem).findViewById<TextView>(R.id.timeFieldView).text = minutes.toString()
                findViewById<View>(R.id.secondsItem).findViewById<TextView>(R.id.timeFieldView).text = seconds.toString()

                findViewById<View>(R.id.hoursItem).findViewById<TextView>(R.id.definitionView).text = resources.getQuantityString(R.plurals.hours, hours.toInt())
                findViewById<View>(R.id.minutesItem).findViewById<TextView>(R.id.definitionView).text = resources.getQuantityString(R.plurals.minutes, minutes.toInt())
                findViewById<View>(R.id.secondsItem).findViewById<TextView>(R.id.definitionView).text = resources.getQuantityString(R.plurals.seconds, seconds.toInt())
            },
            onFinish = onFinish,
            untilMillis = timeToExpire
        )
    }
}
