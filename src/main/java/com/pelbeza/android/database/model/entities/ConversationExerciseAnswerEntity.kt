/*
 * Holds one stored conversation exercise answer: its language, the audio file and duration, the
 * answer text, the type and the selected friends.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class ConversationExerciseAnswerEntity(val id: String,
                                            val language: Language, val audioFile: String,
                                            val duration: Float, val answer: String,
                                            val type: String, val selectedFriendsSerialized: String)
