/*
 * Holds one league as parsed by Gson, with its period given by start and end dates and a list of
 * league users.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiLeagueUserData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("start_date") val startDate: Date,
    @SerializedName("end_date") val endDate: Date,
    @SerializedName("users") val users: List<ApiLeagueUser>
)
