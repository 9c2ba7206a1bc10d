/*
 * Gson-mapped picture entry with its file name, URL and word count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiPhotoOfWeekPictures(
    @SerializedName("filename") val filename: String,
    @SerializedName("url") val url: String,
    @SerializedName("wordCounter") val wordCounter: Int,
    @SerializedName("completed") val completed: Boolean?
)
