/*
 * Holds one course activity with its unit, lesson, type, premium flag, time estimate, language and
 * course pack.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class ActivityEntity(val id: String,
                          val unitId: String,
                          val lessonId: String,
                          val type: String,
                          val icon: String?,
                          val premium: Boolean,
                          val timeEstimate: Long,
                          val language: Language,
                          val coursePackId: String) {

    /**
     * Joins id and language with a hyphen, so one activity id in two languages gives two distinct
     * keys.
     */
    var primaryKey = "$id-$language"
}
