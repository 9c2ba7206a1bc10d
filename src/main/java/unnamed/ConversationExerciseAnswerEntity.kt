/*
 * Holds a conversation exercise answer with its audio file, duration, text, type and selected
 * friends kept as one serialized string.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class ConversationExerciseAnswerEntity (
        val id: String,
        val language: Language,
        val audioFile: String,
        val duration: Float,
        val answer: String,
        val type: String,
        val selectedFriendsSerialized: String
)
