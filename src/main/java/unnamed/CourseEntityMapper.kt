/*
 * Converts course data between the network model and database rows, in both directions. Stored
 * pack and language rows become CoursePackInfo and LanguageCoursesOverview, while a CourseOverview
 * or CoursePack is flattened into rows for packs, languages, levels, lessons, units, activities,
 * exercises, vocabulary and translations. A pack is walked as lessons grouped by level, then their
 * children as units, then the units' children as activities or components, then the activities'
 * children as exercises. Each TranslationMap expands into one TranslationEntity per language it
 * holds. toDbCourse sets each lesson's parentRemoteId before it builds any rows, so the lesson
 * rows it creates carry the group level as parent.
 */
package unnamed

import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise
import com.pelbeza.android.domain_model.course.Language

fun CoursePackEntity.toDomain() = CoursePackInfo(
    courseId,
    title,
    description,
    imageUrl,
    studyPlanAvailable,
    placementTestAvailable,
    newContent,
    isPremium,
    isMainCourse
)

/**
 * A language that has no key in the map gets an empty pack list instead of failing.
 */
fun LanguageCourseOverviewEntity.toDomain(coursePacksMap: Map<Language, List<CoursePackInfo>>): LanguageCoursesOverview {
    return LanguageCoursesOverview(language, lastAccessed, grammarReviewId, coursePacksMap[language] ?: emptyList())
}

/**
 * Builds one CoursePackEntity per pack per language overview, tagged with that overview's
 * language. For example, two languages holding 3 and 1 packs give 4 rows, and a pack id listed
 * under both languages gives two rows.
 */
fun CourseOverview.toCourseEntities() = languagesOverview.flatMap { languageOverview ->
    languageOverview.coursePacks.map { coursePack ->
        CoursePackEntity(
            coursePack.id,
            languageOverview.language,
            coursePack.title,
            coursePack.description,
            coursePack.imageUrl,
            coursePack.studyPlanAvailable,
            coursePack.placementTestAvailable,
            coursePack.default,
            coursePack.newContent,
            coursePack.premium
        )
    }
}

/**
 * Converts the overview to language entities for the database.
 *
 * @param lastUpdatedWithApi timestamp stored on every created entity
 */
fun CourseOverview.toLanguageEntities(lastUpdatedWithApi: Long) =
    languagesOverview.map {
        LanguageCourseOverviewEntity(
            it.language,
            it.lastAccessed,
            it.grammarReviewId,
            lastUpdatedWithApi
        )
    }

/**
 * Only translation ids are kept here, because the phrase texts themselves are stored as
 * TranslationEntity rows by the extract functions.
 */
private fun Phrase.toDbVocabEntity(): LearningEntity =
    LearningEntity(
        id,
        phraseTranslationId,
        keyPhraseTranslationId,
        imageUrl,
        videoUrl,
        isSuitableForVocab
    )

/**
 * Only lessons, units, components and group-level titles are read here; exercises are not walked.
 * A group level whose title is null adds no translations.
 */
fun CoursePack.extractResource(): CourseResource {
    val groupLevelTranslations =
        groupLevels.flatMap { it.title?.toEntities() ?: emptyList() }

    val lessons = getAllLessons()
    // Every lesson child must be a CourseUnit and every unit child a Component. These list casts
    // are unchecked, so a mismatch only shows up when an element is used.
    val units = getAllUnits() as List<CourseUnit>
    val activities = getAllComponents() as List<Component>

    // There is no deduplication across levels, so a phrase shared by a lesson and one of its units
    // yields two rows.
    val lessonVocabEntities: List<LearningEntity> = lessons.extractEntities()
    val unitVocabEntities: List<LearningEntity> = units.extractEntities()
    val activityVocabEntities: List<LearningEntity> = activities.extractEntities()

    val lessonTranslations: List<TranslationEntity> = lessons.extractTranslationsFromLesson()
    val unitTranslations: List<TranslationEntity> = units.extractTranslationsFromUnit()
    val activityTranslations: List<TranslationEntity> = activities.extractTranslationsFromActivity()

    val allVocabEntities =
        lessonVocabEntities + unitVocabEntities + activityVocabEntities
    val allTranslations =
        lessonTranslations + unitTranslations + activityTranslations + groupLevelTranslations
    return CourseResource(allVocabEntities, allTranslations)
}

fun List<Component>.extractTranslationsFromActivity(): List<TranslationEntity> {
    return map { it.getTranslationsOrEmpty() }.flatten().map { it.toEntities() }.flatten()
}

fun List<Exercise>.extractTranslationsFromExercise(): List<TranslationEntity> {
    // distinct drops equal maps before expansion. A map that is both an instruction and an
    // entity's phrase therefore yields its language rows once.
    return map { it.getExerciseTranslations() }.flatten().distinct().map { it.toEntities() }.flatten()
}

