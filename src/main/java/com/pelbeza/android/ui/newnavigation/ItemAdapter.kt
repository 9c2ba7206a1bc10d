/*
 * Maps a flat list of course items (levels and lessons) to view types and matching view holders,
 * and tracks which positions are expanded. The view type from viewTypeFor is a layout resource id,
 * and viewHolderFrom takes that same value back to pick the holder class. Expansion state is
 * stored per position in a SparseBooleanArray: onLessonClick toggles it, and the set methods
 * overwrite it.
 */
package com.pelbeza.android.ui.newnavigation

import android.util.SparseBooleanArray
import android.view.View
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLesson
import com.pelbeza.android.androidcommon.ui.course.UiLevel
import com.pelbeza.android.common.course.model.UiCourseIdentifiable

class ItemAdapter(val course: List<UiCourseIdentifiable>) {

    /**
     * Keyed by list position, not by item id. Positions that were never written read as false.
     */
    private val expandedItems = SparseBooleanArray(course.size)


    fun viewTypeFor(position: Int): Int {
        return when (course[position]) {
            is UiLevel -> R.layout.item_level
            is UiLesson -> lessonViewType(position)
            else -> throw IllegalStateException("Invalid viewholder")
        }
    }

    private fun lessonViewType(position: Int): Int =
        if ((course[position] as UiLesson).isCertificate) R.layout.item_certificate else R.layout.item_lesson

    operator fun get(position: Int) = course[position]

    fun viewHolderFrom(view: View, viewType: Int): CourseViewHolder =
        when (viewType) {
            R.layout.item_level -> CourseViewHolder.LevelViewHolder(view)
            R.layout.item_lesson -> CourseViewHolder.LessonViewHolder(view)
            R.layout.item_certificate -> CourseViewHolder.CertificateViewHolder(view)
            else -> throw IllegalStateException("Something went wrong")
        }

    /**
     * Flips the stored state at the holder's current position and returns a payload for the new
     * state. A lesson that was expanded yields Collapse; one that was collapsed or never touched
     * yields Expand.
     */
    fun onLessonClick(viewHolder: CourseViewHolder): NewCourseAdapter.Payload {
        val currentPosition = viewHolder.adapterPosition
        val isItemExpanded = isExpanded(currentPosition)
        expandedItems.put(currentPosition, !isItemExpanded)
        return if (isItemExpanded) NewCourseAdapter.Payload.Collapse else NewCourseAdapter.Payload.Expand
    }

    fun isExpanded(position: Int) = expandedItems[position]

    fun setExpanded(position: Int) {
        expandedItems.put(position, true)
    }

    fun setNotExpanded(position: Int) {
        expandedItems.put(position, false)
    }

    fun getSize(): Int = course.size

    fun isEmpty(): Boolean = getSize() == 0

    fun isNotEmpty(): Boolean = getSize() != 0

    /**
     * Returns the index of the first item whose id matches. With no match, or with an empty list,
     * it falls back to 0.
     */
    fun positionFor(id: String): Int {
        course.forEachIndexed { index, course -> if (id == course.id) return index }
        return 0
    }
}
