/*
 * A user's current league tier plus their optional previous position, zone and tier.
 */
package unnamed

data class UserLeagueDetails(
    val id: Int,
    val previousPosition: Int?,
    val previousZone: String?,
    val previousTier: LeagueTier?,
    val currentLeagueTier: LeagueTier
)
