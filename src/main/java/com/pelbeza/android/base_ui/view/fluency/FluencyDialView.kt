/*
 * Draws a 270-degree dial that opens at the bottom. It paints a grey track, a light-blue arc up to
 * the goal level, a blue arc for current fluency, and a labelled circular marker at each level
 * limit. populate must run before anything beyond the track appears: it turns percentages into
 * canvas angles, stores them, and either sets the fluency sweep at once or animates it.
 * onSizeChanged fixes radius and center. onDraw paints back to front, with all arcs sharing one
 * Paint whose color is reset before each arc.
 */
package com.pelbeza.android.base_ui.view.fluency

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import kotlin.math.min
import com.pelbeza.android.R
import androidx.core.content.ContextCompat
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency as Fluency

class FluencyDialView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by every arc; each arc method sets the color before drawing, so this initial color is
     * replaced on each frame.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.pelbeza_grey_xlite)
        strokeWidth = context.resources.getDimensionPixelSize(strokeWidthRes).toFloat()
    }

    /**
     * innerPaint, outerPaint and labelPaint are recolored by setMarkerColors on every branch of
     * drawMarker, so one marker's colors never carry over to the next.
     */
    private val innerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.textSize10).toFloat()
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    /**
     * center is used for both x and y and equals min(width, height) / 2, so the dial sits in the
     * top-left square of the view.
     */
    private var radius: Float = 0.toFloat()

    private var center: Float = 0.toFloat()

    private var arcBounds = RectF()
    private var textBounds = Rect()

    /**
     * fluencyAnimationProgress is a sweep measured from the dial's start, while fluencyAngle and
     * goalAngle are absolute canvas angles (135 plus a sweep); goalAngle stays 0 until populate
     * runs, which keeps drawGoalArc idle.
     */
    private var fluencyAnimationProgress = 0
    private var fluencyAngle: Int = 0
    private var goalAngle: Int = 0

    /**
     * Null until populate runs, so drawMarkers draws nothing before then.
     */
    private var levelAngles: Map<StudyPlanLevel, Double>? = null

    private val markerWidth: Float
        get() = context.resources.getDimensionPixelSize(markerWidthRes).toFloat()

    /**
     * Integer math truncates: 50% gives 135 degrees of sweep, 33% gives 8910 / 100 = 89.
     */
    private fun percentageToAngle(fluency: Fluency): Int = fluency.percentage * 270 / 100

    /**
     * Matches the level by ordinal. A level absent from limits yields 0, which leaves the goal arc
     * with zero sweep.
     */
    private fun angleForLevel(limits: Map<StudyPlanLevel, Int>, level: StudyPlanLevel): Int {
        for ((key, value) in limits) {
            if (key.ordinal == level.ordinal) {
                return value * 270 / 100
            }
        }
        return 0
    }

    /**
     * Absolute angle in floating point: a limit of 50 gives 135 + 0.5 * 270 = 270.0, the top of
     * the dial; markers truncate it to Int before comparing with fluencyAngle and goalAngle.
     */
    private fun levelToAngle(value: Int): Double = 135.0 + value / 100.0f * 270

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(width, height, oldW, oldH)

        // Leaves half a marker width on each side so markers on the arc are not clipped: for a 200
        // x 300 view with markerWidth 20, radius is 90, center 100, and arcBounds spans 10 to 190.
        radius = min(width.toFloat(), height.toFloat()) - markerWidth
        radius /= 2f

        center = radius + markerWidth / 2f
        arcBounds.set(center - radius, center - radius, center + radius, center + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Later layers cover earlier ones, so the fluency arc overlays the goal arc and markers
        // sit on top of both.
        drawBackgroundArc(canvas)

        drawGoalArc(canvas)

        drawFluencyArc(canvas)

        drawMarkers(canvas)
    }

    private fun drawBackgroundArc(canvas: Canvas) {
        strokePaint.color = ContextCompat.getColor(context, R.color.pelbeza_grey_xlite)
        canvas.drawArc(arcBounds, 135F, 270F, false, strokePaint)
    }

    fun drawFluencyArc(canvas: Canvas) {
        strokePaint.color = ContextCompat.getColor(context, R.color.pelbeza_blue)
        canvas.drawArc(arcBounds, 135F, fluencyAnimationProgress.toFloat(), false, strokePaint)
    }

    private fun drawGoalArc(canvas: Canvas) {
        if (goalAngle > 0) {
            strokePaint.color = ContextCompat.getColor(context, R.color.pelbeza_blue_xlite)
            // drawArc takes a sweep relative to the start angle, hence 135 is subtracted from the
            // absolute goalAngle.
            canvas.drawArc(arcBounds, 135F, (goalAngle - 135).toFloat(), false, strokePaint)
        }
    }

    private fun drawMarkers(canvas: Canvas) {
        levelAngles?.let {
            it.forEach {
                // Canvas angles run clockwise from three o'clock with y pointing down, so cos and
                // sin place the marker on the same circle as the arcs.
                val angle = Math.toRadians(it.value)
                val x: Float = Math.cos(angle).toFloat() * radius + center
                val y: Float = Math.sin(angle).toFloat() * radius + center

                drawMarker(canvas, x, y, it.value.toInt(), it.key.name)
            }
        }
    }

    private fun drawMarker(canvas: Canvas, x: Float, y: Float, value: Int, label: String) {
        var innerRadius = markerWidth / 2F
        val outerRadius = (markerWidth + context.resources.getDimension(R.dimen.generic_spacing_1)) / 2F
        var textSize = context.resources.getDimensionPixelSize(R.dimen.textSize10).toFloat()

        // Order decides the look: a goal at or below fluency takes the reached colors and is
        // marked only by the enlargement below; values strictly between fluency and goal get the
        // pending light-blue look.
        if (isBelowFluency(value)) {
            setMarkerColors(R.color.pelbeza_blue, R.color.white, R.color.white)
        } else if (isNearGoal(value)) {
            setMarkerColors(R.color.pelbeza_blue_xlite, R.color.pelbeza_grey_dark, R.color.white)
        } else if (isGoal(value)) {
            setMarkerColors(R.color.pelbeza_blue_dark, R.color.white, R.color.white)
        } else {
            setMarkerColors(R.color.pelbeza_grey_xlite, R.color.pelbeza_grey_dark, R.color.pelbeza_grey_lite)
        }

        if (isGoal(value)) {
            innerRadius *= 1.2f
            textSize *= 1.2f
        }

        // Outer circle first so the inner fill covers its middle, leaving a ring around each
        // marker.
        canvas.drawCircle(x, y, outerRadius, outerPaint)
        canvas.drawCircle(x, y, innerRadius, innerPaint)

        drawLabel(canvas, label, x, y, textSize)
    }

    fun populate(fluency: Fluency, goalId: StudyPlanLevel, animate: Boolean) {
        levelAngles = fluency.limits.mapValues { levelToAngle(it.value) }
        // 135 is added to store absolute angles and subtracted again wherever a sweep is needed.
        goalAngle = angleForLevel(fluency.limits, goalId) + 135
        fluencyAngle = percentageToAngle(fluency) + 135
        if (animate) {
            createTimerAnimator().start()
        } else {
            fluencyAnimationProgress = fluencyAngle - 135
            invalidate()
        }
    }

    /**
     * Runs the sweep from 0 to the fluency sweep over 1300 ms, slow at first and speeding up; each
     * update stores the value and requests a redraw.
     */
    private fun createTimerAnimator() = ValueAnimator.ofInt(0, fluencyAngle - 135).apply {
        duration = 1300
        interpolator = AccelerateInterpolator()

        addUpdateListener { animation ->
            fluencyAnimationProgress = animation.animatedValue as Int
            invalidate()
        }
    }

    private fun setMarkerColors(innerColor: Int, labelColor: Int, outerColor: Int) {
        innerPaint.color = ContextCompat.getColor(context, innerColor)
        outerPaint.color = ContextCompat.getColor(context, outerColor)
        labelPaint.color = ContextCompat.getColor(context, labelColor)
    }

    private fun drawLabel(canvas: Canvas, label: String, x: Float, y: Float, textSize: Float) {
        labelPaint.textSize = textSize
        labelPaint.getTextBounds(label, 0, label.length, textBounds)
        // Replacing left for A1 changes both width() and the offset used below, moving that label
        // off the centered position.
        if (label == StudyPlanLevel.A1.name) {
            textBounds.left = context.resources.getDimensionPixelSize(R.dimen.generic_spacing_2)
        }
        // Text bounds are relative to the baseline, so subtracting left and bottom and offsetting
        // by half the size centers the text on (x, y).
        canvas.drawText(label, x - textBounds.width() / 2 - textBounds.left,
                y + textBounds.height() / 2 - textBounds.bottom, labelPaint)
    }

    private fun isGoal(value: Int) = value == goalAngle

    /**
     * Strictly between the two angles: with fluencyAngle 224 and goalAngle 270, values 225 through
     * 269 qualify.
     */
    private fun isNearGoal(value: Int) = fluencyAngle + 1 <= value && goalAngle - 1 >= value

    private fun isBelowFluency(value: Int) = value <= fluencyAngle

    companion object {
        private val strokeWidthRes = R.dimen.generic_spacing_10
        private val markerWidthRes = R.dimen.generic_spacing_large
    }
}
