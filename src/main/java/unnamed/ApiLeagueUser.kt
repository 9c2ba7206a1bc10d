package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One user in a league's table.
 */
data class ApiLeagueUser(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("position") val positionInLeague: Int,
    @SerializedName("zone") val zoneInLeague: String?,
    @SerializedName("points") val points: Int
)
