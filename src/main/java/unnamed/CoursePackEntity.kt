package unnamed

import com.pelbeza.android.domain_model.course.Language

/**
 * One row of course_pack_db, written from the columns RoomCourseDao reads and writes. The id is
 * the table's own (0 lets the table choose it).
 */
data class CoursePackEntity(
        val courseId: String,
        val language: Language,
        val title: String,
        val description: String,
        val imageUrl: String,
        val studyPlanAvailable: Boolean,
        val placementTestAvailable: Boolean,
        val isMainCourse: Boolean,
        val newContent: Boolean,
        val isPremium: Boolean) {
    var id: Int = 0
}
