/*
 * Gson model of a course configuration, holding the available languages read from the
 * available_languages field; toString prints that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiCourseConfig(
    @field:SerializedName("available_languages")
val availableLanguages: List<ApiAvailableLanguage>
) {
    override fun toString(): String {
        return "ApiCourseConfig(" +
                "availableLanguages=" + availableLanguages +
                ')'
    }
}
