package unnamed

import com.google.gson.annotations.SerializedName as gt7
import com.pelbeza.android.api.course.model.ApiTranslation

/**
 * clazz is named so because class is a Kotlin keyword; nullable.
 */
data class ApiGrammarReview(
    @field:gt7("id")
    val id: String,
    @field:gt7("class")
    val clazz: String?, @field:gt7("premium")
    val premium: Boolean,
    @field:gt7("grammar_categories")
    val grammarCategories: List<ApiGrammarCategory>,
    @field:gt7("translation_map")
    val translationMap: Map<String, Map<String, ApiTranslation>>
)
