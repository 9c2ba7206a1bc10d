/*
 * Per-language fluency, learned-word and certificate counts, mapped by Gson from snake_case JSON
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiLanguageStats(
    @SerializedName("fluency") val fluency: Int,
    @SerializedName("words_learned") val wordsLearned: Int,
    @SerializedName("certificates") val certificates: Int
)
