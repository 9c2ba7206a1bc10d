/*
 * Holds one user's league entry: identity, avatar, position, zone and points.
 */
package unnamed

data class LeagueUser(val id: String,
		      val name: String,
		      val avatar: String,
		      val positionInLeague: Int,
		      val zoneInLeague: String,
		      val points: Int)
