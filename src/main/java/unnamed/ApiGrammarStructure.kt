package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One entry of a course overview's structure.
 */
data class ApiGrammarStructure(
    @SerializedName("id") val id: String
)
