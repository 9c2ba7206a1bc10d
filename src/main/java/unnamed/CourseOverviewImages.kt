/*
 * Holds the two course pack image URLs, which Gson reads from the course_pack_thumbnail_500 and
 * course_pack_paywall_1000 JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CourseOverviewImages(@field:SerializedName("course_pack_thumbnail_500") val thumbnailImageUrl: String,
                                @field:SerializedName("course_pack_paywall_1000") val paywallImageUrl: String) {
    // Reports the API model's name
    override fun toString(): String {
        return "ApiCourseOverviewImages(thumbnailImageUrl=$thumbnailImageUrl, paywallImageUrl=$paywallImageUrl)"
    }

}
