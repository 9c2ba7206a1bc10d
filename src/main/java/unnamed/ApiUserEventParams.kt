package unnamed

data class ApiUserEventParams(
    @field:gt7("source") val source: String?,
    @field:gt7("activity_type") val activityType: String?,
    @field:gt7("input_text") val inputText: String?,
    @field:gt7("entity_id") val entityId: String?,
    @field:gt7("grammar_topic_id") val grammarTopicId: String?
) {
    /**
     * Output is labelled ApiUserEventV2Params and uses the Kotlin property names, not the strings
     * given to gt7.
     */
    override fun toString(): String {
        return "ApiUserEventV2Params(source=$source, activityType=$activityType, inputText=$inputText, entityId=$entityId, grammarTopicId=$grammarTopicId)"
    }

}
