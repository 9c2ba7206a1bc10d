package unnamed

import com.pelbeza.android.common.progress.model.UserAction
import com.pelbeza.android.common.progress.model.UserEventCategory
import com.pelbeza.android.domain_model.course.Language

/**
 * One row of user_progress_event, with the columns UserDataDao reads and writes.
 */
data class ProgressEventEntity(
        val remoteId: String,
        val courseLanguage: Language,
        val interfaceLanguage: Language,
        val componentClass: String,
        val componentType: String,
        val action: UserAction,
        val startTime: Long,
        val endTime: Long,
        val passed: Boolean?,
        val score: Int,
        val maxScore: Int,
        val source: UserEventCategory,
        val userInput: String?,
        val sessionId: String?,
        val exerciseSourceFlow: String?,
        val sessionOrder: Int?,
        val graded: Boolean?,
        val grammar: Boolean?,
        val vocab: Boolean?,
        val activityType: String?,
        val autogenId: Int = 0)
