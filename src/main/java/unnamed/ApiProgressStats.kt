/*
 * Gson-mapped progress statistics: language_stats keyed by string, plus one common_stats block.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiProgressStats(
    @SerializedName("language_stats")
    val languageStats: Map<String, ApiLanguageStats>,
    @SerializedName("common_stats")
    val commonStats: ApiCommonStats
)
