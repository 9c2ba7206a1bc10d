/*
 * Gson-mapped entry pairing a grammar topic id with an integer strength.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiGrammarTopicProgress(
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("strength")
    val strength: Int
)
