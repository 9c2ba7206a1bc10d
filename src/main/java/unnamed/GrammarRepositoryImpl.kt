/*
 * Reads and writes grammar content and grammar progress for a course language through several
 * DAOs, turning rows into domain objects with the injected mappers. Activities come back as a
 * Maybe, and exercises, grammar and progress as Observables. Grammar review rows are found by a
 * key built from the grammar id and the normalized language. Saving and loading both build that
 * key with buildCacheKey, so the two stay in step.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class GrammarRepositoryImpl(val grammarDao : GrammarDao,
                            val courseDao : CourseDao,
                            val resorcesDao : ResourceDao,
                            val progressDao : ProgressDao,
                            val grammarReviewDbDomainMapper : GrammarReviewDbDomainMapper,
                            val dbToCourseMapper : DbToCourseMapper,
                            val dbExerciseMapper: DbExerciseMapper) : GrammarRepository {

    override fun loadActivity(activityId: String?, courseLanguage: Language, translationLanguages: List<Language>): Maybe<Activity2> {
       return courseDao.loadExercisesWithActivityId(activityId, courseLanguage)
            .map {
                // The activity row and its child exercises become one Activity2, with texts in the
                // given translation languages.
                dbToCourseMapper.mapDbActivityWithChildren(it, courseLanguage, translationLanguages)
            }.flatMap { if (it.children.isEmpty()) Maybe.empty() else Maybe.just(it) } // an activity without children counts as missing
    }

    override fun loadExerciseByTopic(topicId: String?, courseLanguage: Language, interfaceLanguage: Language, translationLanguages: List<Language>): Observable<List<Exercise>> {
        return courseDao.loadExerciseByTopicId(topicId, courseLanguage)
            .map { list ->
                list.map {
                    dbExerciseMapper.mapExercise(it, courseLanguage, translationLanguages) as Exercise
                }
            }.toObservable()
    }


    fun buildCacheKey(grammarId: String, language: Language) : String {
        // For grammar id "g1" the key is "g1_" followed by language.toNormalizedString(), so the
        // same id in two languages gets two keys.
        return grammarId + "_" + language.toNormalizedString()
    }

    override fun loadGrammar(componentId: String, language: Language, translationLanguages: List<Language>): Observable<Grammar> =
        loadGrammarReview(componentId, language)
                .map {
                   grammarReviewDbDomainMapper.mapToDomain(it, translationLanguages)
                }

    override fun loadGrammarProgress(language: Language): Observable<List<DomainTopicStrength>> {
       return progressDao.loadProgressForLanguageAndId(language)
               .map { progressList -> progressList.map { GrammarProgressDbMapper.toDomain(it) } }
               .toObservable()
    }

    override fun saveGrammarProgress(language: Language, progress: List<DomainTopicStrength>) {
        // Each strength becomes a progress entity tagged with the language, and the whole list is
        // saved in one DAO call.
        progressDao.saveProgress(language, progress.map { GrammarDbMapper.toProgressEntity(it, language) })
    }

    override fun saveGrammar(language: Language, grammar: Grammar, exercises: List<Exercise>) {
        // Writes happen in order: the exercises first, then the translation resources, then the
        // review row under the cache key.
        courseDao.insertExercises(exercises.map {
            toEntity(it, language, false)
        })

        resorcesDao.saveResource(buildGrammarResource(grammar))
        grammarDao.saveGrammarReview(language, GrammarDbMapper.toDbGrammar(grammar,
                buildCacheKey(grammar.id, language), language))
    }

    fun buildGrammarResource(grammar: Grammar): CourseResource {
        // No images are stored for a grammar, so the resource holds only translations.
        val images = listOf<DbEntity>()

        val translations = mutableListOf<DbEntity>()
        // The entities from every translation map entry are gathered into one list.
        grammar.translationMap.forEach {
            translations.addAll(toEntities(it, true))
        }
        return CourseResource(images, translations)
    }

    fun loadGrammarReview(componentId: String, language: Language): Observable<GrammarReviewWithParts> {
        val grammarReview = grammarDao.loadGrammarReview(buildCacheKey(componentId, language),
                language)

        val grammarCategories = grammarDao.loadCategories(language)

        val grammarTopics = grammarDao.loadTopics(language)

        // Zip waits until the review, categories and topics have all arrived, and it fails if any
        // one of the three reads fails.
        return Single.zip(grammarReview,
                grammarCategories,
                grammarTopics,
                ::GrammarReviewWithParts).toObservable()
    }
}
