/*
 * Collects daily-lesson progress and passes it to the navigator. getDataForDailyLessonComplete
 * awaits fetchApiCompletedLessons in a launched block before calling loadProgressStats.
 * loadProgressStats then reads the completed A1 ids and subscribes to the friends progress use
 * case. Either outcome ends in navigateToDailyLessonComplete.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import unnamed.FriendsStudyProgressUseCase.FinishedEvent
import unnamed.FriendsStudyProgressUseCase.InteractionArgument

class UnlockDailyLessonPresenter(
    subscription: CompositeDisposable, private val prefs: SessionPreferencesDataSource,
    private val view: DailyLessonCompleteNavigator, private val clock: TimeProvider,
    private val loadProgressStatsUseCase: FriendsStudyProgressUseCase,
    private val dailyFreeLessonExperiment: DailyFreeLessonExperiment
) : BasePresenter(subscription) {

    fun loadProgressStats() {
        // The count is read once when loadProgressStats is called, not when stats arrive; three
        // stored ids give "3".
        val completedLessonsCount = dailyFreeLessonExperiment.getCompletedA1LevelIds().size.toString()
        // On error the navigator is still called, with the user name, empty word and count strings
        // and a null course.
        addSubscription(loadProgressStatsUseCase.execute(
            ProgressObserver({ finishedEvent: FinishedEvent ->
                view.navigateToDailyLessonComplete(
                    prefs.userName, wordsLearntForLanguage(
                        finishedEvent
                    ), completedLessonsCount, getLearningCourse()
                )
            }, { _: Throwable ->
                view.navigateToDailyLessonComplete(prefs.userName, "", "", null)
            }), InteractionArgument(
                prefs.loggedUserId,
                prefs.lastLearningLanguage,
                clock.timezoneName()
            )
        ))
    }

    fun getLearningCourse(): UiLanguage? {
        return UiLanguage.withLanguage(prefs.lastLearningLanguage)
    }

    fun wordsLearntForLanguage(finishedEvent: FinishedEvent): String? {
        val languageStats = finishedEvent.stats.languageStats
        val map: MutableMap<Language, LanguageProgress> = LinkedHashMap<Language, LanguageProgress>()
        for (entry in languageStats.entries) {
            // Matching compares toNormalizedString on both sides rather than using key equality.
            if (entry.key.toNormalizedString() == prefs.lastLearningLanguage.toNormalizedString()) {
                map[entry.key] = entry.value
            }
        }
        // Returns "0" when no stats key matches the learning language; with several matches the
        // last inserted wins.
        return map.values.lastOrNull()?.wordsLearntCount?.toString() ?: "0"
    }

    fun getDataForDailyLessonComplete() {
        // The order matters: the lesson fetch is awaited before loadProgressStats runs.
        launch {
            dailyFreeLessonExperiment.fetchApiCompletedLessons()
            loadProgressStats()
        }
    }
}
