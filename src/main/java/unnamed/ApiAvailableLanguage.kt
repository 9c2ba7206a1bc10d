package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * Each property carries the snake_case key given in its annotation. All three are non-null types.
 */
data class ApiAvailableLanguage(
        @gt7("available_course_packs")
        val availableCoursePacks: List<ApiAvailableCoursePack>,
        @gt7("available_levels")
        val availableLevels: List<String>,
        @gt7("name")
        val name: String
)
