/*
 * Draws a horizontal row of course activities as circles joined by connector lines, with a tick,
 * lock or dot inside each circle. setActivities stores the list, the selected index and the locked
 * flag, sizes the view and requests a redraw. onDraw then walks the list left to right, moving
 * currentX across each circle's diameter and each connector's length. The same isLocked and
 * isComponentIncomplete checks choose the fill paint, the connector colours and the connector
 * length.
 */
package com.pelbeza.android.ui.course

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelbeza.android.en.R
import com.pelbeza.android.common.course.model.UiComponent

class CourseActivitiesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {

    private val strokeWidth =
        resources.getDimensionPixelSize(R.dimen.generic_spacing_2)
    private val largeSpacing =
        resources.getDimensionPixelSize(R.dimen.generic_spacing_large)
    private val cellSize = resources.getDimensionPixelSize(R.dimen.activity_detail_unit_cell_size)
    private val circleSpacing = resources.getDimensionPixelSize(R.dimen.generic_spacing_10)
    private val incompleteDistance =
        resources.getDimensionPixelSize(R.dimen.activity_detail_unit_cell_distance_uncomplete)
    private val smallSpacing = resources.getDimensionPixelSize(R.dimen.generic_spacing_small)
    private val mediumLargeSpacing =
        resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large)
    private val whiteAlphaColor = ContextCompat.getColor(context, R.color.pelbeza_white_50_alpha)

    /**
     * The !! throws at construction if a drawable cannot be inflated; both drawables are shared,
     * and their bounds are reset on every drawIcon call.
     */
    private val tickIcon =
        VectorDrawableCompat.create(resources, R.drawable.ic_white_tick_unit_detail, null)!!
    private val lockIcon =
        VectorDrawableCompat.create(resources, R.drawable.ic_lock, null)!!

    private val greenColor = ContextCompat.getColor(context, R.color.pelbeza_green)
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val goldColor = ContextCompat.getColor(context, R.color.pelbeza_gold)

    private var greenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = greenColor
    }
    private var whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = whiteColor
    }

    private var alphaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = whiteAlphaColor
    }
    private var goldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = goldColor
    }
    /**
     * drawLine uses this stroke width regardless of the FILL style; the shader is replaced before
     * each connector is drawn.
     */
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = this@CourseActivitiesContainerView.strokeWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.pelbeza_green)
    }

    /**
     * Scratch state rewritten on every onDraw pass; currentX is the running x position and is
     * reset to 0 at the start of each draw.
     */
    private var currentX = 0f
    private var iconRadius = 0f
    private var centerY = 0f
    private var connectorLength = 0f
    private var activities: List<UiComponent>? = null
    private var nextActivity: UiComponent? = null
    private var selectedIndex = 0
    private var iconX = 0f
    private var iconY = 0f
    /**
     * When true, isLocked reports no component as locked, so no gold colouring or lock icons
     * appear.
     */
    private var isActivitiesLocked = false

    private fun bothComplete(activity1: UiComponent, activity2: UiComponent): Boolean {
        return !activity1.isComponentIncomplete() && !activity2.isComponentIncomplete()
    }

    private fun bothIncomplete(activity1: UiComponent, activity2: UiComponent): Boolean {
        return activity1.isComponentIncomplete() && activity2.isComponentIncomplete()
    }

    private fun bothLocked(activity1: UiComponent, activity2: UiComponent): Boolean {
        return isLocked(activity1) && isLocked(activity2)
    }

    /**
     * Each component reserves largeSpacing plus smallSpacing, e.g. 4 components with spacings of
     * 40 and 8 px give 4 × 48 = 192 px, independent of the circle and connector sizes onDraw
     * actually uses.
     */
    private fun totalWidth(components: List<UiComponent>) =
        components.size * (largeSpacing + smallSpacing)

    private fun setGradient(
        paint: Paint,
        component: UiComponent,
        nextComponent: UiComponent,
        startX: Float,
        length: Float,
    ) {
        // The horizontal gradient spans exactly the connector, from the left component's state
        // colour to the right one's; CLAMP holds the end colours beyond either end.
        paint.shader = LinearGradient(
            startX,
            0f,
            startX + length,
            0f,
            colorFor(component),
            colorFor(nextComponent),
            Shader.TileMode.CLAMP,
        )
    }

    /**
     * First match wins: a complete component gets the tick, an incomplete locked one the lock, and
     * an incomplete unlocked one a dot only at the selected index; any other gets no icon.
     */
    private fun drawActivityIcon(canvas: Canvas, it: UiComponent, index: Int, x: Float, y: Float) {
        if (!it.isComponentIncomplete()) {
            drawIcon(x, y, canvas, tickIcon)
        } else if (isLocked(it)) {
            drawIcon(x, y, canvas, lockIcon)
        } else if (it.isComponentIncomplete() && selectedIndex == index) {
            drawDot(canvas, x, y)
        }
    }

    // Draws the icon at half its intrinsic size, centred on (x, y).
    private fun drawIcon(x: Float, y: Float, canvas: Canvas?, icon: VectorDrawableCompat) {
        icon.setBounds(
            0,
            0,
            icon.intrinsicWidth / 2,
            icon.intrinsicHeight / 2,
        )
        // The bounds are integers, so halving truncates before the float subtraction; the canvas
        // is translated to the icon's top-left and translated back so later drawing is unaffected.
        iconX = x - icon.bounds.right / 2
        iconY = y - icon.bounds.bottom / 2
        canvas?.translate(iconX, iconY)
        icon.setTint(whiteColor)
        icon.draw(canvas!!)
        canvas.translate(-iconX, -iconY)
    }


    private fun drawDot(
        canvas: Canvas?,
        x: Float,
        y: Float,
    ) {
        canvas?.drawCircle(x, y, circleSpacing / 2.0f, whitePaint)
    }

    /**
     * Locked is tested first, so a locked component is gold even when incomplete; paintFor uses
     * the same order so fills and connector ends agree.
     */
    private fun colorFor(component: UiComponent) = when {
        isLocked(component) -> goldColor
        component.isComponentIncomplete() -> whiteAlphaColor
        else -> greenColor
    }

    private fun paintFor(component: UiComponent) = when {
        isLocked(component) -> goldPaint
        component.isComponentIncomplete() -> alphaPaint
        else -> greenPaint
    }

    /**
     * The first match wins: two locked or two complete neighbours get smallSpacing, an incomplete
     * next to a locked one (either side) gets incompleteDistance, two incomplete ones get
     * mediumLargeSpacing, and any other mix falls back to incompleteDistance.
     */
    private fun connectorWidthFor(activity1: UiComponent, activity2: UiComponent) = when {
        bothLocked(activity1, activity2) -> smallSpacing
        bothComplete(activity1, activity2) -> smallSpacing
        isLockedAfterIncomplete(activity1, activity2) -> incompleteDistance
        isLockedAfterIncomplete(activity2, activity1) -> incompleteDistance
        bothIncomplete(activity1, activity2) -> mediumLargeSpacing
        else -> incompleteDistance
    }

    private fun isLockedAfterIncomplete(activity1: UiComponent, activity2: UiComponent) =
        activity1.isComponentIncomplete() && isLocked(activity2)

    private fun isLocked(activity: UiComponent) =
        !activity.isAccessAllowed() && !isActivitiesLocked

    private fun updateLayoutSize(list: List<UiComponent>) {
        // The cast throws unless the view already has ConstraintLayout params; reassigning
        // layoutParams applies the new width and height.
        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = totalWidth(list)
        layoutParams.height = largeSpacing
        this.layoutParams = layoutParams
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val activities: List<UiComponent> = this.activities ?: return
        if (width == 0) return
        currentX = 0f
        centerY = height / 2f
        // Incomplete unlocked circles use cellSize as diameter, all others largeSpacing. currentX
        // moves by the radius to the centre, then by the radius again to the right edge, where the
        // connector starts.
        activities.forEachIndexed { index: Int, component: UiComponent ->
            iconRadius =
                if (component.isComponentIncomplete() && !isLocked(component)) cellSize / 2f else largeSpacing / 2f
            currentX += iconRadius
            canvas.drawCircle(currentX, centerY, iconRadius, paintFor(component))
            drawActivityIcon(canvas, component, index, currentX, centerY)
            currentX += iconRadius
            // Only a component with a right-hand neighbour gets a connector, so the last circle
            // ends the row.
            if (index < activities.size - 1) {
                val nextComponent = activities[index + 1]
                nextActivity = nextComponent
                connectorLength = connectorWidthFor(component, nextComponent).toFloat()
                setGradient(linePaint, component, nextComponent, currentX, connectorLength)
                canvas.drawLine(
                    currentX,
                    (centerY),
                    currentX + connectorLength,
                    (centerY),
                    linePaint,
                )
                currentX += connectorLength
            }
        }
    }

    /**
     * The fields are set before updateLayoutSize and invalidate so that both the resize and the
     * redraw see the new list.
     */
    fun setActivities(activities: List<UiComponent>, selectedIndex: Int, locked: Boolean) {
        this.selectedIndex = selectedIndex
        this.activities = activities
        isActivitiesLocked = locked
        updateLayoutSize(activities)
        invalidate()
    }
}
