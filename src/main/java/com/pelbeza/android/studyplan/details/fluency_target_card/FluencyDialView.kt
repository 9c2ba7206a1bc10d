/*
 * Draws a 270-degree progress dial with several layers: a grey base ring starting at 135 degrees,
 * a light-blue arc out to the goal level, an animated blue arc out to the current fluency, and a
 * labelled marker for each level. populate turns the percentages into canvas angles, stores them
 * in fields and starts an animator whose updates redraw the view. onSizeChanged sets radius,
 * center and the arc bounds that every draw step uses.
 */
package com.pelbeza.android.studyplan.details.fluency_target_card

import android.animation.ValueAnimator
import android.content.Context
import androidx.core.content.ContextCompat
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency
import com.pelbeza.android.studyplan.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class FluencyDialView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * These hold resource IDs, which are resolved to pixels where they are used.
     */
    companion object {
        private val STROKE_WIDTH = R.dimen.generic_spacing_10
        private val MARKER_WIDTH = R.dimen.generic_spacing_large
    }

    private var radius: Float = 0f
    /**
     * This stays null until populate runs, so no markers are drawn before then.
     */
    private var levelAngles: Map<StudyPlanLevel, Double>? = null

    private var goal: StudyPlanLevel? = null
    private var center: Float = 0f
    /**
     * fluencyAngle and goalAngle are absolute angles, while animatedAngle is a sweep measured from
     * 135.
     */
    private var fluencyAngle: Int = 0
    private var goalAngle: Int = 0
    private var animatedAngle: Int = 0
    private val arcBounds = RectF()
    private val textBounds = Rect()

    private val ringPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, com.pelbeza.android.studyplan.R.color.pelbeza_grey_xlite)
        strokeWidth = context.resources.getDimensionPixelSize(STROKE_WIDTH).toFloat()
    }

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.textSize10).toFloat()
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }


    fun populate(fluency: StudyPlanProgressFluency, goalId: StudyPlanLevel) {
        // For example, a 50 percent limit becomes 135 + 0.5 × 270 = 270, the top of the dial.
        levelAngles = fluency.limits.mapValues { percentToAngle(it.value) }
        goal = goalId


        // The dial starts at 135 degrees and sweeps 270 degrees
        goalAngle = getAngleForLevel(fluency.limits, goal!!) + 135
        fluencyAngle = getFluencyAngle(fluency) + 135

        // Each call builds and starts a new animator that sweeps the progress arc up from 0.
        createAnimator().start()

    }

    /**
     * The result keeps fractions, and markers truncate it with toInt before comparing. For
     * example, 33 percent gives 224.1, which truncates to 224, the same as getAngleForLevel's 89 +
     * 135.
     */
    private fun percentToAngle(percent: Int): Double {
        return 135.0 + percent / 100f * 270
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Shrinking by a marker width keeps markers centred on the ring inside the view. For
        // example, w=200, h=300 and marker 20 give radius 90 and center 100, with the dial in the
        // top-left square.
        radius = (min(w.toFloat(), h.toFloat()) - markerWidth) / 2f
        center = radius + markerWidth / 2f

        arcBounds.set(center - radius, center - radius, center + radius, center + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each layer paints over the previous one, so markers end up on top.
        drawBaseArc(canvas)
        drawFluencyArc(canvas)
        drawProgressArc(canvas)
        drawMarkers(canvas)

    }

    private fun drawMarkers(canvas: Canvas) {

        levelAngles?.forEach {

            val angle = it.value
            // Canvas angles run clockwise with y pointing down, so 270 degrees lands at (center,
            // center - radius).
            val angleRad = Math.toRadians(angle)
            drawMarker(
                    canvas, (center + radius * cos(angleRad).toFloat()), (center + radius * sin(
                    angleRad).toFloat()),
                    angle.toInt(), it.key.name)

        }

    }

    private fun drawMarker(canvas: Canvas, x: Float, y: Float, angle: Int, text: String) {
        var innerWidth = markerWidth / 2f
        // The outer circle is slightly larger and drawn first, which leaves a rim of the outer
        // colour.
        var outerWidth = (markerWidth + context.resources.getDimension(R.dimen.generic_spacing_1)) / 2f
        var textSize = context.resources.getDimensionPixelSize(R.dimen.textSize10).toFloat()

        // The checks run in order, so a goal at or below fluency takes the completed colours but
        // is still enlarged.
        if (isCompleted(angle)) {
            setMarkerColors(R.color.pelbeza_blue, R.color.white, R.color.white)
        } else if (isBetweenFluencyAndGoal(angle)) {
            setMarkerColors(R.color.pelbeza_blue_xlite, R.color.pelbeza_grey_dark, R.color.white)
        } else if (isGoal(angle)) {
            setMarkerColors(R.color.pelbeza_blue_dark, R.color.white, R.color.white)
        } else {
            setMarkerColors(R.color.pelbeza_grey_xlite, R.color.pelbeza_grey_dark, R.color.pelbeza_grey_lite)
        }

        if (isGoal(angle)) {
            innerWidth *= 1.2f
            textSize *= 1.2f
        }

        canvas.drawCircle(x, y, outerWidth, outerPaint)
        canvas.drawCircle(x, y, innerWidth, innerPaint)
        drawLabel(canvas, text, x, y, textSize)
    }

    private fun drawLabel(canvas: Canvas, text: String, x: Float, y: Float, textSize: Float) {
        textPaint.textSize = textSize
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // For the A1 label, a fixed spacing replaces the measured left offset and moves the label
        // horizontally.
        if (text == StudyPlanLevel.A1.name) {
            textBounds.left = context.resources.getDimensionPixelSize(R.dimen.generic_spacing_2)
        }
        // Subtracting the bounds' left and bottom offsets centres the glyphs on (x, y).
        canvas.drawText(text, (x - textBounds.width() / 2) - textBounds.left,
                (y + textBounds.height() / 2) - textBounds.bottom, textPaint)
    }

    /**
     * All markers share these paints, so the colours are set again for each one.
     */
    private fun setMarkerColors(innerColor: Int, textColor: Int, outerColor: Int) {
        innerPaint.color = ContextCompat.getColor(context, innerColor)
        outerPaint.color = ContextCompat.getColor(context, outerColor)
        textPaint.color = ContextCompat.getColor(context, textColor)
    }

    private fun drawBaseArc(canvas: Canvas) {
        // All arcs share ringPaint, so its colour is reset before each one.
        ringPaint.color = ContextCompat.getColor(context, R.color.pelbeza_grey_xlite)
        canvas.drawArc(arcBounds, 135f, 270f, false, ringPaint)
    }

    private fun drawFluencyArc(canvas: Canvas) {
        // goalAngle is 0 before populate, which skips this arc. The sweep is goalAngle minus the
        // 135 start.
        if (goalAngle > 0) {
            ringPaint.color = ContextCompat.getColor(context, R.color.pelbeza_blue_xlite)
            canvas.drawArc(arcBounds, 135f, goalAngle - 135f, false, ringPaint)
        }
    }


    private fun drawProgressArc(canvas: Canvas) {
        ringPaint.color = ContextCompat.getColor(context, R.color.pelbeza_blue)

        canvas.drawArc(arcBounds, 135f, animatedAngle.toFloat(), false, ringPaint)
    }

    private fun getAngleForLevel(map: Map<StudyPlanLevel, Int>, level: StudyPlanLevel): Int {
        // Integer division truncates: 33 percent gives 8910 / 100 = 89. A level missing from the
        // map gives 0, which puts the goal at the dial start.
        for ((key, value) in map) if (key.ordinal == level.ordinal) return value * 270 / 100
        return 0
    }

    private fun isCompleted(angle: Int): Boolean {
        return angle <= fluencyAngle
    }

    private fun isBetweenFluencyAndGoal(angle: Int): Boolean {
        // This covers angles strictly between fluency and goal; the goal angle itself falls
        // through to isGoal.
        return fluencyAngle + 1 <= angle && goalAngle - 1 >= angle
    }

    private fun isGoal(angle: Int): Boolean {
        return angle == goalAngle
    }

    private fun getFluencyAngle(fluency: StudyPlanProgressFluency): Int {
        return fluency.percentage * 270 / 100
    }

    private val markerWidth: Float
        get() = context.resources.getDimensionPixelSize(MARKER_WIDTH).toFloat()

    private fun createAnimator(): ValueAnimator {
        // The animation runs over the sweep, not the absolute angle.
        val animator = ValueAnimator.ofInt(0, fluencyAngle - 135)
        animator.duration = 1300
        animator.interpolator = AccelerateInterpolator()

        // Each frame stores the sweep and invalidates the view, so onDraw redraws the progress
        // arc.
        animator.addUpdateListener { animation ->
            animatedAngle = animation.animatedValue as Int
            println(animatedAngle.toString())
            invalidate()
        }
        return animator
    }
}
