/*
 * Copies one language's course, shared course resource, exercises and user progress from the
 * database into JSON files in an app-private "offline" folder, and can later load the course,
 * resource and exercises back into the database. persistCurrentCourse runs one Rx chain that
 * alternates loading and writing, so each file is written before the next load starts. Every file
 * is named "<prefix>.<language>", using the language's string form, and all methods share that
 * scheme through the directory field. Restoring parses the files through nullable mirror classes,
 * so absent sections show up as nulls during the completeness check.
 */
package com.pelbeza.android.database.offline

import com.pelbeza.android.database.offline.CourseOfflinePersisterImplKt.clearFile
import com.pelbeza.android.database.offline.CourseOfflinePersisterImplKt.readStreamText
import android.content.Context
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.progress.model.UserProgress
import com.pelbeza.android.database.dao.CourseDao
import com.pelbeza.android.database.dao.CourseResourceDao
import com.pelbeza.android.database.mapper.COURSE_PACK_ID
import com.pelbeza.android.database.model.CourseResource
import com.pelbeza.android.database.model.DbCourse
import com.pelbeza.android.database.model.entities.ActivityEntity
import com.pelbeza.android.database.model.entities.ExerciseEntity
import com.pelbeza.android.database.model.entities.GroupLevelEntity
import com.pelbeza.android.database.model.entities.LearningEntity
import com.pelbeza.android.database.model.entities.LessonEntity
import com.pelbeza.android.database.model.entities.TranslationEntity
import com.pelbeza.android.database.model.entities.UnitEntity
import com.pelbeza.android.repository.course.CourseOfflinePersister
import com.pelbeza.android.repository.progress.data_source.ProgressDbDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.lang.reflect.Type
import java.util.Arrays

