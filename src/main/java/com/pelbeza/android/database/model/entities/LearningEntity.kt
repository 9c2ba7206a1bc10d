/*
 * Holds a phrase with an optional keyphrase and media, flagged for vocab.
 */
package com.pelbeza.android.database.model.entities

data class LearningEntity(val id: String, val phrase: String, val keyphrase: String?, val imageUrl: String?, val videoUrl: String?, val forVocab: Boolean)
