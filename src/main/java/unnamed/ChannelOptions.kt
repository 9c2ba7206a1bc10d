/*
 * Holds a channel id, a string resource id and a priority defaulting to 2.
 */
package unnamed

data class ChannelOptions(
    val channelId: String,
    val stringRes: Int,
    val priority: Int = 2,
)
