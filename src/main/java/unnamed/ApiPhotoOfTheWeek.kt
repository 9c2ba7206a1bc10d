/*
 * Gson shape for photo-of-the-week content, with translations grouped under two map keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiPhotoOfTheWeek(
        @SerializedName("content")
        val content: InstructionPhotos,
        @SerializedName("translation_map")
        val translationMap: Map<String, Map<String, TranslationDto>>)
