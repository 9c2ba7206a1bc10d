/*
 * Turns a course tree (group levels, lessons grouped by level, units, activities and exercises)
 * into database rows, and gathers the learning entities and translation rows that tree refers to.
 * toDbCourse flattens the tree one level at a time and maps each level to its row type.
 * extractResource walks the same levels to collect entities and translations, while the exercise
 * helpers do the same per exercise type. Every TranslationMap is expanded into one
 * TranslationEntity for each Language it holds.
 */
package com.pelbeza.android.database.mapper

import com.pelbeza.android.common.course.enums.GroupLevel
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.ConversationExercise
import com.pelbeza.android.common.course.model.Course
import com.pelbeza.android.common.course.model.DialogueExercise
import com.pelbeza.android.common.course.model.DialogueQuizQuestionExercise
import com.pelbeza.android.common.course.model.Entity
import com.pelbeza.android.common.course.model.Exercise
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.course.model.MatchupExercise
import com.pelbeza.android.common.course.model.McqExercise
import com.pelbeza.android.common.course.model.Practice
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise
import com.pelbeza.android.common.course.model.TranslationMap
import com.pelbeza.android.common.course.model.Unit
import com.pelbeza.android.common.course.model.VocabularyEntity
import com.pelbeza.android.common.course.model.grammar.GrammarGapsMultiTableExercise
import com.pelbeza.android.common.course.model.grammar.GrammarGapsSentenceExercise
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableExercise
import com.pelbeza.android.common.course.model.grammar.GrammarHighlighterExercise
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise
import com.pelbeza.android.common.course.model.grammar.GrammarPhraseBuilderExercise
import com.pelbeza.android.common.course.model.grammar.GrammarTipExercise
import com.pelbeza.android.common.course.model.grammar.GrammarTipTableExercise
import com.pelbeza.android.common.course.model.grammar.GrammarTrueFalseExercise
import com.pelbeza.android.common.course.model.grammar.GrammarTypingExercise
import com.pelbeza.android.database.model.CourseResource
import com.pelbeza.android.database.model.DbCourse
import com.pelbeza.android.database.model.entities.ActivityEntity
import com.pelbeza.android.database.model.entities.ExerciseEntity
import com.pelbeza.android.database.model.entities.GroupLevelEntity
import com.pelbeza.android.database.model.entities.LearningEntity
import com.pelbeza.android.database.model.entities.LessonEntity
import com.pelbeza.android.database.model.entities.TranslationEntity
import com.pelbeza.android.database.model.entities.UnitEntity
import com.pelbeza.android.database.model.entities.TranslationEntityKt.buildTranslationEntityId

/**
 * The course of a language comes whole from the API and names no course pack: its rows are stored
 * under this pack id.
 */
const val COURSE_PACK_ID = ""

/**
 * Before any row is built, each lesson's parentRemoteId is overwritten with its group's level.
 * This changes the Course's own lesson objects, and Lesson.toEntity reads that field, so the
 * rewrite must come first.
 */
fun Course.toDbCourse(): DbCourse {
    val groupLevels = this.groupLevels
    this.lessons.let {
        it.forEach { (lessonGroup, lessonGroupLessons) ->
            lessonGroupLessons.forEach {
                it.parentRemoteId = lessonGroup.level
            }
        }
    }
    // Lessons come in the map's iteration order, units are the lessons' children and activities
    // are the units' children.
    val lessons = this.lessons.values.flatten()
    val units = lessons.map { it.children }.flatten()
    val activities = units.map { it.children }.flatten()

    // Units are cast to Unit and activities to Practice, so a child of any other type throws
    // ClassCastException. For each activity, first() scans the units for the one whose remoteId
    // equals the activity's parentRemoteId and throws NoSuchElementException if none matches.
    // Example: an activity under unit "u1", where u1's parentRemoteId is "l1", is stored with
    // lessonId "l1".
    return DbCourse(
        groupLevels.map { it.toGroupLevelEntity(language, COURSE_PACK_ID) },
        lessons.map { it.toEntity(language, COURSE_PACK_ID) },
        units.map { (it as Unit).toEntity(language, COURSE_PACK_ID) },
        // an activity is stored with the lesson id of the unit it belongs to
        activities.map { activity ->
            units.first { it.remoteId == activity.parentRemoteId }.parentRemoteId to activity
        }.map { (it.second as Practice).toEntity(it.first, language, COURSE_PACK_ID) }
    )
}

/**
 * Returns the children of every unit in the lesson. The List cast is unchecked under erasure, so a
 * non-Practice element fails only when it is later read as a Practice.
 */
@Suppress("UNCHECKED_CAST")
fun Lesson.getAllActivities(): List<Practice> = this.children.map { it.children }.flatten() as List<Practice>

/**
 * Returns the children of every activity from getAllActivities, under the same unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun Lesson.getAllExercises(): List<Exercise> = this.getAllActivities().map { it.children }.flatten() as List<Exercise>

/**
 * These helpers repeat toDbCourse's flattening but do not rewrite parentRemoteId.
 */
