package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * completed is the only nullable field, so it may be null.
 */
data class ApiPhotoOfWeekPictures(
    @gt7("filename") val filename: String,
    @gt7("url") val url: String,
    @gt7("wordCounter") val wordCounter: Int,
    @gt7("completed") val completed: Boolean?
)
