/*
 * Gson-mapped weekly challenges block, where JSON key "collection" fills challenges and
 * "instructions" fills instructionsId, alongside type, subType and completed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiWeeklyChallengesContent(
    @SerializedName("type")
    val type: String,
    @SerializedName("sub_type")
    val subType: String?,
    @SerializedName("completed")
    val completed: Int,
    @SerializedName("collection")
    val challenges: List<ApiWeeklyChallenges>,
    @SerializedName("instructions")
    val instructionsId: String?
)
