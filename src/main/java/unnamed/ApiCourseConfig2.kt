package unnamed

import com.google.gson.annotations.SerializedName as gt7

data class ApiCourseConfig(
    @field:gt7("available_languages")
val availableLanguages: List<ApiAvailableLanguage>
) {
    /**
     * Prints ApiCourseConfig(availableLanguages=...), the form a data class generates anyway.
     */
    override fun toString(): String {
        return "ApiCourseConfig(" +
                "availableLanguages=" + availableLanguages +
                ')'
    }
}
