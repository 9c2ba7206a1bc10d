package com.pelbeza.android.api.progress.model

import unnamed.fef

/**
 * Stored as map values in ApiProgressStats, one per string key.
 */
data class ApiLanguageStats(
        @fef("fluency") val fluency: Int,
        @fef("words_learned") val wordsLearned: Int,
        @fef("certificates") val certificates: Int
)
