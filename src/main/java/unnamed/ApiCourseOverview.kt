/*
 * Gson-mapped course overview: per-language overviews plus a two-level, string-keyed map of
 * translations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiCourseOverview(
    @SerializedName("overviews")
    val overviews: List<ApiLanguageCourseOverview>,
    @SerializedName("translation_map")
    val translationMap: Map<String, Map<String, TranslationDto>>)
