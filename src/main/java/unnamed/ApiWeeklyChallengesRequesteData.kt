/*
 * Gson payload holding the weekly challenges content plus a two-level string-keyed translation
 * map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiWeeklyChallengesRequesteData(
    @field:SerializedName("content") val content: List<ApiWeeklyChallengesContent>,
    @field:SerializedName("translation_map") val translationMap: Map<String, Map<String, TranslationDto>>
)
