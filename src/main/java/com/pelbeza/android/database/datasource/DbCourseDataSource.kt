/*
 * Reads and writes course content through two DAOs, turning database rows into course models with
 * DbToCourseMapper and model objects into rows with extension mappers. Whole-course loads zip four
 * DAO queries for COURSE_PACK_ID and the given language, then pass the combined DbCourse to the
 * mapper. Single-component loads are Maybe chains, so a missing row comes back as an empty result
 * rather than an error. Writes send exercises and activities to courseDao and translations and
 * entities to resourceDao. Clearing runs on the io scheduler and ignores any error.
 */
package com.pelbeza.android.database.datasource

import com.pelbeza.android.common.course.enums.GroupLevel
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.Course
import com.pelbeza.android.common.course.model.Entity
import com.pelbeza.android.common.course.model.Exercise
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.course.model.Practice
import com.pelbeza.android.common.course.model.VocabularyEntity
import com.pelbeza.android.database.dao.CourseDao
import com.pelbeza.android.database.dao.CourseResourceDao
import com.pelbeza.android.database.mapper.COURSE_PACK_ID
import com.pelbeza.android.database.mapper.DbToCourseMapper
import com.pelbeza.android.database.mapper.extractDbEntitiesFromExercises
import com.pelbeza.android.database.mapper.extractEntities
import com.pelbeza.android.database.mapper.extractResource
import com.pelbeza.android.database.mapper.extractTranslationsFromActivity
import com.pelbeza.android.database.mapper.extractTranslationsFromExercise
import com.pelbeza.android.database.mapper.getAllActivities
import com.pelbeza.android.database.mapper.getAllExercises
import com.pelbeza.android.database.mapper.toDbCourse
import com.pelbeza.android.database.mapper.toEntities
import com.pelbeza.android.database.mapper.toEntity
import com.pelbeza.android.database.mapper.MapperDbToRepoActivityKt.toPractice
import com.pelbeza.android.database.model.ActivityEntityWithChildren
import com.pelbeza.android.database.model.DbCourse
import com.pelbeza.android.database.model.entities.ActivityEntity
import com.pelbeza.android.database.model.entities.ExerciseEntity
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource

