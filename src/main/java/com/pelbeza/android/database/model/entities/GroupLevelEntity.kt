package com.pelbeza.android.database.model.entities

/**
 * Level is a plain string rather than an enum; equality compares all fields.
 */
data class GroupLevelEntity(val id: String, val level: String, val title: String)
