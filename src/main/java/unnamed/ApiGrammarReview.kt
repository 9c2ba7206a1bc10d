/*
 * Gson model of a grammar review, bound field by field to JSON: an id, an optional class value, a
 * premium flag, its grammar categories and a translation map nested two levels deep by string
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pelbeza.android.api.course.model.ApiTranslation

data class ApiGrammarReview(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("class")
    val clazz: String?, @field:SerializedName("premium")
    val premium: Boolean,
    @field:SerializedName("grammar_categories")
    val grammarCategories: List<ApiGrammarCategory>,
    @field:SerializedName("translation_map")
    val translationMap: Map<String, Map<String, ApiTranslation>>
)
