/*
 * Groups user league rows, remaining-time data and league entries; toString names the class
 * LeaderboardUIData.
 */
package unnamed

data class LeaderboardUi(
    val userLeagueData: List<UserListItem>,
    val timeRemainingUi: UiLeaderBoardTimeRemaining,
    val leagues: List<LeagueEntry>
) {
    override fun toString(): String {
        return "LeaderboardUIData(userLeagueData=$userLeagueData, timeRemainingUi=$timeRemainingUi, leagues=$leagues)"
    }

}
