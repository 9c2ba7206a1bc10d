package unnamed

import com.google.gson.annotations.SerializedName

data class ApiUserEventParams(
    @field:SerializedName("source") val source: String?,
    @field:SerializedName("activity_type") val activityType: String?,
    @field:SerializedName("input_text") val inputText: String?,
    @field:SerializedName("entity_id") val entityId: String?,
    @field:SerializedName("grammar_topic_id") val grammarTopicId: String?
) {
    /**
     * Output is labelled ApiUserEventV2Params and uses the Kotlin property names, not the strings
     * given to SerializedName.
     */
    override fun toString(): String {
        return "ApiUserEventV2Params(source=$source, activityType=$activityType, inputText=$inputText, entityId=$entityId, grammarTopicId=$grammarTopicId)"
    }

}
