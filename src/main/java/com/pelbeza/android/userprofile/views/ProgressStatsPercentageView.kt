/*
 * Shows a percentage as text beside a ProgressBar whose fill stops at three quarters of its range.
 * The bar's max is 10000, 100 steps per percent, so animation frames move smoothly. Every progress
 * value is multiplied by 0.75 before it is set. For example, 100% gives 7500 of 10000 and 40%
 * gives 3000. setProgress applies a value at once, while animatePercentageIncrease animates both
 * the text and the bar toward it.
 */
package com.pelbeza.android.userprofile.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.animation.animateNumericalChange
import unnamed.bindView

class ProgressStatsPercentageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val percentageTextView by bindView<TextView>(R.id.percentage)
    private val progressView by bindView<ProgressBar>(R.id.progress)
    private val backgroundProgressView by bindView<ProgressBar>(R.id.background_secondary_progress)

    init {
        (inflate(context, R.layout.progress_stats_percentage_view, this) as FrameLayout).also {
            // Raised to 10000 so that one percent spans 100 units. Only the foreground bar gets
            // this max, and the background bar keeps whatever its layout sets.
            progressView.max = 100 * 100
        }

    }

    /**
     * Counts from 0 to progress*100 over 500 ms and scales each frame by 0.75. For progress 40 it
     * ends at round(4000*75/100) = 3000, the same value setProgress(40) sets.
     */
    fun animateProgressBar(progress: Int) {
        ValueAnimator.ofInt(0, progress * 100).apply {
            duration = 500
            interpolator = DecelerateInterpolator()

            addUpdateListener {
                val newValue = it.animatedValue as Int
                progressView.progress = Math.round(newValue * 75.toFloat() / 100)
            }

            start()
        }
    }

    fun animatePercentageIncrease(percentage: Int) {
        // The text animation takes 1300 ms while the bar finishes in 500 ms, so the bar settles
        // first.
        percentageTextView.animateNumericalChange(percentage, resId = R.string.value_with_percentage, duration = 1300, interpolator = AccelerateInterpolator())
        animateProgressBar(percentage)
    }

    fun changeTextColor(@ColorRes color: Int) = percentageTextView.setTextColor(ContextCompat.getColor(context, color))

    fun setProgress(percentage: Int) {
        // For 40 this is round(40*100*0.75) = 3000, which keeps the same three-quarter scale as
        // the animation.
        progressView.progress = Math.round(percentage * 100 * 0.75.toFloat())
        percentageTextView.text = resources.getString(R.string.value_with_percentage, percentage)
    }

    /**
     * Both arguments are drawable resource ids. Each one is resolved and set as a ProgressBar's
     * progressDrawable.
     */
    fun setStrokeColours(progressDrawable: Int, progressBackgroundDrawable: Int) {
        progressView.progressDrawable = ContextCompat.getDrawable(context, progressDrawable)
        backgroundProgressView.progressDrawable = ContextCompat.getDrawable(context, progressBackgroundDrawable)
    }

    companion object
}
