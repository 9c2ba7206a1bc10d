/*
 * Caches course content in a local database and rebuilds domain course objects from it,
 * implementing CourseDataSource over two stores. Write paths convert domain objects into entities
 * and split them: course structure such as packs, lessons, exercises and activities goes to
 * courseDao, while translations and vocabulary entities go to resourceDao. Read paths return
 * RxJava types. Full courses come from four zipped structure queries that the mapper turns into a
 * CoursePack. Single components are found by trying unit, then lesson, then activity. The course
 * overview is served from the database only while its save timestamp is under a day old, otherwise
 * its Single fails.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DbCourseRepository(private val courseDao: CourseDao,
                         private val resourceDao: LearningRepository,
                         private val dbToCourseMapper: DbCourseMapper,
                         private val translationMapper: TranslationsRepository,
                         private val clock: TimeProvider) : CourseDataSource {

    /**
     * Converts each item and writes them all in one insert, so an empty list still issues an
     * insert call with no rows.
     */
    override fun saveEntities(entities: List<VocabEntity>) {
        val entityEntities = entities.map { it.toEntity() }
        resourceDao.insertEntities(entityEntities)
    }

    override fun saveTranslationsOfEntities(entities: List<Phrase>?) {
        entities?.let {
            // Gathers the translations of every phrase's main text; each phrase can produce
            // several translation entities, hence the flatten.
            val translatedPhrases = it.map { it.phrase }.map { translation ->
                translation.toEntities()
            }.flatten()

            // Key phrases are optional, so nulls are dropped before conversion; both groups are
            // then written in a single insert.
            val translatedKeyPhrases = it.map { it.keyPhrase }.filterNotNull().map { translation ->
                translation.toEntities()
            }.flatten()

            resourceDao.insertTranslation(translatedPhrases + translatedKeyPhrases)
        }
    }

    override fun saveCourseOverview(courseOverview: CourseOverview) {
        // Stamps the overview rows with the current time; isOverviewOutdated later compares
        // against this value to decide whether the cache is still usable.
        val languageCourseOverviewEntities = courseOverview.toLanguageEntities(clock.currentTimeMillis())
        val coursePacks = courseOverview.toCourseEntities()
        val translationsOfCPs = courseOverview.translations.flatMap { it.toEntities(true) }

        courseDao.saveCoursePacks(coursePacks)
        courseDao.saveLanguageCourseOverviewEntities(languageCourseOverviewEntities)
        resourceDao.insertTranslation(translationsOfCPs)
    }

    /**
     * An empty mapped course is turned into an error, so subscribers get a failure rather than an
     * empty CoursePack.
     */
    override fun loadCourse(coursePackId: String, language: Language, translationLanguages: List<Language>): Single<CoursePack> {
        return loadCourseData(coursePackId, language)
                .map { dbToCourseMapper.buildCourseFrom(language, it, translationLanguages) }
                .flatMap {
                    if (it.isEmpty()) {
                        Single.error(RuntimeException())
                    } else {
                        Single.just(it)
                    }
                }
    }

    /**
     * Practice ids are looked up only as activities. Otherwise unit, lesson and activity are tried
     * in that order, the first non-empty result wins, and the Maybe completes empty when none
     * match.
     */
    override fun loadComponent(id: String, courseLanguage: Language, translationLanguages: List<Language>, isPractice: Boolean): Maybe<Component> =
            if (isPractice) {
                loadActivity(id, courseLanguage, translationLanguages)
            } else {
                loadUnit(id, courseLanguage, translationLanguages)
                        .switchIfEmpty(loadLesson(id, courseLanguage, translationLanguages))
                        .switchIfEmpty(loadActivity(id, courseLanguage, translationLanguages))
            }

    override fun loadCourseOverview(): Single<CourseOverview> {
        // Zip waits for both queries, and either failing fails the result. The Pair from
        // pairFactory lets the map destructure them.
        return Single.zip(courseDao.loadCoursePacks(), courseDao.loadLanguageCourseOverviewEntities(), pairFactory())
                .map {
                    val (coursePacks, languageCourseOverviewEntities) = it

                    // Exceptions thrown inside map reach subscribers as onError, which is how an
                    // empty or stale cache is reported to the caller.
                    if (coursePacks.isEmpty()) throw IllegalStateException("no coursePacks in the db")
                    if (languageCourseOverviewEntities.isEmpty()) throw IllegalStateException("no courses in the db")
                    if (isOverviewOutdated(languageCourseOverviewEntities)) throw IllegalStateException("use the api to fetch the data")

                    // Titles come before descriptions, so translationsForAllLanguages keeps that
                    // same order.
                    val allTranslations = coursePacks.map { it.title } + coursePacks.map { it.description }

                    // Packs are grouped by their language so each overview entity can look up the
                    // packs for its interface language.
                    val coursePacksByInterfaceLanguage = coursePacks.groupBy { it.language }.mapValues { it.value.map { it.toDomain() } }
                    val courseOverviewsByLanguage = languageCourseOverviewEntities.map { it.toDomain(coursePacksByInterfaceLanguage) }
                    val translationsForAllLanguages = allTranslations.map { translationMapper.getTranslationsForAllLanguages(it) }
                    CourseOverview(courseOverviewsByLanguage, translationsForAllLanguages)
                }

    }

    /**
     * Resolves the lesson first, then its group level. If the lesson is missing, the Maybe is
     * empty and so is the Observable.
     */
    override fun loadLevelOfLesson(lessonId: String, language: Language, translations: List<Language>): Observable<CourseSummary> {
        return courseDao.getLessonById(lessonId, language)
                .flatMap {
                    courseDao.getGroupLevelByLevel(it.groupLevelId, language)
                }
                .toObservable()
                .map {
                    dbToCourseMapper.mapLevel(it, translations)
                }
    }

    /**
     * Reduces all stored group levels to their pack ids, so several levels from one pack count
     * once.
     */
    override fun loadOfflineCoursePacks(): Single<Set<String>> {
        return courseDao.loadAllGroupLevels().map {
            it.map { it.coursePackId }.toSet()
        }
    }

    private fun isOverviewOutdated(languageCourseOverviewEntities: List<LanguageCourseOverviewEntity>): Boolean {
        // Only the first entity's timestamp is checked. For example, with lastUpdatedWithBackend =
        // 1,000,000 ms and one day = 86,400,000 ms, the overview counts as outdated once the clock
        // passes 87,400,000.
        return languageCourseOverviewEntities.first().lastUpdatedWithBackend + TimeUnit.DAYS.toMillis(1) < clock.currentTimeMillis()
    }

    override fun loadLesson(id: String, language: Language, translationLanguages: List<Language>): Maybe<Component> {
        return courseDao.getLessonById(id, language).map { dbToCourseMapper.mapDbToRepositoryLesson(it, translationLanguages) }
    }

    override fun loadUnit(id: String, language: Language, translationLanguages: List<Language>): Maybe<Component> {
        return courseDao.getUnitById(id, language).map { dbToCourseMapper.mapDbToRepositoryUnit(it, translationLanguages) }
    }

    override fun loadActivity(id: String, courseLanguage: Language, translationLanguages: List<Language>): Maybe<Component> {
        val practiceComponent = courseDao.loadExercisesWithActivityId(id, courseLanguage)
                .map { dbToCourseMapper.mapDbActivityWithChildren(it, courseLanguage, translationLanguages) }

        // An activity without exercises is treated as not stored
        return practiceComponent.flatMap {
            if (it.children.isEmpty()) Maybe.empty()
            else Maybe.just(it)
        }
    }

    /**
     * Loads the unit, then its activities by the unit's remoteId. The unit is wrapped in a
     * one-element list for populateUnits and taken back out with first(). A missing unit yields an
     * empty Observable.
     */
    override fun loadUnitWithActivities(id: String, language: Language, translationLanguages: List<Language>): Observable<Component> {
        return loadUnit(id, language, translationLanguages)
                .flatMap { unit ->
                    courseDao.loadActivitiesWithUnitId(unit.remoteId, language)
                            .map { entities -> entities.map { it.toPractice() } }
                            .map { dbToCourseMapper.populateUnits(listOf(unit), it) } }
                .map { it.first() }
                .toObservable()
    }

    /**
     * Builds the whole course without translation languages and returns the lesson whose remoteId
     * matches. If none matches, first throws NoSuchElementException, which the Single delivers as
     * an error.
     */
    override fun loadLessonWithUnits(coursePackId: String, lessonId: String, language: Language): Single<Lesson> {
        return loadCourseData(coursePackId, language)
                .map { dbToCourseMapper.buildCourseFrom(language, it, emptyList()) }
                .map { it.allLessons }
                .map { it.first { lesson -> lesson.remoteId == lessonId } }
    }

    /**
     * Returns before the tables are cleared, because the work runs on the io scheduler. Callers
     * cannot observe when clearing finishes.
     */
    override fun clearCourse() {
        Completable.fromAction {
            clearTables()
        }.toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun loadLessonIdFromActivityId(id: String, language: Language): Maybe<String> =
        courseDao.getActivityById(id, language).map { it.lessonId }

    /**
     * Takes the id of the first loaded activity. An empty result makes first() throw, which
     * reaches subscribers as an error.
     */
    fun loadFirstCourseActivityId(courseLanguage: Language): Observable<String> =
        courseDao.loadActivities("", courseLanguage)
                .map { it.first() }
                .map { it.id }
                .toObservable()

    /**
     * Dispatches on the concrete type. A component that is none of these three types is not
     * persisted.
     */
    override fun persistComponent(component: Component, courseLanguage: Language) {
        when (component) {
            is BaseComponent -> {
                persistActivityWithChildren(component, courseLanguage)
            }
            is Component2 -> {
                persistExercise(component, courseLanguage)
            }
            is Lesson -> {
                persistLesson(component, courseLanguage)
            }
        }
    }

    /**
     * Throws ClassCastException unless the component is a BaseComponent. The parent id is emptied
     * on the object itself before persistActivity stores it.
     */
    override fun addReviewActivity(component: Component, courseLanguage: Language) {
        (component as BaseComponent).apply {
            parentRemoteId = ""
            persistActivity(this, courseLanguage)
        }
    }

    /**
     * Same steps as addReviewActivity: cast, empty the parent id, persist the activity with its
     * exercises.
     */
    fun addGrammarReviewActivity(component: Component, courseLanguage: Language) {
        (component as BaseComponent).apply {
            parentRemoteId = ""
            persistActivity(this, courseLanguage)
        }
    }

    /**
     * The course structure is saved through courseDao keyed by pack id and language, and its
     * extracted resources through resourceDao.
     */
    override fun persistCourse(course: CoursePack, translationLanguages: List<Language>) {
        val newCourse: DbCourse = course.toDbCourse(course.language)

        val resource = course.extractResource()

        courseDao.saveCourse(newCourse, course.coursePackId, course.language)
        resourceDao.saveResource(resource)
    }

    /**
     * All four queries must succeed; the first failure fails the zipped Single. The results are
     * combined into one DbCourse for the mapper.
     */
    private fun loadCourseData(coursePackId: String, courseLanguage: Language): Single<DbCourse> =
            Single.zip(courseDao.loadGroupLevels(coursePackId, courseLanguage),
                    courseDao.loadLessons(coursePackId, courseLanguage),
                    courseDao.loadUnits(coursePackId, courseLanguage),
                    courseDao.loadActivities(coursePackId, courseLanguage),
                    Function4 { groupLevels, lessons, units, activities ->
                        DbCourse(groupLevels, lessons, units, activities)
                    })

    private fun clearTables() {
        courseDao.clear()
        resourceDao.clear()
    }

    /**
     * The exercise is wrapped in a single-element list so the list-based extraction helpers can be
     * reused.
     */
    private fun persistExercise(exercise: Component2, language: Language) {
        val translationEntity = listOf(exercise).extractTranslationsFromExercise()

        val component: ExerciseEntity = exercise.toEntity(language)
        val entities = listOf(exercise).extractDbEntitiesFromExercises()

        courseDao.insertExercise(component)
        resourceDao.insertTranslation(translationEntity)
        resourceDao.insertEntities(entities)
    }

    /**
     * The exercise rows go to courseDao. The lesson's own entities, its activity entities and the
     * exercises' vocabulary and grammar entities are merged into one resourceDao insert.
     */
    private fun persistLesson(lesson: Lesson, language: Language) {
        val lessonWithChildren = lesson.extractEntities()
        val translationEntity = lesson.extractTranslationsFromLesson()
        val components = lesson.getAllExercises()
        val activitiesEntity = lesson.getAllActivities().extractEntities()
        val components2 = components.map { it.toEntity(language) }
        val exerciseTranslations = components.extractTranslationsFromExercise()
        val exercisesVocabAndGrammar = components.extractDbEntitiesFromExercises()

        courseDao.insertExercises(components2)
        // Exercise and lesson translations are written together in one call.
        resourceDao.insertTranslation(exerciseTranslations + translationEntity)
        resourceDao.insertEntities(activitiesEntity + exercisesVocabAndGrammar + lessonWithChildren)
    }

    private fun persistActivity(activity: BaseComponent, language: Language) {
        val translationEntity = listOf(activity).extractTranslationsFromActivity()
        val entities = activity.extractEntities()

        // Every child must be a Component2, otherwise the cast throws. Each exercise is tied to
        // this activity through parentId.
        val dbExercises = activity.children.map {
            (it as Component2).toEntity(
                    parentId = activity.remoteId,
                    language = language,
                    forceSaving = true)
        }

        courseDao.insertExercises(dbExercises)
        // The activity row is stored with empty parent and unit ids, matching the parentRemoteId
        // cleared by the review callers.
        courseDao.insertActivity(activity.toEntity(parentId = "", language = language, unitId = ""))
        resourceDao.insertTranslation(translationEntity)
        resourceDao.insertEntities(entities)
    }

    /**
     * Unlike persistActivity, this writes no activity row to courseDao. Only the exercises,
     * translations and extracted entities are stored.
     */
    private fun persistActivityWithChildren(activity: BaseComponent, language: Language) {
        val translationEntity = listOf(activity).extractTranslationsFromActivity()
        val entities = activity.extractEntities()
        // The unchecked cast does not verify elements; a non-Component2 child still fails at the
        // per-element cast on the dbExercises line.
        @Suppress("UNCHECKED_CAST")
        val exercisesVocabAndGrammar = (activity.children as List<Component2>).extractDbEntitiesFromExercises()

        val dbExercises = activity.children.map { (it as Component2).toEntity(language) }

        courseDao.insertExercises(dbExercises)
        resourceDao.insertTranslation(translationEntity)
        resourceDao.insertEntities(entities + exercisesVocabAndGrammar)
    }

    /**
     * Builds the zip combiner from the Pair constructor so loadCourseOverview can destructure both
     * lists.
     */
    private fun pairFactory(): BiFunction<List<CoursePackEntity>, List<LanguageCourseOverviewEntity>, Pair<List<CoursePackEntity>, List<LanguageCourseOverviewEntity>>> =
            BiFunction(::Pair)
}
