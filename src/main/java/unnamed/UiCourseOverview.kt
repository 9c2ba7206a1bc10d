/*
 * Course packs grouped by language, indexed by position for list display.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class UiCourseOverview(val courses: Map<Language, List<CoursePackUiModel>>) {

    fun getCoursesSize() = courses.size

    /**
     * Counts languages whose first pack is being learned; an empty list throws.
     */
    fun getLearningLanguagesCount() = courses.filterValues { it.first().isLearning }.size

    fun getPair(position: Int): Pair<Language, List<CoursePackUiModel>> {
        // Keys and values are read by the same index, so they pair up only because both follow the
        // map's iteration order.
        return courses.keys.toList()[position] to courses.values.toList()[position]
    }

    fun isLearningAllLanguages() = courses.filterValues { !it.first().isLearning }.isEmpty()
}
