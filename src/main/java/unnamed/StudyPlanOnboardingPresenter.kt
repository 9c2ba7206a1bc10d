/*
 * Drives the study plan onboarding screen by starting use cases whose observers report back to the
 * view. Each public method builds its argument, some from session preferences or the clock, and
 * registers the execution with addSubscription. onViewCreated shows loading before requesting
 * study progress stats. findNextStep runs the disclosure check for the course and interface
 * languages. navigateToStudyPlan fetches the plan summary for the course language.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier

class StudyPlanOnboardingPresenter (
    compositeSubscription: CompositeSubscription,
    private val view: StudyPlanOnboardingView,
    private val loadProgressStatsUseCase: FriendsStudyProgressUseCase,
    private val loadNextComponentUseCase: LoadNextComponentUseCase,
    private val userRepository: UserRepository,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource,
    private val clock: Clock,
    private val shouldShowStudyPlanOnboardingUseCase: ShouldShowStudyPlanDisclosureUseCase,
    private val getStudyPlanSummaryUseCase: GetStudyPlanSummaryUseCase
): BasePresenter2(compositeSubscription) {

    fun findNextStep(language: Language, interfaceLanguage: Language, canGoBack: Boolean) {
        addSubscription(shouldShowStudyPlanOnboardingUseCase.execute(
            StudyPlanOnboardingSubscriber(view, canGoBack), ShouldShowStudyPlanDisclosureUseCase.Argument(language, interfaceLanguage)))
    }

    fun loadNextActivity(
        courseComponentIdentifier: ActivityComponentIdentifier, sourceId: String?) {
        addSubscription(loadNextComponentUseCase.execute(NextComponentObserver(
            userRepository, view, sourceId), LoadNextComponentUseCase.Argument(courseComponentIdentifier, false)))
    }

    fun navigateToStudyPlan(courseLanguage: Language, source: StudyPlanOnboardingSource, tier: Tier?, canGoBack: Boolean = true) {
        // Read once before the request and handed to the subscriber together with the course
        // language, source, tier and back flag.
        val activeStudyPlanLanguage = sessionPreferencesDataSource.savedActiveStudyPlanLanguage
        addSubscription(getStudyPlanSummaryUseCase.execute(
            StudyPlanNavigationSubscriber(view, courseLanguage, activeStudyPlanLanguage, source, tier, canGoBack), GetStudyPlanSummaryUseCase.Argument(courseLanguage)))
    }

    fun onViewCreated(courseLanguage: Language) {
        // Loading is shown before the stats request starts; ResultObserver receives the outcome.
        view.showLoading()
        val loggedUserId = sessionPreferencesDataSource.loggedUserId
        // The logged user id, course language and clock time zone name together form the stats
        // request argument.
        val timezone = clock.timezoneName()
        addSubscription(loadProgressStatsUseCase.execute(
            ResultObserver(view), FriendsStudyProgressUseCase.InteractionArgument(loggedUserId, courseLanguage, timezone)))
    }

}
