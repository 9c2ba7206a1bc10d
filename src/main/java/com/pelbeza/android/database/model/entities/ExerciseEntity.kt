package com.pelbeza.android.database.model.entities

/**
 * Content is one opaque string; equality and hashCode compare it whole, alongside the ids.
 */
data class ExerciseEntity(val id: String, val type: String,
                          val activityId: String, val content: String)
