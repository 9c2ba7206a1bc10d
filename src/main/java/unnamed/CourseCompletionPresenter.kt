/*
 * Picks the screen that follows a finished course activity and tells the view to show it. The
 * public entry points take a ProgressState and branch on Progress, ProgressEndOfUnit and, in
 * openNextScreen, Idle. Each branch either calls a view method directly or starts a use case whose
 * subscription is registered with addSubscription. The private helpers check the giveback prompt,
 * the daily free lesson experiment, daily-goal points and study plan onboarding in fixed orders of
 * precedence. Preferences and online state are read again on every call, and the presenter keeps
 * no mutable state of its own.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.course.UiActivity
import com.pelbeza.android.ui_model.course.UiUnit

class CourseCompletionPresenter(
    pelbezaCompositeSubscription: CompositeSubscription,
    private val view: CourseCompletionView,
    private val loadNextComponentUseCase: LoadNextComponentUseCase,
    private val userRepository: UserRepository,
    private val courseComponentUiMapper: ComponentUiMapper,
    private val offlineChecker: OfflineChecker,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val shouldShowStudyPlanOnboardingUseCase: ShouldShowStudyPlanDisclosureUseCase,
    private val dailyFreeLessonExperiment: DailyFreeLessonExperiment,
    private val studyPlanSummaryUseCase: EndOfLessonStatsPresenter
) : BasePresenter2(pelbezaCompositeSubscription) {
    /**
     * Starts the study plan summary use case with a StudyPlanNavigation that gets the view and
     * both the course language and the saved active study plan language. Only the course language
     * goes into SummaryArgument. When the caller omits openOnboarding, it is true.
     */
    fun navigateToStudyPlan(
        courseLanguage: Language,
        source: StudyPlanOnboardingSource,
        tier: Tier?,
        openOnboarding: Boolean = true
    ) {
        val savedActiveStudyPlanLanguage =
            sessionPreferencesDataSource.getSavedActiveStudyPlanLanguage()

        addSubscription(
            studyPlanSummaryUseCase.execute(
                StudyPlanNavigation(
                    view,
                    courseLanguage,
                    savedActiveStudyPlanLanguage,
                    source,
                    tier,
                    openOnboarding
                ), EndOfLessonStatsPresenter.SummaryArgument(
                    courseLanguage
                )
            )
        )
    }

    /**
     * Starts the disclosure check for the given language pair, and StudyPlanOnboardingSubscriber
     * reports the outcome to the view. It is reached from the end-of-unit fallback and from
     * onGivebackDismissed.
     */
    private fun checkStudyPlanOnboarding(courseLanguage: Language, interfaceLanguage: Language) {
        addSubscription(
            shouldShowStudyPlanOnboardingUseCase.execute(
                StudyPlanOnboardingSubscriber(view), ShouldShowStudyPlanDisclosureUseCase.InteractionArgument(
                    courseLanguage, interfaceLanguage
                )
            )
        )
    }

    /**
     * Returns the empty string when the current activity has no remoteId, so the view methods
     * always get a non-null String.
     */
    private fun getCurrentActivityRemoteId(progressScreenData: ProgressScreenData): String {
        return progressScreenData.currentActivity.remoteId ?: ""
    }

    /**
     * Passes the current activity's children to vw8.W and reads remoteId from what it returns,
     * using the empty string when either is null.
     */
    private fun getFirstChildRemoteId(progressScreenData: ProgressScreenData): String {
        return vw8.W(progressScreenData.currentActivity.children)?.remoteId ?: ""
    }

    private fun handleDailyLessonOrGiveback(
        progressScreenData: ProgressScreenData,
        courseComponentIdentifier: ActivityComponentIdentifier
    ) {
        // The daily lesson screen wins over the giveback prompt. It needs all three experiment
        // conditions: the countdown not expired, the experiment enabled and an A1 lesson. If any
        // one fails and promptGiveback is false, the onboarding check runs instead.
        if (dailyFreeLessonExperiment.isCountdownExpired().not() &&
            dailyFreeLessonExperiment.shouldEnableExpriment() &&
            dailyFreeLessonExperiment.isLessonA1Level()
        ) {
            view.openCompletedDailyLessonScreen()
        } else if (progressScreenData.promptGiveback) {
            openGiveBackScreen(progressScreenData)
        } else {
            checkStudyPlanOnboarding(
                courseComponentIdentifier.courseLanguage,
                courseComponentIdentifier.interfaceLanguage
            )
        }
    }

    private fun handleNextActivity(
        progressScreenData: ProgressScreenData,
        courseComponentIdentifier: ActivityComponentIdentifier,
        unitId: String
    ) {
        // Mid-unit, a giveback prompt replaces loading the next activity, so no loading indicator
        // or next component request is started.
        if (progressScreenData.promptGiveback) {
            openGiveBackScreen(progressScreenData)
        } else {
            openNextActivity(unitId, courseComponentIdentifier)
        }
    }

    /**
     * Sends the same pair of ids as openGiveBackScreen, but to the submitted-state fragment.
     */
    private fun openGivebackSubmittedScreen(progressScreenData: ProgressScreenData) {
        view.openGivebackSubmittedFragment(
            getCurrentActivityRemoteId(progressScreenData),
            getFirstChildRemoteId(progressScreenData)
        )
    }

    /**
     * True only if the device is online, a daily goal exists, a cached daily goal exists and point
     * awards are non-null. All four must hold for the points reward branch in openNextScreen.
     */
    private fun isDailyGoalReachable(): Boolean {
        return (
            offlineChecker.isOnline() &&
                sessionPreferencesDataSource.hasDailyGoal() &&
                sessionPreferencesDataSource.hasCachedDailyGoal() && sessionPreferencesDataSource.getPointAwards() != null
            )
    }

    private fun showDailyPointsOrProgressStats(progressScreenData: ProgressScreenData) {
        // The reward needs both the cached goal and point awards. If either is missing, it falls
        // back to the plain progress stats screen.
        if (sessionPreferencesDataSource.hasCachedDailyGoal() && sessionPreferencesDataSource.getPointAwards() != null) {
            view.showDailyPointsRewardProgress(
                progressScreenData.isUnitFinished,
                progressScreenData.isRepeated,
                progressScreenData.currentActivity.componentType,
                sessionPreferencesDataSource.getPointAwards()!!,
                sessionPreferencesDataSource.getCachedDailyGoal()
            )
        } else {
            view.navigateToProgressStats()
        }
    }

    private fun openGiveBackScreen(progressScreenData: ProgressScreenData) {
        view.showGiveBackScreen(
            getCurrentActivityRemoteId(progressScreenData),
            getFirstChildRemoteId(progressScreenData)
        )
    }

    fun loadNextComponent(
        resultScreenType: ProgressState,
        identifier: ActivityComponentIdentifier,
        unitId: String
    ) {
        // Progress goes through the giveback check and then the next activity. ProgressEndOfUnit
        // goes through the daily lesson, giveback and onboarding chain. Every other state loads
        // the next activity directly.
        when (resultScreenType) {
            is ProgressState.Progress -> {
                handleNextActivity(resultScreenType.progressScreenData, identifier, unitId)
            }

            is ProgressState.ProgressEndOfUnit -> {
                handleDailyLessonOrGiveback(resultScreenType.progressScreenData, identifier)
            }

            else -> {
                openNextActivity(unitId, identifier)
            }
        }
    }

    fun onCorrectionSubmitted(resultScreenType: ProgressState) {
        // Both progress states open the submitted screen with the current activity id and the
        // first child id. Every other state skips it and asks the view to go to the next step.
        when (resultScreenType) {
            is ProgressState.Progress -> {
                openGivebackSubmittedScreen(resultScreenType.progressScreenData)
            }

            is ProgressState.ProgressEndOfUnit -> {
                openGivebackSubmittedScreen(resultScreenType.progressScreenData)
            }

            else -> {
                view.goToNextStep()
            }
        }
    }

    /**
     * Closing the giveback screen continues with the onboarding check that the end-of-unit flow
     * would otherwise have run.
     */
    fun onGivebackDismissed(courseComponentIdentifier: ActivityComponentIdentifier) {
        checkStudyPlanOnboarding(
            courseComponentIdentifier.courseLanguage, courseComponentIdentifier.interfaceLanguage
        )
    }

    fun onNoThanksClicked() {
        view.loadNextComponent()
    }

    fun onSocialButtonClicked() {
        view.openCommunity()
    }

    fun openNextActivity(
        unitId: String,
        courseComponentIdentifier: ActivityComponentIdentifier
    ) {
        // Loading is shown before the subscription starts, and NextComponentSubscriber gets the
        // unitId and the view. The use case argument always passes false as its second value.
        view.showLoading()
        addSubscription(
            loadNextComponentUseCase.execute(
                NextComponentSubscriber(userRepository, view, unitId),
                LoadNextComponentUseCase.Argument(
                    courseComponentIdentifier,
                    false
                )
            )
        )
    }

    fun openNextScreen(resultScreenType: ProgressState, interfaceLanguage: Language) {
        if (resultScreenType is ProgressState.Progress) {
            // For a mid-unit result, the daily points path comes first. Smart review activities
            // then go straight to progress stats, and other activities fall through to the
            // activity reward.
            if ((isDailyGoalReachable() && offlineChecker.isOnline())) {
                showDailyPointsOrProgressStats(resultScreenType.progressScreenData)
            } else if (ComponentType.isSmartReview(resultScreenType.progressScreenData.currentActivity.componentType)) {
                view.navigateToProgressStats()
            } else {
                // When completedActivities is null, nothing is shown. The casts require the mapper
                // to return a UiActivity for the current activity and a UiUnit for the unit; any
                // other type throws ClassCastException.
                resultScreenType.progressScreenData.completedActivities?.let { historyCount ->
                    val activity = courseComponentUiMapper.lowerToUpperLayer(
                        resultScreenType.progressScreenData.currentActivity,
                        interfaceLanguage
                    ) as UiActivity
                    val unit = courseComponentUiMapper.lowerToUpperLayer(
                        resultScreenType.progressScreenData.unit,
                        interfaceLanguage
                    ) as UiUnit
                    view.showActivityProgressReward(activity, unit, historyCount)
                }
            }
        } else if (resultScreenType is ProgressState.ProgressEndOfUnit) {
            showDailyPointsOrProgressStats(resultScreenType.progressScreenData)
        } else if (resultScreenType is ProgressState.Idle) {
            view.showWritingRewardFragment()
        }
    }
}
