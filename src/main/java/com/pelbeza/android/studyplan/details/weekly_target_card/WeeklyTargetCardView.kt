/*
 * Renders a weekly study target card from a UiActiveStudyPlan: the week title, the date range, the
 * weekly and daily minute figures, the circular goal progress and one row view per day. The
 * loading view stays up until populate fills everything and then fades the content in. The
 * next-exercise button forwards clicks to an optional Callback that the host supplies through
 * setCallback.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan
import com.pelbeza.android.androidcommon.ui.studyplan.UiWeeklyTargetDay
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState
import com.pelbeza.android.androidcommon.util.fadeIn
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.studyplan.R

class WeeklyTargetCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var minutesAmountsPerWeek: TextView
    private lateinit var minutesAmountsToday: TextView
    private lateinit var weekTitle: TextView
    private lateinit var loadingView: View
    private lateinit var content: View
    private lateinit var nextExercise: Button
    private lateinit var circularProgress: StudyPlanCircularBlueProgress
    private lateinit var daysContainer: LinearLayout
    private lateinit var weekRange: TextView
    /**
     * Stays null until setCallback is called, so clicks made before that do nothing.
     */
    private var callback: Callback? = null

    init {
        inflate(context, R.layout.view_weekly_target_card, this)
        initViews()
        nextExercise.setOnClickListener { onNextExerciseClicked() }
    }

    private fun initViews() {
        daysContainer = findViewById(R.id.days_list)
        weekTitle = findViewById(R.id.week_title)
        weekRange = findViewById(R.id.week_range)
        minutesAmountsPerWeek = findViewById(R.id.minutes_amounts)
        minutesAmountsToday = findViewById(R.id.minutes_daily)
        nextExercise = findViewById(R.id.next_exercise)
        circularProgress = findViewById(R.id.circular_progress)
        loadingView = findViewById(R.id.loading_view)
        content = findViewById(R.id.content)
    }

    interface Callback {
        fun onNextExerciseClicked()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun populate(studyPlan: UiActiveStudyPlan) {
        // Clears rows from any earlier call so that repeated populate calls don't stack duplicate
        // day views.
        daysContainer.removeAllViews()
        populateDays(studyPlan)
        weekTitle.text = context.getString(R.string.study_plan_details_week_number, studyPlan.weekNumber)
        weekRange.text = studyPlan.weekRangeDate
        minutesAmountsPerWeek.text = studyPlan.weeklyGoal
        minutesAmountsToday.text = context.getString(R.string.study_plan_details_minutes_today, studyPlan
            .dailyMinutesGoalDone, studyPlan.dailyMinutesGoalTotal)
        // Passes the percentage unchanged; the circular view decides which of the empty, partial
        // or complete states to show.
        circularProgress.populate(studyPlan.weeklyGoalPercentage)
        hideLoading()
    }

    /**
     * Numbers the rows by counting only scheduled days, so an unscheduled day repeats the previous
     * number. For the states scheduled, not scheduled, scheduled, the rows get 1, 1, 2, and a
     * leading unscheduled day gets 0.
     */
    private fun populateDays(plan: UiActiveStudyPlan) {
        var lastCanReconstructDay = 0

        plan.daysStudied.forEach { day ->
            if (isScheduled(day)) lastCanReconstructDay++
            addDayView(lastCanReconstructDay, day)
        }
    }

    private fun hideLoading() {
        content.fadeIn()
        loadingView.gone()
    }

    private fun addDayView(position: Int, day: UiWeeklyTargetDay) {
        val dayView = WeeklyTargetDayView(context)
        val layoutParams = WeeklyTargetCardViewKt.linearLayoutMatchParentParams()
        // Params are assigned before addView so the row is measured with them, and the row is
        // filled only after it has been added to the container.
        dayView.layoutParams = layoutParams
        daysContainer.addView(dayView)

        dayView.populate(position, day)
    }

    /**
     * Every state other than NOT_SCHEDULED counts as scheduled.
     */
    private fun isScheduled(day: UiWeeklyTargetDay) = day.state != UiWeeklyTargetDayState.NOT_SCHEDULED

    /**
     * Internal rather than private, so it can be called from anywhere in the module as well as
     * from the button's listener.
     */
    internal fun onNextExerciseClicked() {
        callback?.onNextExerciseClicked()
    }
}
