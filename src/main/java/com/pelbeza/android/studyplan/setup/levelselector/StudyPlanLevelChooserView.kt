/*
 * Shows the five level rows over a progress bar and lets the user pick one, animating the rows and
 * the bar between the old and new choice. It tracks two positions: currentLevelIndex is the
 * reached level, and currentLevel is the selected one. Clicks and setSelected both go through
 * selectLevel, which animates, stores the choice, then notifies the listener. configureLevels sets
 * the bar's scale.
 */
package com.pelbeza.android.studyplan.setup.levelselector

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import kotlin.math.abs
import kotlin.math.max
import unnamed.doDelayedList
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.androidcommon.util.visible

class StudyPlanLevelChooserView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    /**
     * Reached level index, -1 until setCurrentLevel runs; neither completion animation touches
     * rows at or below it.
     */
    private var currentLevelIndex: Int = -1
    private var currentLevel: StudyPlanLevel = StudyPlanLevel.A1

    private val a1View: StudyPlanLevelView
    private val a2View: StudyPlanLevelView
    private val b1View: StudyPlanLevelView
    private val b2View: StudyPlanLevelView
    private val c1View: StudyPlanLevelView
    private val progressBar: ProgressBar
    /**
     * Progress units per level step; stays 0 until configureLevels runs, so every bar target is 0
     * before then.
     */
    var unitAnimScale = 0f
    private val levelViews: List<StudyPlanLevelView>

    var listener: ((StudyPlanLevel, forward: Boolean) -> Unit)? = null

    init {
        View.inflate(ctx, R.layout.view_study_plan_level_chooser, this)
        a1View = findViewById(R.id.study_plan_level_a1_view)
        a2View = findViewById(R.id.study_plan_level_a2_view)
        b1View = findViewById(R.id.study_plan_level_b1_view)
        b2View = findViewById(R.id.study_plan_level_b2_view)
        c1View = findViewById(R.id.study_plan_level_c1_view)
        progressBar = findViewById(R.id.progress_line)
        levelViews = listOf(a1View, a2View, b1View, b2View, c1View)

        a1View.setOnClickListener { selectLevel(StudyPlanLevel.A1) }
        a2View.setOnClickListener { selectLevel(StudyPlanLevel.A2) }
        b1View.setOnClickListener { selectLevel(StudyPlanLevel.B1) }
        b2View.setOnClickListener { selectLevel(StudyPlanLevel.B2) }
        c1View.setOnClickListener { selectLevel(StudyPlanLevel.C1) }

        clipChildren = false
    }

    fun configureLevels(strings: List<String>, maxLevel: StudyPlanLevel) {
        // For a maxLevel with ordinal 5 this is 4: the inclusive loop shows rows 0 to 4, strings
        // needs at least five entries, and unitAnimScale becomes 25.
        val numberOfLevels = maxLevel.ordinal - 1
        for (i in 0..numberOfLevels) {
            val levelDescription = strings[i]
            val levelView = levelViews[i]
            levelView.setSubtitle(levelDescription)
            levelView.visible()
        }
        unitAnimScale = 100f / numberOfLevels
    }

    /**
     * Only marks rows as reached; rows above keep their state and the selected level is unchanged.
     */
    fun setCurrentLevel(level: StudyPlanLevel) {
        currentLevelIndex = levelToIndex(level)
        levelViews.forEachIndexed { index, view ->
            if (index <= currentLevelIndex) {
                view.setLevelAlreadyReached()
            }
        }
    }

    fun setSelected(level: StudyPlanLevel) {
        selectLevel(level)
    }

    fun animateCompletionForward(level: StudyPlanLevel) {
        // Skips rows already reached. Example: reached index 1, selected A1, target B2 gives start
        // max(0, 2) = 2 and end 3, so B1 then B2 are completed via doDelayedList(150); a start
        // past the end gives no actions.
        val startFromIndex = max(levelToIndex(currentLevel), currentLevelIndex + 1)
        val endIndex = levelToIndex(level)
        val actions = (startFromIndex..endIndex).map { { levelViews[it].setCompleted() } }
        actions.doDelayedList(150)
    }

    fun animateProgressToLevel(level: StudyPlanLevel) {
        // 150 ms per ordinal step, so a jump of three levels takes 450 ms.
        val progressBarAnimationDuration = abs(currentLevel.ordinal - level.ordinal) * 150L
        animateProgressBar((level.ordinal - 1) * unitAnimScale, progressBarAnimationDuration)
    }

    fun animateProgressBar(progress: Float, duration: Long) {
        // Starts from the bar's present value, so an interrupted run continues from there; the
        // float target is truncated to Int.
        val progressBarAnimator = ValueAnimator.ofInt(progressBar.progress, progress.toInt())
        progressBarAnimator.duration = duration
        progressBarAnimator.interpolator = DecelerateInterpolator()
        progressBarAnimator.addUpdateListener { progressBar.progress = it.animatedValue as Int }
        progressBarAnimator.start()
    }

    // Restores the levels above the newly selected one, starting from the highest
    fun animateCompletionBackward(level: StudyPlanLevel) {
        // Walks indices from currentLevel.ordinal - 1 down to max(currentLevelIndex + 1,
        // level.ordinal); an empty range restores nothing.
        val actions = ((currentLevel.ordinal - 1) downTo max(currentLevelIndex + 1, level.ordinal)).map {
            { levelViews[it].restoreInitialState() }
        }
        actions.doDelayedList(150)
    }

    fun selectLevel(level: StudyPlanLevel) {
        // An equal level takes the forward branch. Both branches and animateProgressToLevel read
        // the old currentLevel, so it is assigned only after them.
        if (level.ordinal >= currentLevel.ordinal) {
            animateCompletionForward(level)
        } else {
            animateCompletionBackward(level)
        }
        animateProgressToLevel(level)
        currentLevel = level
        notifyListener(level)
    }

    fun levelToIndex(level: StudyPlanLevel): Int {
        return when (level) {
            StudyPlanLevel.NONE -> -1
            StudyPlanLevel.A1 -> 0
            StudyPlanLevel.A2 -> 1
            StudyPlanLevel.B1 -> 2
            StudyPlanLevel.B2 -> 3
            StudyPlanLevel.C1 -> 4
        }
    }

    fun notifyListener(level: StudyPlanLevel) {
        // Forward is judged against the reached index, not the previous selection.
        val forward = levelToIndex(level) > currentLevelIndex
        listener?.invoke(level, forward)
    }
}
