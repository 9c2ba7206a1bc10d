/*
 * Pairs a grammar topic id with an integer strength value.
 */
package unnamed

data class GrammarTopicProgress(
    val topicId: String,
    val strength: Int
)
