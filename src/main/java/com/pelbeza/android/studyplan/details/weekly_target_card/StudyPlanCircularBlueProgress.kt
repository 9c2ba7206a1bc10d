/*
 * Shows a weekly goal percentage as a circular bar, choosing between a dimmed placeholder at zero,
 * a completion view at exactly 100, and an animated fill for anything else. The layout is inflated
 * and both child views are looked up once in the constructor, so populate can be called repeatedly
 * afterwards.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.studyplan.R

class StudyPlanCircularBlueProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var complete: View
    private lateinit var progressView: ProgressBar

    init {
        val view = inflate(context, R.layout.study_plan_circular_progress, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        complete = view.findViewById(R.id.complete)
        progressView = view.findViewById(R.id.progress)
    }

    /**
     * Only exactly 0 and 100 are special cases; every other value, including negative values or
     * values above 100, takes the animated path.
     */
    fun populate(percentage: Int) {
        when (percentage) {
            0 -> {
                showEmptyProgress()
            }
            100 -> {
                showComplete()
            }
            else -> {
                showProgress(percentage)
            }
        }
    }

    private fun showProgress(percentage: Int) {
        complete.gone()
        progressView.visible()
        // Restores full opacity, because an earlier empty state may have dimmed the bar to 0.4.
        progressView.alpha = 1f
        progressView.max = 100
        val animation = ValueAnimator.ofInt(0, percentage)
        animation.interpolator = DecelerateInterpolator()
        animation.addUpdateListener { animation -> progressView.progress = animation.animatedValue as Int }
        // The fill counts up from 0 to the percentage with deceleration after a 200 ms delay; for
        // example, 40 animates upward and settles at 40.
        Handler().postDelayed({ animation.start() }, 200)
    }

    private fun showEmptyProgress() {
        complete.gone()
        progressView.visible()
        // Zero shows a fixed sliver of 10 at reduced opacity rather than an empty ring.
        progressView.progress = 10
        progressView.alpha = 0.4f
    }

    private fun showComplete() {
        complete.visible()
        progressView.gone()
    }

    companion object
}
