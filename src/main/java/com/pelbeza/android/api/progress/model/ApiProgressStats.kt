/*
 * Top-level progress response: a string-keyed map of per-language stats plus one common stats
 * block.
 */
package com.pelbeza.android.api.progress.model

import com.google.gson.annotations.SerializedName

data class ApiProgressStats(
        @SerializedName("language_stats") val languageStats: Map<String, ApiLanguageStats>,
        @SerializedName("common_stats") val commonStats: ApiCommonStats
)