private fun Course.getLessonList() = this.lessons.values.flatten()
private fun Course.getAllUnits() = this.getLessonList().map { it.children }.flatten()
private fun Course.getAllComponents() = this.getAllUnits().map { it.children }.flatten()

/**
 * Collects entities from lessons, units and components, and translations from those levels plus
 * group-level titles. A level with a null title adds nothing. Exercises are left to the separate
 * exercise functions. Duplicates are kept.
 */
@Suppress("UNCHECKED_CAST")
fun Course.extractResource(): CourseResource {
    val groupLevels = this.groupLevels
    val translationsAndResources = groupLevels.map { level -> level.title?.toEntities() ?: emptyList() }.flatten()
    val lessons = this.getLessonList()
    val units = this.getAllUnits() as List<Unit>
    val components = this.getAllComponents()
    val dbLessons = lessons.extractEntities()
    val dbUnits = units.extractEntities()
    val dbActivities = components.extractEntities()
    val lessonTranslations = lessons.extractTranslationsFromLesson()
    val unitTranslations = units.extractTranslationsFromUnit()
    val componentsTranslations = components.extractTranslationsFromActivity()
    return CourseResource(
            dbLessons + dbUnits + dbActivities,

            lessonTranslations + unitTranslations + componentsTranslations + translationsAndResources

    )
}

/**
 * Each lesson contributes its translations list, its title and its description. Example: two maps
 * with three languages each, plus a three-language title and description, give 12 rows.
 */
fun List<Lesson>.extractTranslationsFromLesson(): List<TranslationEntity> {
    return this.map { lesson ->
        lesson.getTranslationsSafe() + lesson.title + lesson.description
    }.flatten().map(TranslationMap::toEntities).flatten()
}

/**
 * Units add only their title to their translations list.
 */
fun List<Unit>.extractTranslationsFromUnit(): List<TranslationEntity> {
    return map { unit ->
        unit.getTranslationsSafe() + unit.title
    }.flatten().map(TranslationMap::toEntities).flatten()

}

/**
 * A component with a null translations list contributes nothing.
 */
fun List<Component>.extractTranslationsFromActivity(): List<TranslationEntity> {
    return this.map(Component::getTranslationsSafe).flatten().map(TranslationMap::toEntities).flatten()
}

/**
 * Components whose entities list is null are skipped.
 */
fun List<Component>.extractEntities(): List<LearningEntity> = this.mapNotNull { it.entities }.flatten().map { it.toLearningEntity() }

/**
 * Null elements in this component's entities are dropped before mapping.
 */
fun Component.extractEntities(): List<LearningEntity> = this.entities.filterNotNull().map { it.toLearningEntity() }

fun List<Exercise>.extractDbEntitiesFromExercises(): List<LearningEntity> = collectExerciseEntities(this).map { it.toLearningEntity() }

/**
 * Entities are gathered in this order: the base entity, then the entities array, then the
 * type-specific ones. An entity found in several sources appears once per source.
 */
private fun collectExerciseEntities(exercises: List<Exercise>): List<Entity> {
    val listEntities = exercises.mapNotNull { it.exerciseBaseEntity }
    val arrayEntities = exercises.mapNotNull { it.entities }.flatten().filterNotNull()
    val typeSpecificEntities = exercises.map { getTypeSpecificEntities(it) }.flatten().filterNotNull()
    return listEntities + arrayEntities + typeSpecificEntities
}

/**
 * Null maps are removed before each map is expanded into per-language rows.
 */
fun List<Exercise>.extractTranslationsFromExercise(): List<TranslationEntity> {
    return this.map { exercise -> exercise.getExerciseTranslations() }.flatten().filterNotNull().map(TranslationMap::toEntities).flatten()
}

/**
 * Gathers the instructions when present, the explicit translations, the phrase and keyPhrase of
 * every entity collectExerciseEntities finds, and texts specific to the exercise type.
 */
private fun Exercise.getExerciseTranslations(): List<TranslationMap> {
    val rootTranslations = listOfNotNull(this.instructions)
    val explicitTranslations = this.translations ?: emptyList()
    val entitiesTranslations = collectExerciseEntities(listOf(this)).map { listOfNotNull(it.phrase, it.keyPhrase) }.flatten()

    // Only the first matching branch applies. A type with no branch adds no extra texts.
    // GrammarTrueFalseExercise adds its title here, while its question comes in through the entity
    // phrases.
    val otherExerciseSpecificTranslations = when (this) {
        is DialogueExercise -> listOf(this.introductionTexts) + this.script.map { it.text } + this.script.map { it.character.name }
        is DialogueQuizQuestionExercise -> listOfNotNull(this.question.title) + this.question.answers.mapNotNull { it.text }
        is GrammarGapsMultiTableExercise -> tables.map { it.entries }.flatten().mapNotNull { it.header }
        is GrammarGapsTableExercise -> entries.mapNotNull { it.header }
        is GrammarHighlighterExercise -> this.sentenceList ?: emptyList()
        is GrammarTipExercise -> this.examples + this.tipText
        is GrammarTipTableExercise -> this.examples.flatten().filterNotNull() + this.title
        is GrammarTrueFalseExercise -> listOf(this.title)
        is GrammarTypingExercise -> listOf(this.hint)
        is MatchupExercise -> this.firstSet + this.secondSet
        is ConversationExercise -> listOf(this.hint)
        else -> emptyList<TranslationMap>()
    }
    return rootTranslations + explicitTranslations + entitiesTranslations + otherExerciseSpecificTranslations
}


