/*
 * Builds a ProgressEntity whose id joins the remote id and the normalized language with an
 * underscore, giving one id per remote id and language pair.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

fun createProgressEntity(
    language: Language,
    remoteId: String,
    cachedProgress: Double = 0.0,
    repeated: Boolean = false,
): ProgressEntity = ProgressEntity(
    id = "${remoteId}_${language.toNormalizedString()}",
    language = language,
    componentId = remoteId,
    cachedProgress = cachedProgress,
    repeated = repeated
)
