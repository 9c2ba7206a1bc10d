/*
 * Draws dividers over a course list below lesson rows. Each draw pass looks at every attached
 * child and its next sibling. It reads their view types and expanded state from the adapter, then
 * paints the divider drawable across an inset width.
 */
package com.pelbeza.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.R
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter

class LessonDividerItemDecorator(private val context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_widget_color)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dimensions are read on every draw pass, so resource changes take effect without
        // recreating the decorator.
        val marginResource = context.resources.getDimensionPixelSize(R.dimen.divider_size)
        val paddingResource = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        // Each side is inset by the parent padding plus divider_size plus margin_medium.
        val left = parent.paddingLeft + marginResource + paddingResource
        val right = parent.width - parent.paddingRight - marginResource - paddingResource
        // The cast requires the list to use NewCourseAdapter; any other adapter throws
        // ClassCastException here.
        val adapter = parent.adapter as NewCourseAdapter
        val itemCount = parent.childCount
        for (i in 0 until itemCount) {
            val child = parent.getChildAt(i)
            val nextChild = parent.getChildAt(i + 1)
            val childPosition = parent.getChildAdapterPosition(child)
            // divider goes below a lesson row only when the next row is not of one of the excluded view types
            // and both rows share the same expanded state
            if (adapter.getItemViewType(childPosition) == 2131362205) {
                val nextChildPosition = parent.getChildAdapterPosition(nextChild)
                if (nextChild == null || adapter.getItemViewType(nextChildPosition).let { it != 2131362191 && it != 2131362206 }) {
                    // This is true exactly when both rows have the same expanded state. For
                    // example, expanded over expanded draws a divider, but expanded over collapsed
                    // fails the first clause and skips it.
                    if ((!adapter.isExpanded(childPosition) || adapter.isExpanded(nextChildPosition)) && (adapter.isExpanded(childPosition) || !adapter.isExpanded(nextChildPosition))) {
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // The divider starts just below the child's bottom margin and is as tall
                        // as the drawable's intrinsic height.
                        val top = child.bottom + params.bottomMargin
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(left, top, right, bottom)
                        divider.draw(c)
                    }
                }
            }
        }
    }
}
