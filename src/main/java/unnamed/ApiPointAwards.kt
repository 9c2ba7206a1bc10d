package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * Every award is nullable, so callers must handle a value that is absent.
 */
data class ApiPointAwards(
    @gt7("unit_finished") val unitWorth: Int?,
    @gt7("repeated_unit_finished") val repeatedUnitWorth: Int?,
    @gt7("activity_finished") val activityWorth: Int?,
    @gt7("repeated_activity_finished") val repeatedActivityWorth: Int?,
    @gt7("photo_of_the_day_finished") val photoOfTheDayWorth: Int?,
    @gt7("repeated_photo_of_the_day_finished") val repeatedPhotoOfTheDayWorth: Int?,
    @gt7("correction_submitted") val correctionWorth: Int?,
    @gt7("smart_review_submitted") val smartReviewWorth: Int?
)
