/*
 * Draws a dial made of two arcs that start at the top and run clockwise: a fixed background arc
 * and a progress arc whose sweep is animated. populate turns its start and end values into angles
 * with calculateCompletionAngle, cancels any running animator and starts a new one. Each frame of
 * that animator writes dailyProgressAnimation and invalidates the view. onDraw then paints both
 * arcs with the one shared paint, switching its colour before each arc. onSizeChanged sets the
 * stroke width and the square arc bounds, so the layout size decides the geometry.
 */
package com.pelbeza.android.base_ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelbeza.android.R
import androidx.core.content.ContextCompat
import android.view.animation.AccelerateDecelerateInterpolator as DefaultInterpolator
import kotlin.math.min

class CircularProgressDialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Sweep in degrees of the background arc, drawn from -90, which is the top of the dial.
     */
    private val maxAngle = 365
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()
    /**
     * onSizeChanged divides the view width by this to get the stroke width, e.g. 220 px wide with
     * 11 gives a 20 px stroke.
     */
    private var strokeWidthDivisor: Int = 11
    private var backgroundColor = 0
    private var progressColor = 0
    private var startAngle = 0
    private var targetAngle = 0
    /**
     * Current sweep of the progress arc in degrees, written by the animator and read by
     * drawProgress.
     */
    private var dailyProgressAnimation = 0
    private var radius = 0f
    private var center = 0f
    private var progressAnimator: ValueAnimator? = null

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = ContextCompat.getColor(context, R.color.pelbeza_grey_xlite)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressDialView, defStyleAttr, 0)
        // This resource width holds only until the first onSizeChanged, which replaces it with a
        // value based on the width.
        paint.strokeWidth = context.resources.getDimensionPixelSize(strokeWidthResId).toFloat()
        // Both colours default to 0, which is fully transparent, so an arc whose attribute is
        // unset does not show.
        progressColor = a.getInt(R.styleable.CircularProgressDialView_dialStrokeColor, 0)
        backgroundColor = a.getInt(R.styleable.CircularProgressDialView_dialBackgroundColor, 0)
        a.recycle()
    }

    fun animationDuration(animate: Boolean): Long {
        return if (animate) 1300L else 0L
    }

    fun createAnimator(animate: Boolean): ValueAnimator {
        val animator = ValueAnimator.ofInt(startAngle, targetAngle)
        // With animate false the duration is 0, so the arc goes straight to the target angle.
        animator.duration = animationDuration(animate)
        animator.interpolator = DefaultInterpolator()
        animator.addUpdateListener { valueAnimator ->
            dailyProgressAnimation = valueAnimator.animatedValue as Int
            invalidate() }
        return animator
    }

    fun drawBackground(canvas: Canvas) {
        paint.color = backgroundColor
        canvas.drawArc(arcBounds, -90f, maxAngle.toFloat(), false, paint)
    }

    fun drawProgress(canvas: Canvas) {
        paint.color = progressColor
        canvas.drawArc(arcBounds, -90f, dailyProgressAnimation.toFloat(), false, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Example: at 220 by 220 with divisor 11, the stroke is 20, the radius is (220 - 20) / 2 =
        // 100 and the centre is 10 + 100 = 110, so the bounds run from 10 to 210 and the stroke's
        // outer edge fills 0 to 220 exactly.
        paint.strokeWidth = width / strokeWidthDivisor.toFloat()
        radius = min(width.toFloat(), height.toFloat()) - paint.strokeWidth
        radius /= 2f
        center = paint.strokeWidth / 2f + radius
        // RectF.set(left, top, right, bottom); using center on both axes keeps the bounds square
        // in the top-left corner of a view that is not square.
        arcBounds[center - radius, center - radius, center + radius] = center + radius
    }

    /**
     * Values are read against max, and the sweep starts at 0 when startValue is null; cancelling
     * the old animator first stops its updates from overwriting the new sweep, and the listener is
     * attached to the new animator only.
     */
    fun populate(startValue:Int?=null, endValue:Int, max:Int,animate: Boolean=true,listener: Animator.AnimatorListener?=null){
        startAngle = if(startValue!= null) Companion.calculateCompletionAngle(startValue,max) else 0
        targetAngle = Companion.calculateCompletionAngle(endValue,max)
        progressAnimator?.cancel()
        progressAnimator = createAnimator(animate).apply {
            listener?.let { addListener(it) }
            start()
        }
    }

    /**
     * Takes effect only at the next onSizeChanged, because that is where the stroke width is
     * computed.
     */
    fun setStrokeWith(divisor:Int) {
        strokeWidthDivisor = divisor
    }

    companion object {
        private val strokeWidthResId = R.dimen.generic_spacing_medium_large

        fun calculateCompletionAngle(value: Int, max: Int): Int {
            val percentage = 100f
            // Example: value 3 with max 4 gives 75% and 270 degrees. With max 0, value 0 gives NaN
            // and returns 0, while a positive value gives infinity and returns Int.MAX_VALUE.
            val percent = value.toFloat() / max * percentage
            // The percentage is divided out again, so the result is value / max * 360 truncated
            // toward zero, and a negative value gives a negative sweep.
            return (360 * percent / percentage).toInt()
        }
    }
}