fun List<CourseUnit>.extractTranslationsFromUnit(): List<TranslationEntity> {
    // The unit's title map is added to its translation list before expansion.
    return map { it.getTranslationsOrEmpty() + it.title }.flatten().map { it.toEntities() }
        .flatten()
}

/**
 * Scans every Language value and keeps only those the map has. A map with texts in two languages
 * gives two rows whose ids combine the map id with each language string. The forCourseOverview
 * flag is copied onto every row.
 */
fun TranslationMap.toEntities(forCourseOverview: Boolean = false) =
    Language.values().filter { hasLanguage(it) }.map { toTranslationEntity(it, this, forCourseOverview) }

fun List<Lesson>.extractTranslationsFromLesson(): List<TranslationEntity> {
    return map { it.extractTranslationsFromLesson() }.flatten()
}

fun Lesson.extractTranslationsFromLesson(): List<TranslationEntity> {
    // The lesson's title and description maps are expanded along with its own translation list.
    return getTranslationsOrEmpty().plus(title).plus(description).map { it.toEntities() }.flatten()
}

fun List<Component>.extractEntities(): List<LearningEntity> {
    // distinct compares whole entity lists, not single phrases. Two components with identical
    // lists collapse to one, but a phrase that sits in two different lists is still converted
    // twice.
    return map { it.entities }.distinct().flatten().map { it.toDbVocabEntity() }
}

/**
 * Unlike the list version, this dedups individual phrases of the one component.
 */
fun Component.extractEntities(): List<LearningEntity> =
    entities.distinct().map { it.toDbVocabEntity() }

fun List<Exercise>.extractDbEntitiesFromExercises(): List<LearningEntity> =
    getAllEntities().map { it.toDbVocabEntity() }

private fun CoursePack.getAllLessons(): List<Lesson> = lessons.values.flatten()

private fun CoursePack.getAllUnits(): List<Component> = getAllLessons().flatMap { it.children }

private fun CoursePack.getAllComponents(): List<Component> = getAllUnits().flatMap { it.children }

/**
 * Activities are the lesson's grandchildren, and each must be a Practice for the unchecked cast.
 */
fun Lesson.getAllActivities(): List<Practice> =
    children.flatMap { it.children } as List<Practice>

fun Lesson.getAllExercises(): List<Exercise> =
    getAllActivities().flatMap { it.children } as List<Exercise>

/**
 * Base entities, entity lists and distractors are each deduplicated on their own, but the
 * concatenation is not. A phrase that is both a base entity and a distractor appears twice.
 */
private fun List<Exercise>.getAllEntities(): List<Phrase> {
    val exerciseEntities = map { it.exerciseBaseEntity }.distinct()
    val allExerciseEntities = map { it.entities }.distinct().flatten().distinct()
    val distractors = map { it.getAllDistractors() }.flatten().distinct()
    return exerciseEntities.plus(allExerciseEntities).plus(distractors)
}

/**
 * Gathers every translation map tied to the exercise: its instructions if set, its own list, the
 * phrase and key phrase of its entities and distractors, and content specific to its subtype.
 */
private fun Exercise.getExerciseTranslations(): List<TranslationMap> {
    val instructionsTranslation = listOfNotNull(instructions)
    val exerciseTranslations = translations ?: emptyList()
    val allEntitiesTranslations =
        listOf(this).getAllEntities().flatMap { listOfNotNull(it.phrase, it.keyPhrase) }
    // when takes the first matching branch, so an exercise that is both a QuestionExercise and a
    // HintedExercise would contribute only its title.
    val exerciseContentTranslations: List<TranslationMap> = when (this) {
        is DialogueComponent ->
            listOf(introductionTexts) + script.map { it.text } + script.map { it.character.name }
        is TableExercise -> tables.flatMap { it.entries }.mapNotNull { it.header }
        is PhraseMatcherExercise -> entries.mapNotNull { it.header }
        is SentenceListExercise -> sentenceList ?: emptyList()
        is TipExercise -> examples + tipText
        is TipTableExercise -> examples.flatten().distinct() + title
        is QuestionExercise -> listOf(title)
        is BaseGrammarExercise -> listOf(hint)
        is PairExercise -> firstSet.plus(secondSet)
        is HintedExercise -> listOf(hint)
        else -> emptyList()
    }
    return instructionsTranslation + exerciseTranslations + allEntitiesTranslations + exerciseContentTranslations
}

/**
 * The ChoiceExercise branch needs non-null distractors and base entity; either being null throws
 * NullPointerException.
 */
