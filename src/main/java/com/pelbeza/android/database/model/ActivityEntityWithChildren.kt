/*
 * Groups one activity entity with the exercise entities held as its children.
 */
package com.pelbeza.android.database.model

import com.pelbeza.android.database.model.entities.ActivityEntity
import com.pelbeza.android.database.model.entities.ExerciseEntity

data class ActivityEntityWithChildren(
    val activityEntity: ActivityEntity,
    val children: List<ExerciseEntity>
)
