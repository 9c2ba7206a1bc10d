/*
 * Holds one grammar review topic for a language and level; name and description stay reassignable.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class GrammarReviewTopicEntity(
    val id: String,
    val topicId: String,
    val parentId: String,
    val premium: Boolean,
    var name: String,
    var description: String,
    val level: String,
    val language: Language
)
