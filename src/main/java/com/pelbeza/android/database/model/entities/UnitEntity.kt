package com.pelbeza.android.database.model.entities

/**
 * lessonId ties the unit to its lesson; both image URLs are non-null.
 */
data class UnitEntity(val id: String,
                      val lessonId: String,
                      val type: String,
                      val title: String,
                      val premium: Boolean,
                      val timeEstimate: Long,
                      val mediumImageUrl: String,
                      val bigImageUrl: String)
