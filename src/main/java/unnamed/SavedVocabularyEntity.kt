/*
 * Immutable record of a saved vocabulary item, with its language, favourite, sync and strength
 * state.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class SavedVocabularyEntity(
        val id: String,
        val entityId: String,
        val language: Language,
        val isFavourite: Boolean,
        val isSynchronized: Boolean,
        val strength: Int)
