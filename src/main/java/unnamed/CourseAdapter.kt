/*
 * Wraps an ordered list of course components for a list screen: it maps each position to a layout
 * resource, builds the matching view holder from that layout id, and keeps a per-position expanded
 * flag for lessons. The layout id doubles as the view type, so viewTypeFor and viewHolderFrom must
 * return and accept the same set of ids.
 */
package unnamed

import android.util.SparseBooleanArray
import android.view.View
import com.pelbeza.android.en.R

class CourseAdapter(val course: List<UiComponentBase>) {

    val size: Int get() = course.size
    /**
     * Flags are keyed by adapter position, not by component id, so they follow positions rather
     * than items; a position never set reads as false.
     */
    private val expandedLessons = SparseBooleanArray(course.size)
    fun isEmpty(): Boolean = size == 0
    fun isNotEmpty(): Boolean = size != 0
    fun isExpanded(position: Int): Boolean = expandedLessons[position]
    /**
     * Requires a UiLesson at the position; any other component type throws ClassCastException from
     * the cast.
     */
    fun layoutFor(position: Int) =
            if ((course[position] as UiLesson).isCertificate) R.layout.item_certificate_viewholder else R.layout.item_lesson_viewholder
    /**
     * The caller picks T and the cast is unchecked, so a wrong T surfaces where the value is used,
     * not here.
     */
    operator fun <T: UiComponentBase> get(position: Int): T = course[position] as T

    fun viewHolderFrom(view: View, viewType: Int): CourseViewHolder =
            when (viewType) {
                R.layout.item_certificate_viewholder -> CourseViewHolder.CertificateViewHolder(view)
                R.layout.item_lesson_viewholder -> CourseViewHolder.LessonViewHolder(view)
                R.layout.item_level_viewholder -> CourseViewHolder.LevelViewHolder(view)
                else -> throw IllegalStateException("Something went wrong")
            }

    /**
     * Flips the flag and reports the new state, e.g. an untouched position reads false, stores
     * true and returns ExpandedChange; a second click returns CollapsedChange.
     */
    fun onLessonClick(viewHolder: CourseViewHolder): CourseRecyclerAdapter.ItemChange {
        val adapterPosition = viewHolder.adapterPosition
        val expanded = isExpanded(adapterPosition)
        expandedLessons.put(adapterPosition, !expanded)

        return if (expanded) CourseRecyclerAdapter.ItemChange.CollapsedChange else CourseRecyclerAdapter.ItemChange.ExpandedChange
    }

    /**
     * Linear scan over the list; when no id matches it returns 0, the same value as a match on the
     * first item.
     */
    fun positionFor(id: String): Int {
        var pos = 0
        for (component in course) {
            if (id == component.id) {
                return pos
            }
            pos += 1
        }
        return 0
    }


    /**
     * Levels get the level layout, lessons defer to layoutFor, and any other component type
     * throws.
     */
    fun viewTypeFor(position: Int): Int {
        val component = course[position]
        if (component is UiLevel) {
            return R.layout.item_level_viewholder
        } else if (component is UiLesson) {
            return layoutFor(position)
        }

        throw IllegalStateException("Invalid viewholder")
    }
    fun setExpanded(position: Int) {
        expandedLessons.put(position, true)
    }
    fun setNotExpanded(position: Int) {
        expandedLessons.put(position, false)
    }

}