/**
 * Where a type's distractors may be null, they are treated as empty and any fixed entity is still
 * appended.
 */
private fun getTypeSpecificEntities(exercise: Exercise): List<Entity>{
    return when(exercise){
        is GrammarGapsMultiTableExercise -> exercise.distractors ?: emptyList()
        is GrammarGapsSentenceExercise -> (exercise.distractors ?: emptyList()) + exercise.sentence
        is GrammarGapsTableExercise -> exercise.distractors + exercise.entries.map { it.valueEntity }
        is GrammarMCQExercise -> exercise.distractorsEntityList + exercise.solutionEntity
        is GrammarPhraseBuilderExercise -> listOf(exercise.sentence)
        is GrammarTrueFalseExercise -> listOf(exercise.question)
        is GrammarTypingExercise -> listOf(exercise.sentence)
        is McqExercise -> exercise.distractors + exercise.problemEntity
        is SpeechRecognitionExercise -> (exercise.distractors ?: emptyList()) + exercise.question
        else -> emptyList()
    }
}

/**
 * A null translations list is read as empty, so callers can always concatenate the result.
 */
private fun Component.getTranslationsSafe(): List<TranslationMap> = this.translations ?: emptyList()
/**
 * Copies the entity's id, its phrase and keyPhrase translation ids, its image URL and its vocab
 * flag. The fifth argument is passed as null.
 */
private fun Entity.toLearningEntity() = LearningEntity(id, phraseTranslationId, keyPhraseTranslationId, imageUrl, null, isSuitableForVocab)

/**
 * Keeps the group's id, level and title translation id, tagged with language and pack.
 */
private fun GroupLevel.toGroupLevelEntity(language: Language, coursePackId: String) = GroupLevelEntity(id, level, titleTranslationId, language, coursePackId)

/**
 * Once toDbCourse has run, parentRemoteId holds the group level. Title and description are stored
 * by their translation ids.
 */
fun Lesson.toEntity(language: Language, coursePackId: String) = LessonEntity(0,
        remoteId,
        parentRemoteId,
        componentType.apiName,
        bucketId,
        description.id,
        iconUrl,
        title.id,
        language,
        coursePackId)

/**
 * lessonId comes from the unit's parentRemoteId and topicId is left null.
 */
fun Unit.toEntity(language: Language, coursePackId: String) = UnitEntity(id = remoteId,
        lessonId = parentRemoteId,
        type = componentType.apiName,
        title = title.id,
        premium = isPremium,
        timeEstimate = timeEstimateSecs,
        mediumImageUrl = mediumImageUrl,
        bigImageUrl = bigImageUrl,
        language = language,
        coursePackId = coursePackId,
        topicId = null)

/**
 * The lesson id is passed in because an activity holds only its unit id. A missing icon or icon
 * type stores null.
 */
fun Practice.toEntity(lessonId: String, language: Language, coursePackId: String) = ActivityEntity(id = remoteId,
        unitId = parentRemoteId,
        lessonId = lessonId,
        type = componentType.apiName,
        icon = icon?.type?.apiName,
        premium = isPremium,
        timeEstimate = timeEstimateSecs,
        language = language,
        coursePackId = coursePackId)

/**
 * The exercises this version loads name no instruction language; all are the course's.
 */
fun Exercise.toEntity(language: Language) = ExerciseEntity(
        id = remoteId,
        type = componentType.apiName,
        activityId = parentRemoteId,
        content = contentOriginalJson,
        language = language,
        instructionLanguage = null,
        isFromCoursePack = true)

/**
 * Works like the other overload but takes the activity id from parentId instead of parentRemoteId.
 */
fun Exercise.toEntity(parentId: String, language: Language) = ExerciseEntity(
        id = remoteId,
        type = componentType.apiName,
        activityId = parentId,
        content = contentOriginalJson,
        language = language,
        instructionLanguage = null,
        isFromCoursePack = true)

/**
 * Walks every Language value and keeps those the map has, giving one row per language. A map with
 * none gives no rows.
 */
fun TranslationMap.toEntities() = Language.values().filter { hasLanguage(it) }.map { toTranslationEntity(it, this) }

/**
 * A missing keyPhrase stores a null key-phrase id.
 */
fun VocabularyEntity.toEntity() = LearningEntity(id, phrase.id, keyPhrase?.id, imageUrl, null, isSuitableForVocab)

/**
 * The row keeps the map id and an id built from it and the language's toString, plus that
 * language's text, audio and romanization.
 */
private fun toTranslationEntity(language: Language, translationMap: TranslationMap) = TranslationEntity(translationMap.id, buildTranslationEntityId(translationMap.id, language.toString()), language, translationMap.getText(language), translationMap.getAudio(language), translationMap.getRomanization(language))
