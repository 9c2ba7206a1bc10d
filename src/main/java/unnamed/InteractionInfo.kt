/*
 * Ties an exercise id to an optional interaction id and a detail-screen origin flag.
 */
package unnamed

data class InteractionInfo(
    val interactionId: Int?,
    val exerciseId: String,
    val createdFromDetailScreen: Boolean
)
