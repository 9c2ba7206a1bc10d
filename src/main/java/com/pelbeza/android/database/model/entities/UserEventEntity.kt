/*
 * Describes one recorded user activity as an immutable data class: languages, component, action,
 * timing and score.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.progress.model.UserAction
import com.pelbeza.android.common.progress.model.UserEventCategory

/**
 * Keeps both a local integer id and a string remoteId; passed is nullable, so a result can stay
 * unset.
 */
data class UserEventEntity(
    val id: Int,
    val remoteId: String,
    val language: Language,
    val interfaceLanguage: Language,
    val componentClass: String,
    val componentType: String,
    val passed: Boolean?,
    val verb: UserAction,
    val startTime: Long,
    val endTime: Long,
    val score: Int,
    val maxScore: Int,
    val userEventCategory: UserEventCategory
)
