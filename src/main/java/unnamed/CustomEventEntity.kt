/*
 * Holds one user event on an exercise as a flat record: its languages, the activity, topic and
 * exercise it belongs to, the typed input, start and end times and the outcome.
 */
package unnamed

import com.pelbeza.android.common.progress.model.UserAction
import com.pelbeza.android.common.progress.model.UserEventCategory
import com.pelbeza.android.common.progress.model.UserInputFailType
import com.pelbeza.android.domain_model.course.Language

/**
 * topicId, inputText, inputFailType and passed may be null, and autogenId is 0 unless given.
 */
data class CustomEventEntity(
        val entityStringId: String,
        val courseLanguage: Language,
        val interfaceLanguage: Language,
        val activityId: String,
        val topicId: String?,
        val exerciseId: String,
        val exerciseType: String,
        val exerciseSubtype: String,
        val inputText: String?,
        val inputFailType: UserInputFailType?,
        val startTime: Long,
        val endTime: Long,
        val passed: Boolean?,
        val source: UserEventCategory,
        val action: UserAction,
        val autogenId: Int = 0)
