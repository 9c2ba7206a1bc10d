/*
 * Draws horizontal dividers under lesson rows in a course list. It expects the list's adapter to
 * be a NewCourseAdapter. It checks each visible child against its next sibling.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.en.R

class LessonDividerDecoration(private val ctx: Context) : RecyclerView.ItemDecoration() {

    /**
     * The non-null assertion throws at construction if the drawable resource cannot be loaded.
     */
    private val divider = ContextCompat.getDrawable(ctx, R.drawable.line_divider_greylite)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val mediumIconSize = ctx.resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large)
        val horizontalSpacing = ctx.resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
        // Both sides are inset by the icon size plus spacing, e.g. padding 16 + 40 + 24 puts the
        // left edge at 80 px.
        val dividerLeft = parent.paddingLeft + mediumIconSize + horizontalSpacing
        val dividerRight = parent.width - parent.paddingRight - mediumIconSize - horizontalSpacing
        // The cast throws if the list uses any other adapter.
        val adapter = parent.adapter as NewCourseAdapter
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // The neighbour decides whether a divider is drawn; the last child has no neighbour in
            // this pass.
            val nextView = parent.getChildAt(index + 1)
            val position = parent.getChildAdapterPosition(view)
            // Detached or animating rows have NO_POSITION, and only lesson rows get a divider.
            if (position == RecyclerView.NO_POSITION ||
                adapter.getItemViewType(position) != R.layout.item_lesson_viewholder
            ) {
                continue
            }
            val nextPosition = parent.getChildAdapterPosition(nextView)
            // No divider above a certificate or level row
            if (nextView != null &&
                (
                    adapter.getItemViewType(nextPosition) == R.layout.item_certificate_viewholder ||
                        adapter.getItemViewType(nextPosition) == R.layout.item_level_viewholder
                    )
            ) {
                continue
            }
            // No divider where the expanded state changes between neighbours
            if (adapter.isExpanded(position) && !adapter.isExpanded(nextPosition) ||
                !adapter.isExpanded(position) && adapter.isExpanded(nextPosition)
            ) {
                continue
            }

            val params = view.layoutParams as RecyclerView.LayoutParams

            // The divider starts right after the row's bottom margin and is as tall as the
            // drawable.
            val dividerTop = view.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