class CourseOfflinePersisterImpl(
    app: Context,
    private val courseDao: CourseDao,
    private val courseResourceDao: CourseResourceDao,
    private val progressDbDataSource: ProgressDbDataSource,
    private val gson: Gson
) : CourseOfflinePersister {

    companion object {
        /**
         * Gson needs these tokens to keep the generic element type, such as List<ExerciseEntity>,
         * which a plain class literal would lose.
         */
        private val exerciseType = object : TypeToken<List<ExerciseEntity>>() {}.getType()
        private val courseType = object : TypeToken<DbCourseNull>() {}.getType()
        private val resourceType = object : TypeToken<CourseResourceNull>() {}.getType()
        private val progressType = object : TypeToken<UserProgress>() {}.getType()
    }

    /**
     * Created once, when the persister is constructed; every read, write and delete below resolves
     * names against this folder.
     */
    private val directory = File(app.filesDir, "offline").apply {
        if (!exists()) {
            mkdirs()
        }
    }

    /**
     * The order is course, resource, exercises, then progress; a failure at any stage skips all
     * later stages but leaves the files already written. The empty error callback discards that
     * failure, and nothing is returned to the caller.
     */
    override fun persistCurrentCourse(language: Language) {
        loadCourse(language)
            .doOnSuccess { saveCourse(it, language) }
            .flatMap { loadCourseResource() }
            .doOnSuccess { saveCourseResource(it, language) }
            .flatMap { courseDao.loadAllExercises() }
            .doOnSuccess { saveExercises(it, language) }
            .flatMap { progressDbDataSource.loadUserProgress(language).firstOrError() }
            .doOnSuccess { saveProgress(it, language) }
            .subscribe({ }, { })
    }

    override fun canRestoreCourseFor(language: Language, translations: List<Language>): Boolean {
        // For a language whose string form is X, this looks for course.X, resource.X and
        // exercise.X; the progress file is not required.
        val files = arrayOf(File(directory, "course.$language"), File(directory, "resource.$language"),
                File(directory, "exercise.$language"))
        // The existence check must come first, because readJson throws when a file is missing and
        // && skips isCourseComplete then.
        return files.all { it.exists() } && isCourseComplete(language, translations)
    }

    /**
     * Also reads the exercise file.
     */
    override fun restoreCourseFor(language: Language) {
        // Course, resource and exercises are written back in that order; progress must be read
        // separately through restoreProgress. A null section in the course or resource file makes
        // the !! below throw partway through.
        restoreCourse(language)
        restoreResource(language)
        restoreExercises(language)
    }

    /**
     * Each language is checked against itself plus the interface language. isCourseComplete
     * appends the language again, and that duplicate does not change the result of all().
     */
    override fun getOfflineAvailableLanguages(courseLanguage: Language, interfaceLanguage: Language): MutableList<Language> {
        return Language.values()
            .filter { lang ->
                canRestoreCourseFor(lang, Arrays.asList(lang, interfaceLanguage))
            }
            .toMutableList()
    }

    /**
     * FileInputStream throws if the progress file for this language was never written.
     */
    override fun restoreProgress(language: Language) = readJson<UserProgress>(language, "progress", progressType)

    /**
     * Deletes all four files for every language value; missing files give false from delete(),
     * which is ignored.
     */
    override fun clear() =
        Language.values().forEach {
            deleteFile(it, "course")
            deleteFile(it, "resource")
            deleteFile(it, "exercise")
            deleteFile(it, "progress")
        }

    /**
     * Both files are parsed again on every call, so getOfflineAvailableLanguages parses two files
     * for each language that passes the existence check.
     */
    private fun isCourseComplete(language: Language, translations: List<Language>): Boolean {
        val dbCourse = readJson<DbCourseNull>(language, "course", courseType)
        val resource = readJson<CourseResourceNull>(language, "resource", resourceType)
        // The resource file is checked for translations in the course language and each asked
        // language only if all sections pass.
        return hasAllSections(dbCourse, resource) && (translations + language).all { hasTranslationFor(resource, it) }
    }

    // A missing (null) section is accepted, an empty one is not
    private fun hasAllSections(dbCourse: DbCourseNull,
                               resource: CourseResourceNull) = arrayOf(dbCourse.groups,
            dbCourse.lessons,
            dbCourse.units,
            dbCourse.activities,
            resource.translations)
            .all { it?.isNotEmpty() ?: true }

    /**
     * Null translations count as missing. If the stored translations have langs [A, B], then
     * asking for C gives false.
     */
    private fun hasTranslationFor(resource: CourseResourceNull,
                                  language: Language) = resource.translations?.map { it.lang }?.contains(language) ?: false

    /**
     * The !! on each section throws NullPointerException when that key was absent from the stored
     * JSON.
     */
    private fun restoreCourse(language: Language) {
        val dbCourse = readJson<DbCourseNull>(language, "course", courseType)
        val courseEntity = DbCourse(dbCourse.groups!!, dbCourse.lessons!!, dbCourse.units!!, dbCourse.activities!!)
        courseDao.saveCourse(courseEntity, COURSE_PACK_ID, language)
    }

    private fun restoreResource(language: Language) {
        val nulledResource = readJson<CourseResourceNull>(language, "resource", resourceType)
        // The resource is saved without a language, just as loadCourseResource read it without
        // one.
        val courseResource = CourseResource(nulledResource.entities!!, nulledResource.translations!!)
        courseResourceDao.saveCourseResource(courseResource)
    }

    private fun restoreExercises(language: Language) {
        val exercises = readJson<List<ExerciseEntity>>(language, "exercise", exerciseType)
        courseDao.insertExercises(exercises)
    }

    /**
     * The result is not type-checked: the caller's T must match the Type token it passes, or the
     * mismatch only appears where the value is used.
     */
    private fun <T> readJson(language: Language, prefix: String, type: Type): T {
        val file = File(directory, "$prefix.$language")
        val reader = FileInputStream(file)
        val json = readStreamText(reader)
        reader.close()
        return gson.fromJson<T>(json, type)
    }

    /**
     * zip emits only after all four DAO queries succeed, and it fails if any one of them fails.
     */
    private fun loadCourse(language: Language) = Single.zip(courseDao.loadGroupLevels(COURSE_PACK_ID, language),
            courseDao.loadLessons(COURSE_PACK_ID, language),
            courseDao.loadUnits(COURSE_PACK_ID, language),
            courseDao.loadActivities(COURSE_PACK_ID, language)) { levels, lessons, units, activities ->
        DbCourse(levels, lessons, units, activities)
    }

    /**
     * Not keyed by language; the caller decides which language's file the result is written under.
     */
    internal fun loadCourseResource(): Single<CourseResource> = Single.zip(courseResourceDao.getTranslations(),
            courseResourceDao.getEntities()) { translations, entities -> CourseResource(entities, translations) }

    private fun saveCourse(course: DbCourse, language: Language) {
        writeFile("course.${language}", gson.toJson(course))
    }

    private fun saveCourseResource(course: CourseResource, language: Language) {
        writeFile("resource.${language}", gson.toJson(course))
    }

    private fun saveExercises(exercises: List<ExerciseEntity>, language: Language) {
        writeFile("exercise.$language", gson.toJson(exercises))
    }

    private fun saveProgress(progress: UserProgress, language: Language) {
        writeFile("progress.$language", gson.toJson(progress))
    }

    /**
     * The file is cleared first, and FileWriter without append also starts at length zero, so old
     * content never survives a shorter write.
     */
    private fun writeFile(fileName: String, content: String) {
        val file = File(directory, fileName).apply { clearFile(this) }
        val writer = FileWriter(file)
        writer.write(content)
        writer.flush()
        writer.close()
    }

    /**
     * The file name is built as "<fileName>.<language>", matching the names that writeFile and
     * readJson use.
     */
    private fun deleteFile(language: Language, fileName: String) = File(directory, "$fileName.$language").delete()

    // Nullable mirrors of the stored JSON, so that missing sections can be detected
    private data class DbCourseNull(val groups: List<GroupLevelEntity>?,
                                    val lessons: List<LessonEntity>?,
                                    val units: List<UnitEntity>?,
                                    val activities: List<ActivityEntity>?)

    /**
     * Like DbCourseNull, this leaves a list null when its key is absent, so hasAllSections and
     * hasTranslationFor can test it before restoreResource calls !!.
     */
    private data class CourseResourceNull(val entities: List<LearningEntity>?,
                                          val translations: List<TranslationEntity>?)
}
