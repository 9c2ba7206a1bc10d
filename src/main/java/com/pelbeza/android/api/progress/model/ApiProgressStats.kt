package com.pelbeza.android.api.progress.model

import unnamed.fef

/**
 * Language stats are per string key, but commonStats is one non-null object.
 */
data class ApiProgressStats(
        @fef("language_stats") val languageStats: Map<String, ApiLanguageStats>,
        @fef("common_stats") val commonStats: ApiCommonStats
)
