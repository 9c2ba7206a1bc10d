/*
 * Paints a divider drawable over a RecyclerView beneath each laid-out child that has a following
 * child. The horizontal insets are read from resources again on every draw, so a change to
 * isPaddingRightNeeded shows on the next redraw.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pelbeza.android.R

/**
 * Draws a divider below every child except the last one.
 * **/
class DividerItemDecoration(
    private val ctx: Context,
    @DrawableRes dividerRes: Int,
    var isPaddingRightNeeded: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is resolved once, and the !! throws at construction if no drawable is found for
     * the resource.
     */
    private val divider = ContextCompat.getDrawable(ctx, dividerRes)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val endSpacing =
            if (isPaddingRightNeeded) ctx.resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large) else 0
        val startSpacing =
            if (isPaddingRightNeeded) ctx.resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing) else 0
        val left = parent.paddingLeft + ctx.resources.getDimensionPixelSize(
            R.dimen.generic_spacing_medium_large
        ) + startSpacing
        // startSpacing is taken off the right edge as well, so with both spacings on, each edge is
        // inset by the same two amounts.
        val right = parent.width - parent.paddingRight - endSpacing - startSpacing

        val childCount = parent.childCount

        for (i in 0 until childCount) {

            val child = parent.getChildAt(i)

            // getChildAt returns null past the last index, so the last attached child gets no
            // divider.
            if (parent.getChildAt(i + 1) != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
