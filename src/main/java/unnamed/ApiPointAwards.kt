/*
 * Holds point values parsed by Gson from snake_case keys; each field is nullable, so a key missing
 * from the payload leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiPointAwards(
    @SerializedName("unit_finished") val unitWorth: Int?,
    @SerializedName("repeated_unit_finished") val repeatedUnitWorth: Int?,
    @SerializedName("activity_finished") val activityWorth: Int?,
    @SerializedName("repeated_activity_finished") val repeatedActivityWorth: Int?,
    @SerializedName("photo_of_the_day_finished") val photoOfTheDayWorth: Int?,
    @SerializedName("repeated_photo_of_the_day_finished") val repeatedPhotoOfTheDayWorth: Int?,
    @SerializedName("correction_submitted") val correctionWorth: Int?,
    @SerializedName("smart_review_submitted") val smartReviewWorth: Int?
)
