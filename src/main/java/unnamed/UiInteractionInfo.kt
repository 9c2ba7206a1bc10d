/*
 * Bundles an optional interaction id, an exercise id and a detail-screen flag.
 */
package unnamed

data class UiInteractionInfo(val interactionId: Int?,
                             val exerciseId: String,
                             val createdFromDetailScreen: Boolean
)
