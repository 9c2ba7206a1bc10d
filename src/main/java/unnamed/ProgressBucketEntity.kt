/*
 * Pairs a language with a progress bucket string, and its toString output lists both values.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class ProgressBucketEntity(
    val language: Language,
    val bucket: String
) {
    override fun toString(): String {
        return "ProgressBucketEntity(language=$language, bucket=$bucket)"
    }
}
