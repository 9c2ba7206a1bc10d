/*
 * Holds one language entry parsed by Gson: its available course packs, level names and name, each
 * read from a snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiAvailableLanguage(
        @SerializedName("available_course_packs")
        val availableCoursePacks: List<ApiAvailableCoursePack>,
        @SerializedName("available_levels")
        val availableLevels: List<String>,
        @SerializedName("name")
        val name: String
)
