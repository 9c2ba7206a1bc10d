/*
 * Pairs one picture's file name with its URL, as an immutable value.
 */
package unnamed

data class PhotoOfWeekPictures(
    val filename: String,
    val url: String
)
