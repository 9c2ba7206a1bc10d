package com.pelbeza.android.database.model.entities

/**
 * Points to its parent unit and lesson by id; icon may be absent.
 */
data class ActivityEntity(
    val id: String,
    val unitId: String,
    val lessonId: String,
    val type: String,
    val icon: String?,
    val premium: Boolean,
    val timeEstimate: Long
)