private fun Exercise.getAllDistractors(): List<Phrase> = when (this) {
    is TableExercise -> distractors ?: emptyList()
    is SentenceWriterExercise -> (distractors ?: emptyList()) + sentence
    is PhraseMatcherExercise -> distractors + entries.map { it.valueEntity }
    is GrammarMCQExercise -> distractorsEntityList + solutionEntity
    is SentenceComponent -> listOf(sentence)
    is QuestionExercise -> listOf(question)
    is BaseGrammarExercise -> listOf(sentence)
    is ChoiceExercise -> distractors!! + exerciseBaseEntity!!
    is MultipleAnswerExercise -> (distractors ?: emptyList()) + question
    else -> emptyList()
}

private fun Component.getTranslationsOrEmpty(): List<TranslationMap> = translations ?: emptyList()

/**
 * Alternative texts for the language are stored as a single comma-joined string.
 */
private fun toTranslationEntity(
    language: Language,
    translation: TranslationMap,
    forCourseOverview: Boolean
) = TranslationEntity(
    translation.id,
    TranslationIds.buildTranslationEntityId(translation.id, language.toString()),
    language,
    translation.getText(language),
    translation.getAudio(language),
    translation.getRomanization(language),
    forCourseOverview,
    translation.getAlternativeTexts(language).joinToString(",")
)

/**
 * The phrase is required, while the key phrase may be absent and then stores a null id.
 */
fun VocabEntity.toEntity() = LearningEntity(
    id,
    phrase.id,
    keyPhrase?.id,
    imageUrl,
    videoUrl,
    isSuitableForVocab
)

/**
 * Setting parentRemoteId changes the pack's own lesson objects. It must run before the lesson rows
 * are built so they record the level, and running it again sets the same values.
 */
fun CoursePack.toDbCourse(language: Language): DbCourse {
    val levels = groupLevels
    // every lesson takes the level of its group as parent id
    lessons.forEach { (group, groupLessons) ->
        groupLessons.forEach { lesson ->
            lesson.parentRemoteId = group.level
        }
    }

    val allLessons =
        lessons.values.flatten()
    val units = allLessons.flatMap { it.children }
    val allActivities = units.flatMap { it.children }

    val courseUnits =
        levels.map { it.toDbGroupLevel(language, coursePackId) }
    val entityLessons =
        allLessons.map { it.toEntity(language, coursePackId) }
    val unitEntities = units.map { (it as CourseUnit).toEntity(language, coursePackId) }
    // pairs each activity with the parent id of the unit it belongs to
    val unitActivityPairs: List<Pair<String, Component>> = allActivities.map { act ->
        units.first { it.remoteId == act.parentRemoteId }.parentRemoteId to act
    }
    val activityEntities = unitActivityPairs.map {
        (it.second as Practice).toEntity(
            it.first,
            language,
            coursePackId
        )
    }

    return DbCourse(courseUnits, entityLessons, unitEntities, activityEntities)
}

/**
 * Stores both the activity's direct parent id and the lessonId passed in, so activities can be
 * found by either.
 */
fun Practice.toEntity(lessonId: String, language: Language, coursePackId: String) =
    ActivityEntity(
        remoteId,
        parentRemoteId,
        lessonId,
        componentType.apiName,
        icon?.type?.apiName,
        isPremium,
        timeEstimateSecs,
        language,
        coursePackId
    )

/**
 * Only the title's translation id is stored; its texts live in TranslationEntity rows.
 */
fun CourseUnit.toEntity(language: Language, coursePackId: String) = UnitEntity(
    remoteId,
    parentRemoteId,
    componentType.apiName,
    title.id,
    isPremium,
    timeEstimateSecs,
    mediumImageUrl,
    bigImageUrl,
    language,
    coursePackId,
    topicId
)

fun Lesson.toEntity(language: Language, coursePackId: String) = LessonEntity(
    0,
    remoteId,
    parentRemoteId,
    componentType.apiName,
    bucketId,
    description.id,
    iconUrl,
    title.id,
    language,
    coursePackId
)

/**
 * Uses the exercise's own parentRemoteId as the parent, and marks the row as coming from a course
 * unless told otherwise.
 */
fun Exercise.toEntity(language: Language, fromCourse: Boolean = true) =
    toEntity(parentRemoteId, language, fromCourse)

/**
 * Keeps the exercise's original JSON content as is, rather than splitting it into columns.
 */
fun Exercise.toEntity(parentId: String, language: Language, fromCourse: Boolean) = ExerciseEntity(
    remoteId,
    componentType.apiName,
    parentId,
    contentOriginalJson,
    language,
    instructionsLanguage,
    fromCourse
)

private fun GroupLevel.toDbGroupLevel(language: Language, coursePackId: String) =
    GroupLevelEntity(
        id,
        level,
        titleTranslationId,
        language,
        coursePackId
    )
