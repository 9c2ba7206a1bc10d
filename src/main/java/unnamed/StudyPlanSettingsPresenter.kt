/*
 * Presenter for study plan settings that starts use cases for deleting a plan, loading its status
 * and loading its summary before navigating. Each use case runs as a subscription that is
 * registered with the base presenter, and the results go to observers that wrap the settings view.
 * Removing reminders is different: it runs a coroutine, and only when user storage reports an
 * active calendar reminder.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import kotlinx.coroutines.launch

class StudyPlanSettingsPresenter(
    compositeSubscription: CompositeSubscription,
    private val studyPlanSettingsView: StudyPlanSettingsView,
    private val deleteStudyPlanUseCase: DeleteStudyPlanUseCase,
    private val deleteCalendarReminderUseCase: DeleteCalendarReminderUseCase,
    private val getStudyPlanStatusUseCase: LoadStudyPlanUseCase2,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val getStudyPlanSummaryUseCase: EndOfLessonStatsPresenter
) : BasePresenter2(compositeSubscription) {

    /**
     * Success passes its data to onSuccess, and every other result calls onFailure. Both callbacks
     * default to null, so a call with no arguments ignores the result.
     */
    private fun <T> DataResult<T>.handleResult(onSuccess: ((T) -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        when (this) {
            is DataResult.Success -> onSuccess?.invoke(data)
            else -> onFailure?.invoke()
        }
    }

    /**
     * Loading is shown before the use case starts; the observer receives the view, so it can react
     * when the call completes.
     */
    fun deleteStudyPlan(language: Language) {
        studyPlanSettingsView.showLoading()
        addSubscription(
            deleteStudyPlanUseCase.execute(
                DeleteStudyPlanObserver(studyPlanSettingsView),
                DeleteStudyPlanUseCase.Argument(language)
            )
        )
    }

    fun loadStudyPlanStatus(language: Language) {
        studyPlanSettingsView.showLoading()
        addSubscription(
            getStudyPlanStatusUseCase.execute(
                StudyPlanStatusObserver(studyPlanSettingsView),
                LoadStudyPlanUseCase2.Argument(language)
            )
        )
    }

    fun navigateToStudyPlan(
        courseLanguage: Language,
        source: StudyPlanOnboardingSource,
        tier: Tier?,
        showSummary: Boolean = true
    ) {
        // The saved active study plan language is read now and handed to the observer together
        // with the course language, source, tier and showSummary flag.
        val savedActiveStudyPlanLanguage = sessionPreferencesDataSource.getSavedActiveStudyPlanLanguage()
        addSubscription(
            getStudyPlanSummaryUseCase.execute(
                StudyPlanSummaryObserver(
                    studyPlanSettingsView,
                    courseLanguage,
                    savedActiveStudyPlanLanguage,
                    source,
                    tier,
                    showSummary
                ),
                EndOfLessonStatsPresenter.Argument(courseLanguage)
            )
        )
    }

    /**
     * Does nothing unless storage reports an active calendar reminder.
     */
    fun removeStudyPlanReminders() {
        if (sessionPreferencesDataSource.hasActiveCalendarReminder()) {
            launch(coroutineContext) {
                // handleResult is called without callbacks, so the deletion's outcome is neither
                // reported nor retried.
                deleteCalendarReminderUseCase.invoke(R.string.pelbeza_study_time).handleResult()
            }
        }
    }
}
