/*
 * Draws dividers over a RecyclerView backed by ReviewEntitiesAdapter, between each pair of
 * adjacent visible children. A pair is skipped when exactly one side is expanded, or when the
 * lower item uses the buckets or saved-word layout. For two expanded items the divider starts
 * further left and is one drawable-height tall. For two collapsed items the bounds have zero
 * height.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.en.R

class ReviewEntityDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once at construction; the !! makes construction throw if getDrawable returns null.
     */
    private val divider: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.line_divider_expanded_review_entity
    )!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + context.resources.getDimensionPixelSize(R.dimen.generic_spacing_88) +
                context.resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
        val right = parent.width - parent.paddingRight - context.resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
        // Throws ClassCastException if the list uses any other adapter type.
        val adapter = parent.adapter as ReviewEntitiesAdapter

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // getChildAt returns null past the last index, so the last visible child gets no
            // divider below it.
            val nextChild = parent.getChildAt(i + 1) ?: continue
            val nextChildAdapterPosition = parent.getChildAdapterPosition(nextChild)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            var bottom = top
            val expanded = adapter.isExpanded(adapterPosition)
            val nextExpanded = adapter.isExpanded(nextChildAdapterPosition)
            // No divider between an expanded and a collapsed entry
            if (expanded xor nextExpanded) continue

            val itemViewType = adapter.getItemViewType(nextChildAdapterPosition)
            if (itemViewType in listOf(R.layout.item_review_buckets, R.layout.item_review_saved_word)) continue

            var currentLeft = left
            if (expanded && nextExpanded) {
                // Removing the 88 spacing leaves the start at paddingLeft plus the horizontal
                // spacing, so expanded dividers span wider than collapsed ones.
                currentLeft -= context.resources.getDimensionPixelSize(R.dimen.generic_spacing_88)
                bottom += divider.intrinsicHeight
            }

            divider.setBounds(currentLeft, top, right, bottom)
            divider.draw(c)
        }
    }
}
