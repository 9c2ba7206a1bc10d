/*
 * Keeps the learner's progress in step between a local store (progressDbDataSource), a remote API
 * (progressApiDataSource, userApiDataSource) and user preferences (prefs). Per-language flags in
 * refreshProgressSessionMap decide whether loadUserProgress starts from stored data or from the
 * API-backed chain built by updateUserProgress. Writing answers are saved locally first, then sent
 * one at a time through sendNotSyncedWritingExerciseAnswer, with pendingRemoteIds blocking a
 * second send of the same answer. wipeProgress clears local lesson data and events and sets every
 * language's flag back to false.
 */
package unnamed

import com.pelbeza.android.common.data_exception.ApiException
import com.pelbeza.android.common.data_exception.DatabaseException
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.common.progress.exception.CantSaveConversationExerciseException
import com.pelbeza.android.common.progress.model.UserAction
import com.pelbeza.android.domain_model.course.Language
import java.util.EnumMap
import java.util.HashSet

class ProgressRepository(
    private val progressDbDataSource: ProgressRepositoryApi,
    private val progressApiDataSource: LearningApi,
    private val userApiDataSource: UserApiDataSource,
    private val prefs: UserDataStorage
) {
    // Remote ids of writing exercise answers that are currently being sent
    private val pendingRemoteIds: MutableSet<String> = HashSet()
    /**
     * A false flag means loadUserProgress returns the API-backed chain. syncUserProgressFromApi
     * sets the flag to true, and requestProgressUpdateForLanguage or a reset sets it back to
     * false.
     */
    private var refreshProgressSessionMap: MutableMap<Language, Boolean> = EnumMap<Language, Boolean>(Language::class.java)

    init {
        // Filling the map here gives every Language an entry before any method reads it.
        resetRefreshProgressSessionMap()
    }

    /**
     * VOCABULARY and GRAMMAR actions go only to the local custom-event store. Every other action
     * is sent to the API for the logged-in user, and the lambda passed to q saves it as a local
     * progress event.
     */
    fun saveUserInteractionWithComponent(userInteractionWithComponent: DomainUserEvent): qm8 =
        when (userInteractionWithComponent.userAction) {
            UserAction.VOCABULARY, UserAction.GRAMMAR -> progressDbDataSource.saveCustomEvent(userInteractionWithComponent)
            else -> qm8.l {
                val loggedUserId = prefs.loggedUserId
                progressApiDataSource.sendProgressEvents(loggedUserId,
                    listOf(userInteractionWithComponent))
            }.q { progressDbDataSource.saveProgressEvent(userInteractionWithComponent) }
        }

    fun syncUserEvents(): qm8 {
        return progressDbDataSource.loadNotSyncedEvents().m { events ->
            qm8.l {
                // With no stored events, neither the API nor the clear is called.
                if (events.isNotEmpty()) {
                    sendUserEvents(events)
                    // Clearing runs only after sendUserEvents returns, so an ApiException leaves
                    // the events stored for a later sync.
                    progressDbDataSource.clearAllUserEvents()
                }
            }
        }
    }

    @Throws(ApiException::class)
    private fun sendUserEvents(events: List<DomainUserEvent>) {
        val loggedUserId = prefs.loggedUserId
        progressApiDataSource.sendUserEvents(loggedUserId, events)
    }

    suspend fun getCompletedLessons(): Set<String> {
        // Progress is loaded for the last learning language only, whatever course is on screen.
        val lastLearningLanguage = prefs.lastLearningLanguage
        val result = userApiDataSource.loadApiProgress(lastLearningLanguage.toNormalizedString())
        return when (result) {
            is ApiResult.Success -> ProgressMapper.toListOfCompletedLessons(result.data).toSet()
            is ApiResult.Failure -> emptySet()
        }
    }

    fun saveComponentAsFinished(remoteId: String, courseLanguage: Language) {
        progressDbDataSource.saveComponentAsFinished(remoteId, courseLanguage)
    }

    /**
     * The API-backed chain is built first in every case. When the flag is not false, it is handed
     * to S after the stored-progress chain instead of being returned directly.
     */
    fun loadUserProgress(language: Language): dn8<UserProgress> {
        var refreshUserProgress = updateUserProgress(language)
        // Unless a refresh was requested, serve the stored progress first and fall back to the API
        if (refreshProgressSessionMap[language] != false) {
            refreshUserProgress = progressDbDataSource
                .loadUserProgress(language)
                .y()
                .v(ErrorLogger).S(refreshUserProgress)
        }
        return refreshUserProgress
    }

    /**
     * Passes each throwable to qo9.e with the message "Error saving".
     */
    private object ErrorLogger : do8<Throwable> {
        override fun accept(throwable: Throwable) {
            qo9.e(throwable, "Error saving")
        }
    }

    @Throws(CantSaveConversationExerciseException::class)
    fun saveWritingExercise(conversationExerciseAnswer: ConversationAnswer) {
        try {
            // An invalid answer is only reported through qo9.e and is still saved below.
            if (conversationExerciseAnswer.isInvalid) {
                qo9.e(RuntimeException(
                    "Saving an exercise that is invalid  " + conversationExerciseAnswer),
                    "Invalid exercise")
            }
            progressDbDataSource.saveWritingExercise(conversationExerciseAnswer)
        } catch (e: DatabaseException) {
            // Only DatabaseException is converted; other exceptions pass through unchanged.
            throw CantSaveConversationExerciseException(e)
        }
    }

    fun updateUserProgress(userLearningLanguage: Language): dn8<UserProgress> {
        // The lambda given to t reads the stored progress for the same language.
        return syncUserProgressFromApi(userLearningLanguage).t {
            progressDbDataSource.loadUserProgress(userLearningLanguage)
        }.y()
    }

    private fun syncUserProgressFromApi(language: Language): wm8<UserProgress> {
        // The lambda given to e stores the fetched progress, records in prefs that this language
        // has synced once, and marks the language as refreshed. The next loadUserProgress call
        // then starts from stored data.
        return progressApiDataSource.loadUserProgress(language).e { userProgress ->
            progressDbDataSource.persistUserProgress(userProgress)
            prefs.saveHasSyncedProgressOnceForLanguage(language, true)
            refreshProgressSessionMap[language] = true
        }
    }

    private fun resetRefreshProgressSessionMap() {
        // Clearing first leaves exactly one false entry per Language value.
        refreshProgressSessionMap.clear()
        for (language in Language.values()) {
            refreshProgressSessionMap[language] = false
        }
    }

    fun saveLastAccessedLesson(lastAccessedLesson: LastAccessedLesson): qm8 =
        qm8.l { progressDbDataSource.saveLastAccessedLesson(lastAccessedLesson) }

    fun saveLastAccessedUnit(lastAccessedUnit: DomainUnit): qm8 =
        qm8.l { progressDbDataSource.saveLastAccessedUnit(lastAccessedUnit) }

    /**
     * The course filter runs first and the language filter second, so a lesson is kept only if it
     * matches both.
     */
    fun getLastAccessedLessonForLanguageAndCourse(courseId: String,
        language: Language): jn8<List<LastAccessedLesson>> =
        progressDbDataSource.loadLastAccessedLessons()
            .r(CourseIdLessonFilter(courseId))
            .r(LanguageLessonFilter(language))

    fun getLastAccessedUnitForLanguageAndCourse(courseId: String,
        language: Language): jn8<List<DomainUnit>> =
        progressDbDataSource.loadLastAccessedUnits()
            .r(CourseIdUnitFilter(courseId))
            .r(LanguageUnitFilter(language))

    /**
     * Returns a new list of the lessons whose courseId equals the given one, in input order. An
     * empty input gives an empty list. The other three filters work the same way on their own
     * field and type.
     */
    private class CourseIdLessonFilter(private val courseId: String) : ho8<List<LastAccessedLesson>, List<LastAccessedLesson>> {
        override fun apply(lessonList: List<LastAccessedLesson>): List<LastAccessedLesson> {
            val resultList = mutableListOf<LastAccessedLesson>()
            for (o in lessonList) {
                if (o.courseId == courseId) {
                    resultList.add(o)
                }
            }
            return resultList
        }
    }

    private class CourseIdUnitFilter(private val courseId: String) : ho8<List<DomainUnit>, List<DomainUnit>> {
        override fun apply(lessonList: List<DomainUnit>): List<DomainUnit> {
            val resultList = mutableListOf<DomainUnit>()
            for (o in lessonList) {
                if (o.courseId == courseId) {
                    resultList.add(o)
                }
            }
            return resultList
        }
    }

    private class LanguageUnitFilter(private val language: Language) : ho8<List<DomainUnit>, List<DomainUnit>> {
        override fun apply(lessonList: List<DomainUnit>): List<DomainUnit> {
            val resultList = mutableListOf<DomainUnit>()
            for (o in lessonList) {
                if (o.language == language) {
                    resultList.add(o)
                }
            }
            return resultList
        }
    }

    private class LanguageLessonFilter(private val language: Language) : ho8<List<LastAccessedLesson>, List<LastAccessedLesson>> {
        override fun apply(lessonList: List<LastAccessedLesson>): List<LastAccessedLesson> {
            val resultList = mutableListOf<LastAccessedLesson>()
            for (o in lessonList) {
                if (o.language == language) {
                    resultList.add(o)
                }
            }
            return resultList
        }
    }

    fun loadWritingExerciseAnswer(componentId: String,
        courseLanguage: Language): wm8<ConversationAnswer> =
        progressDbDataSource.loadWritingExerciseAnswer(componentId, courseLanguage)

    fun loadNotSyncedWritingExerciseAnswers(): an8<List<ConversationAnswer>> =
        progressDbDataSource.loadWritingExerciseAnswers()

    @Throws(ApiException::class)
    private fun submitWritingExerciseAnswer(conversationExerciseAnswer: ConversationAnswer) {
        val remoteId = conversationExerciseAnswer.remoteId
        val loggedUserId = prefs.loggedUserId
        // The id is marked pending before the network call, so a second call for the same answer
        // is skipped while this one runs.
        pendingRemoteIds.add(remoteId)
        val conversationExerciseUICreationData = progressApiDataSource.sendWritingExercise(loggedUserId,
            conversationExerciseAnswer)
        // The stored share URL is cleared after every successful send. Only WRITTEN answers then
        // store a new URL and token.
        prefs.clearConversationShareUrl()
        if (conversationExerciseAnswer.answerType == ConversationType.WRITTEN) {
            prefs.saveLastConversationShareUrl(conversationExerciseUICreationData.shareUrl)
            prefs.saveLastConversationShareToken(conversationExerciseUICreationData.token)
        }
        // The local copy is deleted only after the API accepted the answer. If sendWritingExercise
        // throws, the answer stays stored and the caller removes the pending id.
        progressDbDataSource.deleteWritingExerciseAnswer(conversationExerciseAnswer)
        pendingRemoteIds.remove(remoteId)
    }

    /**
     * The lambda passed to e stores the certificate result under the course language.
     */
    fun loadCertificate(objectiveId: String,
        courseLanguage: Language): wm8<CertificateResult> =
        progressApiDataSource.loadCertificate(objectiveId, courseLanguage)
            .e { certificateResult -> progressDbDataSource.persistCertificateResult(courseLanguage,
                certificateResult) }

    fun wipeProgress() {
        progressDbDataSource.deleteLastAccessedUnitsAndLessons()
        progressDbDataSource.clearAllUserEvents()
        // Every language flag returns to false, so the next loadUserProgress for any language
        // returns the API-backed chain.
        resetRefreshProgressSessionMap()
    }

    fun sendNotSyncedWritingExerciseAnswer(conversationExerciseAnswer: ConversationAnswer) {
        try {
            // An answer whose remoteId is already pending is skipped silently.
            if (!pendingRemoteIds.contains(conversationExerciseAnswer.remoteId))
                submitWritingExerciseAnswer(conversationExerciseAnswer)
        } catch (e: ApiException) {
            // Removing the id lets a later call retry the same answer.
            pendingRemoteIds.remove(conversationExerciseAnswer.remoteId)
            qo9.e(e, "Something went wrong")
        }
    }

    fun loadProgressStats(userId: String, timezone: String,
        languages: List<Language>): dn8<ProgressStats> {
        // All languages go in one request as a comma-joined parameter, so three languages give
        // "a,b,c" with each language's normalized string.
        return progressApiDataSource.loadProgressStatsForLanguage(userId,
            timezone, languages.joinToString(",") { it.toNormalizedString() })
            .B()
    }

    /**
     * Sends the same parameter as loadProgressStats given a one-element list, since joining one
     * item adds no comma.
     */
    fun loadProgressStatsForLanguage(userId: String, timezone: String,
        language: Language): jn8<ProgressStats> =
        progressApiDataSource.loadProgressStatsForLanguage(userId, timezone,
            language.toNormalizedString())

    fun loadComponentProgress(componentId: String, language: Language): ComponentProgress =
        progressDbDataSource.loadComponentProgress(componentId, language)

    /**
     * Makes the next loadUserProgress for this language return the API-backed chain.
     */
    fun requestProgressUpdateForLanguage(language: Language) {
        refreshProgressSessionMap[language] = false
    }
}