import io.reactivex.functions.BiFunction
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DbCourseDataSource(internal val courseDao: CourseDao,
                         private val resourceDao: CourseResourceDao,
                         internal val dbToCourseMapper: DbToCourseMapper) : CourseDbDataSource {

    /**
     * The mapped course is checked after building, and an empty course becomes an error with a
     * message-less RuntimeException, so subscribers never receive an empty Course.
     */
    override fun loadCourse(language: Language, translationLanguages: List<Language>): Single<Course> {
        return loadCourseData(language)
                .map { dbCourse -> dbToCourseMapper.buildCourseFrom(language, dbCourse, translationLanguages) }
                .flatMap { course ->
                    if (course.isEmpty()) {
                        Single.error(RuntimeException())
                    } else {
                        Single.just(course)
                    }
                }
    }

    /**
     * Stores the course structure under COURSE_PACK_ID and the course's own language through
     * courseDao first, then the extracted resources through resourceDao.
     */
    override fun persistCourse(course: Course, translationLanguages: List<Language>) {
        val dbCourse = course.toDbCourse()
        val resource = course.extractResource()
        courseDao.saveCourse(dbCourse, COURSE_PACK_ID, course.language)
        resourceDao.saveCourseResource(resource)
    }

    /**
     * When isActivity is true, only the activity lookup runs. On the fallback path all three
     * Maybes are built at once, but switchIfEmpty subscribes to the next one only when the
     * previous one completes empty.
     */
    override fun loadComponent(id: String, courseLanguage: Language, translationLanguages: List<Language>,
                               isActivity: Boolean): Maybe<Component> {
        if (isActivity) {
            return loadActivity(id, courseLanguage, translationLanguages)
        }

        // Looks the id up as a unit first, then as a lesson, then as an activity
        return loadUnit(id, courseLanguage, translationLanguages)
                .switchIfEmpty(loadLesson(id, courseLanguage, translationLanguages))
                .switchIfEmpty(loadActivity(id, courseLanguage, translationLanguages))
    }

    /**
     * Builds the whole course with no translation languages and picks the lesson whose remoteId
     * matches. If no lesson matches, first throws NoSuchElementException, which the Single emits
     * as an error.
     */
    override fun loadLessonWithUnits(lessonId: String, language: Language): Single<Lesson> {
        return loadCourseData(language)
                .map { dbToCourseMapper.buildCourseFrom(language, it, emptyList()) }
                .map { it.allLessons }
                .map { it.first { it.remoteId == lessonId } }
    }

    /**
     * zip passes the four results to DbCourse by position, so their order must match the
     * constructor's. If any query fails, the whole Single fails.
     */
    private fun loadCourseData(language: Language): Single<DbCourse> {
        val groupLevels = courseDao.loadGroupLevels(COURSE_PACK_ID, language)
        val lessons = courseDao.loadLessons(COURSE_PACK_ID, language)
        val units = courseDao.loadUnits(COURSE_PACK_ID, language)
        val activities = courseDao.loadActivities(COURSE_PACK_ID, language)
        // A DbCourse is built once all four lists are read.
        return Single.zip(groupLevels, lessons, units, activities, ::DbCourse)
    }

    /**
     * Completes empty when no activity has this id.
     */
    override fun loadLessonIdFromActivityId(id: String, courseLanguage: Language): Maybe<String> {
        return courseDao.getActivityById(id, courseLanguage).map { it.lessonId }
    }

    /**
     * Maybe.zip emits only if both the activity and its exercise list emit, so a missing activity
     * gives an empty result. A mapped activity with no children is also turned into empty, so it
     * looks the same as a missing id.
     */
    override fun loadActivity(id: String, courseLanguage: Language,
                              translationLanguages: List<Language>): Maybe<Component> {
        return Maybe.zip(courseDao.getActivityById(id, courseLanguage), courseDao.loadExerciseForActivity(id, courseLanguage),
                BiFunction<ActivityEntity, List<ExerciseEntity>, ActivityEntityWithChildren> { activity, exercises ->
                    ActivityEntityWithChildren(activity, exercises)
                })
                .map { dbToCourseMapper.mapDbActivityWithChildren(it, courseLanguage, translationLanguages) }
                .flatMap { if (it.children.isEmpty()) Maybe.empty<Component>() else Maybe.just(it) }
    }

    /**
     * The mapper runs only when a lesson row exists; otherwise the Maybe completes empty.
     */
    override fun loadLesson(id: String, courseLanguage: Language, translationLanguages: List<Language>): Maybe<Component> {
        return courseDao.getLessonById(id, courseLanguage)
                .map { dbToCourseMapper.mapDbToRepositoryLesson(it, translationLanguages) }
    }

    /**
     * Same pattern as loadLesson, but for the unit table and mapper.
     */
    override fun loadUnit(id: String, courseLanguage: Language, translationLanguages: List<Language>): Maybe<Component> {
        return courseDao.getUnitById(id, courseLanguage)
                .map { dbToCourseMapper.mapDbToRepositoryUnit(it, translationLanguages) }
    }

    /**
     * Maps the unit, loads the activities stored under its remoteId and converts each to a
     * Practice. It then attaches them through populateUnits on a one-element list and keeps the
     * first result. Because the chain starts from a Maybe, the Observable emits at most one item.
     */
    override fun loadUnitWithActivities(id: String, courseLanguage: Language, translationLanguages: List<Language>): Observable<Component> {
        return courseDao.getUnitById(id, courseLanguage)
                .map { dbToCourseMapper.mapDbToRepositoryUnit(it, translationLanguages) }
                .flatMap { unit ->
                    courseDao.loadActivitiesWithUnitId(unit.remoteId, courseLanguage)
                            .map { listOfActivities -> listOfActivities.map { toPractice(it) } }
                            .map { dbToCourseMapper.populateUnits(listOf(unit), it) }
                }
                .map { it.first() }
                .toObservable()
    }

    /**
     * Types are checked in the order Practice, Exercise, Lesson; any other Component is not
     * stored.
     */
    override fun persistComponent(component: Component, courseLanguage: Language) {
        if (component is Practice) {
            persistPractice(component, courseLanguage)
        } else if (component is Exercise) {
            persistExercise(component, courseLanguage)
        } else if (component is Lesson) {
            persistLesson(component, courseLanguage)
        }
    }

    /**
     * Exercise rows are inserted first, then their translations. The last call is one insert
     * combining entities from the activities, the exercises and the lesson itself.
     */
    private fun persistLesson(lesson: Lesson, courseLanguage: Language) {
        val lessonEntities = lesson.extractEntities()
        val allExercises = lesson.getAllExercises()
        val activityEntities = lesson.getAllActivities().extractEntities()
        val exerciseEntities = allExercises.map { it.toEntity(courseLanguage) }
        val translations = allExercises.extractTranslationsFromExercise()
        val dbEntities = allExercises.extractDbEntitiesFromExercises()

        courseDao.insertExercises(exerciseEntities)
        resourceDao.insertTranslation(translations)
        resourceDao.insertEntities(activityEntities + dbEntities + lessonEntities)
    }

    /**
     * Every child must be an Exercise; another type makes the cast in the map on the exercise
     * entities throw ClassCastException. Only exercises, translations and entities are written
     * here; no activity row is inserted.
     */
    private fun persistPractice(practice: Practice, courseLanguage: Language) {
        val translations = listOf(practice).extractTranslationsFromActivity()
        val practiceEntities = practice.extractEntities()
        val dbEntities = (practice.children as List<Exercise>).extractDbEntitiesFromExercises()
        val exerciseEntities = practice.children.map { (it as Exercise).toEntity(courseLanguage) }
        courseDao.insertExercises(exerciseEntities)

        resourceDao.insertTranslation(translations)
        resourceDao.insertEntities(practiceEntities + dbEntities)
    }

    /**
     * Single-exercise version of persistPractice, using insertExercise instead of the list insert.
     */
    private fun persistExercise(exercise: Exercise, courseLanguage: Language) {
        val translations = listOf(exercise).extractTranslationsFromExercise()
        val dbEntities = listOf(exercise).extractDbEntitiesFromExercises()
        val exerciseEntity = exercise.toEntity(courseLanguage)
        courseDao.insertExercise(exerciseEntity)

        resourceDao.insertTranslation(translations)
        resourceDao.insertEntities(dbEntities)
    }

    /**
     * Gathers translation rows from every entity's phrase and from each non-null keyPhrase, then
     * saves them together. For example, two entities where only one has a keyPhrase give the
     * translations of two phrases plus one keyPhrase. A null list inserts nothing, while an empty
     * list still calls insertTranslation with an empty list.
     */
    override fun saveTranslationsOfEntities(entities: List<Entity>?) {
        entities?.let {
            it.map { entity -> entity.phrase }
                    .map { map -> map.toEntities() }.flatten() +
                    it.mapNotNull { entity -> entity.keyPhrase }
                            .map { map -> map.toEntities() }.flatten()
        }?.let {
            resourceDao.insertTranslation(it)
        }
    }

    /**
     * The component must be a Practice, or the cast throws ClassCastException. Its parentRemoteId
     * is overwritten on the caller's object before it is stored.
     */
    override fun addVocabActivity(component: Component, courseLanguage: Language) {
        (component as Practice).parentRemoteId = ""
        persistActivityWithExercises(component, courseLanguage)
    }

    /**
     * Unlike persistPractice, each exercise entity is tied to practice.remoteId, and the activity
     * row itself is inserted with an empty parent and COURSE_PACK_ID.
     */
    private fun persistActivityWithExercises(practice: Practice, courseLanguage: Language) {
        val translations = listOf(practice).extractTranslationsFromActivity()
        val practiceEntities = practice.extractEntities()

        val exerciseEntities = practice.children
                .map { it as Exercise }
                .map { it.toEntity(practice.remoteId, courseLanguage) }

        courseDao.insertExercises(exerciseEntities)
        courseDao.insertActivity(practice.toEntity("", courseLanguage, COURSE_PACK_ID))
        resourceDao.insertTranslation(translations)
        resourceDao.insertEntities(practiceEntities)
    }

    override fun saveEntities(entities: List<VocabularyEntity>) {
        resourceDao.insertEntities(entities.map { it.toEntity() })
    }

    /**
     * Takes the first activity in the order the DAO returns them. An empty list makes first()
     * throw NoSuchElementException, which the stream emits as an error.
     */
    override fun loadFirstCourseActivityId(courseLanguage: Language): Observable<String> {
        return courseDao.loadActivities(COURSE_PACK_ID, courseLanguage)
                .map { it.first() }
                .map { it.id }
                .toObservable()
    }

    /**
     * Returns at once without waiting for the clear. The work runs on the io scheduler, the
     * Disposable is not kept, and onErrorComplete drops any failure, so callers cannot tell
     * whether the clear succeeded.
     */
    override fun clearCourse() {
        Completable.fromAction { clearData() }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Looks up the lesson, then the group level named by its groupLevelId. If either is missing,
     * the Observable completes with no items.
     */
    override fun loadLevelOfLesson(lessonId: String, language: Language,
                                   translations: List<Language>): Observable<GroupLevel> {
        return courseDao.getLessonById(lessonId, language)
                .flatMap { courseDao.getGroupLevelByLevel(it.groupLevelId, language) }
                .toObservable()
                .map { dbToCourseMapper.mapLevel(it, translations) }
    }

    /**
     * courseDao is cleared before resourceDao, so if the first clear throws, the second one never
     * runs.
     */
    internal fun clearData() {
        courseDao.clear()
        resourceDao.clear()
    }
}
