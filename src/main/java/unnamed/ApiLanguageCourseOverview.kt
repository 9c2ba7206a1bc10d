/*
 * Gson data model for a language course overview, mapping snake_case JSON keys to typed fields,
 * with a nullable grammar review id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiLanguageCourseOverview(
    @field:SerializedName("language") val language: String,
    @field:SerializedName("last_accessed") val lastAccessed: Long,
    @field:SerializedName("grammar_review") val grammarReviewId: String?,
    @field:SerializedName("structure") val structure: List<ApiGrammarStructure>
)
