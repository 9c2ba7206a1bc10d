/*
 * Gson model for one language's progress: fluency, words learned and certificates earned, all
 * integers.
 */
package com.pelbeza.android.api.progress.model

import com.google.gson.annotations.SerializedName

data class ApiLanguageStats(
        @SerializedName("fluency") val fluency: Int,
        @SerializedName("words_learned") val wordsLearned: Int,
        @SerializedName("certificates") val certificates: Int
)
