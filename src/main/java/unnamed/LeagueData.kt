/*
 * Two league shapes: a UI one where id, icon and status may be absent, and one requiring all three
 * strings.
 */
package unnamed

import com.pelbeza.android.ui_model.leaderboards.UILeagueStatus

data class UILeagueData(
        val id: String? = null,
        val name: String,
        val icon: String? = null,
        val leagueStatus: UILeagueStatus? = null
)

data class LeagueData(
    val id: String,
    val name: String,
    val icon: String
)
