package unnamed

import com.pelbeza.android.ui_model.leaderboards.UILeagueStatus

/**
 * Only name is required; id, icon and leagueStatus default to null.
 */
data class UILeagueData(
        val id: String? = null,
        val name: String,
        val icon: String? = null,
        val leagueStatus: UILeagueStatus? = null
)
