/*
 * Runs an exercise session screen. It starts use cases that load an activity or the next
 * component, sync progress, save interaction events and build the result screen, and hands each
 * resulting subscription to addSubscription. Most exercise state lives in
 * activityLoadedSubscriber, to which many methods forward directly: the current exercises, attempt
 * counts, progress and save/restore. sessionPreferencesDataSource holds the per-session flags for
 * the volume warning, the smart review prompt and daily completions. loadExercises sets
 * startingExerciseId, and it must be set before loadActivity or loadNextComponent runs for the
 * value to reach the subscribers.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language

class ExercisesPresenter(
    subscription: SubscriptionContainer,
    private val view: ExercisesView,
    private val saveUserInteractionWithComponentUseCase: SaveUserInteractionWithComponentUseCase,
    private val loadActivityWithExerciseUseCase: LoadActivityWithExerciseUseCase,
    private val loadNextComponentUseCase: LoadNextComponentUseCase,
    private val syncProgressUseCase: SyncProgressUseCase,
    private val clock: Clock,
    private val activityLoadedSubscriber: ExercisePresenter,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource,
    private val loadResultScreenUseCase: ActivityResultUseCase,
    private val updateLoggedUserUseCase: UpdateLoggedUserUseCase,
    private val downloadComponentUseCase: FetchComponentMediaUseCase,
    private val offlineChecker: OfflineChecker,
    private var vocabRepository: VocabRepository,
    private var monolingualCourseChecker: MonolingualCourseChecker,
    private var dailyFreeLessonExperiment: DailyFreeLessonExperiment
) : BasePresenter(subscription) {

    /**
     * Null until loadExercises stores it. loadActivity and onPremiumContentAccessResponse reuse
     * whatever value was stored last, and loadNextComponent copies it into its subscriber at call
     * time.
     */
    private var startingExerciseId: String? = null

    fun onTipActionMenuClicked() {
        activityLoadedSubscriber.onTipActionMenuClicked()
    }

    fun onClosingExercisesActivity() {
        activityLoadedSubscriber.onClosingExercisesActivity()
    }

    fun warnLowVolume(systemVolume: Float) {
        // The bound is inclusive: a volume of 0.2f warns and 0.21f does not. The flag is cleared
        // right after the message, so repeated calls stay silent until the flag is set again
        // elsewhere.
        if (sessionPreferencesDataSource.canShowVolumeWarning() && systemVolume <= 0.2f) {
            view.showLowVolumeMessage()
            sessionPreferencesDataSource.setCanShowVolumeWarning(false)
        }
    }

    fun loadProgressStatsDataRemote(activity: CourseComponent) {
        view.openProgressStatsScreen(activity.parentRemoteId)
    }

    fun onPremiumContentAccessResponse(
        componentId: String,
        interfaceLanguage: Language,
        courseLanguage: Language
    ) {
        view.hidePaywallRedirect()
        // ActivityComponentIdentifier takes the course language before the interface language, the
        // reverse of this method's parameter order.
        loadActivity(ActivityComponentIdentifier(componentId, courseLanguage, interfaceLanguage))
    }

    fun sendUserProgress() {
        // The sync result is not observed here. BaseObservableObserver only consumes it.
        addSubscription(
            syncProgressUseCase.execute(
                BaseObservableObserver(), UseCaseArgument()
            )
        )
    }

    fun loadNextComponent(
        componentIdentifier: ActivityComponentIdentifier,
        skipBlocked: Boolean
    ) {
        // Loading is shown before the use case starts. Clearing it is left to
        // NextComponentSubscriber, which also receives the exercise use case so it can go on to
        // load the found component.
        view.showLoading()
        addSubscription(
            loadNextComponentUseCase.execute(
                NextComponentSubscriber(
                    syncProgressUseCase,
                    activityLoadedSubscriber,
                    loadActivityWithExerciseUseCase,
                    view,
                    startingExerciseId
                ),
                LoadNextComponentUseCase.Argument(componentIdentifier, skipBlocked)
            )
        )
    }

    fun loadPhotoOfTheWeekExercise(
        component: CourseComponent,
        interfaceLanguage: Language,
        learningLanguage: Language,
        systemVolume: Float
    ) {
        // Skips loadActivityWithExerciseUseCase entirely. A LoadedActivity is built from the given
        // component and passed straight to the subscriber's onSuccess, as if it had been loaded.
        warnLowVolume(systemVolume)
        val createArgument: LoadActivityWithExerciseUseCase.LoadedActivity = LoadActivityWithExerciseUseCase.LoadedActivity(
            true,
            component,
            learningLanguage,
            interfaceLanguage,
            false, null, null
        )
        activityLoadedSubscriber.onSuccess(createArgument)
    }

    fun onRecapButtonClicked(exerciseId: String, isVideo: Boolean) {
        val selectedExercise =
            findExerciseById(exerciseId)
        // An id the subscriber doesn't know yields null, and then nothing is shown.
        selectedExercise?.let {
            if (isVideo) {
                view.showRecapVideoExercise(it)
            } else {
                view.showRecapTextExercise(it)
            }
        }
    }

    fun findExerciseById(exerciseId: String): CourseComponent? {
        return activityLoadedSubscriber.getExerciseById(exerciseId)
    }

    fun downloadComponent(
        componentId: String,
        courseLanguage: Language,
        interfaceLanguage: Language
    ) {
        // Fetches only the media for the component, with no view feedback. lazyLoadNextActivity
        // uses it to prefetch.
        addSubscription(
            downloadComponentUseCase.execute(
                BaseObservableObserver(),
                FetchComponentMediaUseCase.Argument.ComponentIdArgument(componentId, courseLanguage, interfaceLanguage, false)
            )
        )
    }

    fun loadActivity(componentIdentifier: ActivityComponentIdentifier) {
        view.showLoading()
        // The starting id is pushed into the subscriber before execute is called, so it is already
        // in place when the loaded activity reaches onSuccess.
        activityLoadedSubscriber.setStartingExerciseId(startingExerciseId)
        addSubscription(
            loadActivityWithExerciseUseCase.execute(
                activityLoadedSubscriber,
                LoadActivityWithExerciseUseCase.ComponentArgument(componentIdentifier)
            )
        )
    }

    fun onActivityStarted(
        component: CourseComponent,
        learningLanguage: Language,
        interfaceLanguage: Language,
        isSmartReview: Boolean
    ) {
        val componentEvent = ComponentEvent(
            component.remoteId,
            component.componentClass,
            component.componentType
        )
        // The start time comes from the injected clock rather than the system time directly, so
        // the recorded timestamp is controllable.
        val actionDescriptor =
            ActionDescriptor.createActionStartedDescriptor(clock.currentTimeMillis())
        addSubscription(
            saveUserInteractionWithComponentUseCase.execute(
                BaseCompletableObserver(), SaveUserInteractionWithComponentUseCase.Argument(
                    learningLanguage,
                    interfaceLanguage,
                    componentEvent,
                    actionDescriptor, null,
                    isSmartReview, null
                )
            )
        )
        // Read once before branching. A smart review start sets only the started flag. A
        // non-smart-review start after the prompt was seen sets the ignored flag. Any other start
        // leaves both flags untouched.
        val showedPrompt =
            sessionPreferencesDataSource.hasSeenSmartReviewPromptThisSession()
        if (isSmartReview) {
            sessionPreferencesDataSource.saveSmartReviewActivityStartedThisSession(true)
        } else if (showedPrompt) {
            // The prompt was seen but another activity was started instead
            sessionPreferencesDataSource.saveSmartReviewPromptIgnoredThisSession(true)
        }
    }

    override fun onDestroy() {
        // The base cleanup runs first, then the subscriber's own teardown.
        super.onDestroy()
        activityLoadedSubscriber.onDestroy()
    }

    fun getActivityState(): ExerciseState {
        // Paired with init. The state returned here is what init later passes back to restore.
        return activityLoadedSubscriber.state
    }

    fun init(state: ExerciseState?) {
        // A null state means a fresh start, so nothing is restored.
        if (state != null) {
            activityLoadedSubscriber.restore(state)
        }
    }

    fun onExerciseFinished(
        exerciseId: String,
        activityComponentIdentifier: ActivityComponentIdentifier,
        activityScoreEvaluator: ExerciseScore,
        activityFinishedSuccessfully: Boolean,
        timeTakenToComplete: Long,
        activity: CourseComponent? = null
    ) {
        activityLoadedSubscriber.onExerciseFinished(
            exerciseId,
            activityComponentIdentifier,
            activityScoreEvaluator,
            activityFinishedSuccessfully,
            timeTakenToComplete,
            activity
        )
    }

    fun retryLoadingExercise(
        position: Int,
        learningLanguage: Language,
        interfaceLanguage: Language
    ) {
        activityLoadedSubscriber.checkExerciseDownloadedAtPosition(
            position,
            learningLanguage,
            interfaceLanguage
        )
    }

    val attemptData: Pair<Int, Int>
        get() = activityLoadedSubscriber.gradableExerciseNumber to
            activityLoadedSubscriber.totalAttempts

    fun onMediaDownloaded(exercisesDownloaded: Int, totalToDownload: Int) {
        // For example, 3 of 5 shows progress 3/5, while 5 of 5 loads the exercises and hides the
        // progress. A count above the total matches neither branch, and 0 of 0 counts as finished.
        if (exercisesDownloaded < totalToDownload) {
            view.showDownloading(exercisesDownloaded, totalToDownload)
        } else if (exercisesDownloaded == totalToDownload) {
            view.loadExercises(false)
            view.hideDownloading()
        }
    }

    fun loadExercises(
        activityId: String,
        startingExerciseId: String?,
        interfaceLanguage: Language,
        courseLanguage: Language,
        systemVolume: Float
    ) {
        // Stored before loadActivity, because loadActivity reads the field. The volume warning
        // comes after the load has been started.
        this.startingExerciseId = startingExerciseId
        loadActivity(ActivityComponentIdentifier(activityId, courseLanguage, interfaceLanguage))
        warnLowVolume(systemVolume)
    }

    fun syncAndLoadResult(
        componentIdentifier: ActivityComponentIdentifier,
        activity: CourseComponent,
        interfaceLanguage: Language
    ) {
        // The sync and the result load start side by side. The result screen does not wait for the
        // sync to finish.
        addSubscription(
            syncProgressUseCase.execute(
                BaseObservableObserver(), UseCaseArgument()
            )
        )
        addSubscription(loadResultScreenUseCase.execute(
            LoadResultObserver(
                view,
                activity,
                vocabRepository,
                dailyFreeLessonExperiment
            ), ActivityResultUseCase.InteractionArgument(
                activity,
                interfaceLanguage,
                componentIdentifier.courseLanguage,
                monolingualCourseChecker.isMonolingual()
            )
        ))
    }

    fun onUserBecomePremium(
        courseLanguage: Language,
        interfaceLanguage: Language
    ) {
        // Reloads the logged user after an upgrade. UserPremiumObserver carries the languages
        // needed to react on the view.
        addSubscription(
            updateLoggedUserUseCase.execute(
                UserPremiumObserver(
                    view,
                    courseLanguage,
                    interfaceLanguage
                ), UseCaseArgument()
            )
        )
    }

    fun lazyLoadNextActivity(courseComponentIdentifier: ActivityComponentIdentifier) {
        // Runs in the background for prefetching. It looks up the next component without skipping
        // blocked ones, and downloads its media in the current identifier's languages only if one
        // exists. The view is never touched.
        addSubscription(
            loadNextComponentUseCase.execute(
                object : BaseObservableObserver<LoadNextComponentUseCase.NextComponentResult>() {
                    override fun onNext(nextComponentResult: LoadNextComponentUseCase.NextComponentResult) {
                        if (nextComponentResult.hasComponent()) {
                            downloadComponent(
                                nextComponentResult.componentId,
                                courseComponentIdentifier.courseLanguage,
                                courseComponentIdentifier.interfaceLanguage
                            )
                        }
                    }
                }, LoadNextComponentUseCase.Argument(
                    courseComponentIdentifier, false
                )
            )
        )
    }

    fun canRetryExercise(id: String): Boolean {
        // Retry is allowed while the subscriber reports that this is not the last time for the id.
        return !activityLoadedSubscriber.isLastTime(id)
    }

    fun syncProgressOnline(
        componentIdentifier: ActivityComponentIdentifier,
        activity: CourseComponent
    ) {
        // Unlike sendUserProgress, the outcome is observed by SyncProgressObserver, which is given
        // the identifier and activity for what comes after the sync.
        addSubscription(
            syncProgressUseCase.execute(
                SyncProgressObserver(view, componentIdentifier, activity),
                UseCaseArgument()
            )
        )
    }

    fun syncProgressFirst(
        courseComponentIdentifier: ActivityComponentIdentifier,
        activityComponent: CourseComponent,
        interfaceLanguage: Language
    ) {
        // Online, the sync is observed before anything follows. Offline, the sync and the result
        // load start at once. In both cases loading is shown and the exercise view is hidden right
        // after the work starts.
        if (offlineChecker.isOnline()) {
            syncProgressOnline(courseComponentIdentifier, activityComponent)
        } else {
            syncAndLoadResult(courseComponentIdentifier, activityComponent, interfaceLanguage)
        }
        view.showLoading()
        view.hideExerciseView()
    }

    fun updateProgress(id: String, wasSuccessfullyCompleted: Boolean) {
        // Progress is recorded on success, or on a failure that has no retry left. A failure with
        // retries remaining records nothing, so the exercise can be attempted again.
        if (wasSuccessfullyCompleted || !canRetryExercise(id)) {
            activityLoadedSubscriber.updateProgress(id)
        }
    }

    fun onSkipBlockedPracticeClicked(courseComponentIdentifier: ActivityComponentIdentifier) {
        // Same as loadNextComponent, but with blocked components skipped.
        loadNextComponent(
            courseComponentIdentifier,
            true
        )
    }

    companion object

    fun loadResultScreenType(
        courseComponentIdentifier: ActivityComponentIdentifier,
        interfaceLanguage: Language,
        activity: CourseComponent
    ) {
        // Completion is marked before the result screen loads. Unlike syncAndLoadResult, no
        // progress sync is started.
        markComponentCompleted(activity)
        addSubscription(
            loadResultScreenUseCase.execute(
                LoadResultObserver(
                    view, activity, vocabRepository, dailyFreeLessonExperiment
                ),
                ActivityResultUseCase.InteractionArgument(
                    activity,
                    interfaceLanguage,
                    courseComponentIdentifier.courseLanguage,
                    monolingualCourseChecker.isMonolingual()
                )
            )
        )
    }

    fun markComponentCompleted(activity: CourseComponent) {
        // Exactly one effect per call. Smart review and grammar review each set their own daily
        // flag and do not count as lessons. Any other type increments the session lesson count,
        // except photo of the week, which changes nothing.
        if (activity.componentType === ComponentType.smart_review) {
            sessionPreferencesDataSource.setVocabReviewCompletedToday(true)
        } else if (activity.componentType === ComponentType.grammar_review) {
            sessionPreferencesDataSource.setGrammerReviewCompletedToday(true)
        } else if (!ComponentType.isPhotoOftheWeek(activity)) {
            sessionPreferencesDataSource.incrementLessonsCompletedThisSession()
        }
    }

}
