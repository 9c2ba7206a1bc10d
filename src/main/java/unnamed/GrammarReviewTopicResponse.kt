/*
 * Gson model of a grammar review topic; the JSON keys "class" and "structure" map to
 * grammarTopicClass and exercises.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.google.gson.annotations.SerializedName

data class GrammarReviewTopicResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("class")
    val grammarTopicClass: String,
    @SerializedName("premium")
    val premium: Boolean,
    @SerializedName("content")
    val content: GrammarReviewContent,
    @SerializedName("structure")
    val exercises: List<ApiComponent>
)
