/*
 * Records a lesson id together with its course id and language.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class LastAccessedLesson (
        val lessonId : String,
        val courseId : String,
        val language: Language
)
