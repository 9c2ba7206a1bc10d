/*
 * Holds two integers for the leaderboard's remaining time: timeValue and stringInt.
 */
package unnamed

data class UiLeaderBoardTimeRemaining(val timeValue:  Int, val stringInt: Int)
