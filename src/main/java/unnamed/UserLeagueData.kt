/*
 * Groups a league's id, name, start and end times and users.
 */
package unnamed

data class UserLeagueData(val id: String, val name: String, val startDate: DateTimeValue, val endDate: DateTimeValue, val users: List<LeagueUser>)
