/*
 * Plain holder tying a grammar review id to a premium flag and a language.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

public data class GrammarReviewEntity(
    public val id: String,
    public val premium: Boolean,
    public val language: Language
)
