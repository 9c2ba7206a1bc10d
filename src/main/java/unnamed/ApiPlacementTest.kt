/*
 * Gson-mapped placement test response; the getters read the nested result and fall back to 0, 0 or
 * an empty string when no result was sent.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.google.gson.annotations.SerializedName

data class ApiPlacementTest(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("finished")
    val isFinished: Boolean = false,
    @SerializedName("activity")
    val activity: ApiComponent? = null,
    @SerializedName("result")
    val result: PlacementTestResult? = null
) {

    fun getLevelPercentage() = result?.percentage ?: 0

    fun getResultLesson() = result?.lesson ?: 0

    fun getResultLevel() = result?.level ?: ""
}
