/*
 * Draws a divider drawable over a RecyclerView below every child except the last one. Each divider
 * is inset horizontally by the list's padding plus two dimension resources. The drawable is loaded
 * once at construction. Each onDrawOver pass reads the insets again and places each divider just
 * under its child's bottom margin.
 */
package com.pelbeza.android.base_ui.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.R
import androidx.core.content.ContextCompat

class HorizontalDividerItemDecorator(private val ctx: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Throws at construction if ContextCompat.getDrawable returns null for dividerRes.
     */
    private val divider: Drawable = ContextCompat.getDrawable(ctx, dividerRes)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val margin = ctx.resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large)
        val lessonSpacing = ctx.resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
        val left = parent.paddingLeft + margin + lessonSpacing
        // Both sides get the same inset. For example, padding 0, margin 16 px and spacing 8 px on
        // a 400 px wide list give left 24 and right 376.
        val right = parent.width - parent.paddingRight - margin - lessonSpacing
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // no divider below the last child
            if (parent.getChildAt(i + 1) != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // The divider's height is the drawable's intrinsic height, measured down from the
                // child's bottom edge plus its bottom margin.
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

}
