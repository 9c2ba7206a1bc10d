/*
 * Holds per-language fluency, learnt-word count and an optional certificate count.
 */
package com.pelbeza.android.common.progress.model

data class LanguageStats(val fluency: Int, val wordsLearntCount: Int, val certificates: Int?)
