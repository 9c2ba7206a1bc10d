package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * translationMap is keyed twice by String before reaching a TranslationDto.
 */
data class ApiWeeklyChallengesRequesteData(
    @field:gt7("content") val content: List<ApiWeeklyChallengesContent>,
    @field:gt7("translation_map") val translationMap: Map<String, Map<String, TranslationDto>>
)
