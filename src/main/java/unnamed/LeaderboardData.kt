/*
 * Pairs every league tier with the current user's league standing.
 */
package unnamed

data class LeaderboardData(val leagues: List<LeagueTier>, val userLeague: UserLeagueData)
