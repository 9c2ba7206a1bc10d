package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * Each TranslationDto sits under two string keys; both levels must match to find an entry.
 */
data class ApiPhotoOfTheWeek(
        @gt7("content")
        val content: InstructionPhotos,
        @gt7("translation_map")
        val translationMap: Map<String, Map<String, TranslationDto>>)
