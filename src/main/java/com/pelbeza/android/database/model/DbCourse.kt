/*
 * Holds a course's stored structure as four flat lists: group levels, lessons, units and
 * activities. Links between rows live only in the entities' own fields, such as ActivityEntity's
 * unitId and lessonId.
 */
package com.pelbeza.android.database.model

import com.pelbeza.android.database.model.entities.ActivityEntity
import com.pelbeza.android.database.model.entities.GroupLevelEntity
import com.pelbeza.android.database.model.entities.LessonEntity
import com.pelbeza.android.database.model.entities.UnitEntity

data class DbCourse(
    val groups: List<GroupLevelEntity>,
    val lessons: List<LessonEntity>,
    val units: List<UnitEntity>,
    val activities: List<ActivityEntity>
)
