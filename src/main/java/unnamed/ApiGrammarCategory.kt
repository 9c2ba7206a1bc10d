package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One grammar category of a grammar review.
 */
data class ApiGrammarCategory(
    @SerializedName("id") val id: String,
    @SerializedName("premium") val premium: Boolean
)
