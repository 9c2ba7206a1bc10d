/*
 * Runs one exercise activity. When the activity load succeeds, it starts any media download that
 * is needed, builds the ordered exercise list in a shared ExerciseState, and shows exercises one
 * by one through the view. Every step goes through checkExerciseDownloadedAtPosition, which either
 * shows the exercise (or a run of swipeable ones) at once or polls for its media for up to five
 * seconds. onExerciseFinished records failures in the attempt tracker, moves a retryable wrong
 * answer to the end, and then moves on, finally saving completion or showing the result screen.
 * onSuccess must run before onExerciseFinished, because it creates the tracker that
 * onExerciseFinished dereferences.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentClass
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.exception.CantLoadAssetException
import com.pelbeza.android.common.course.model.DisplayLanguage
import com.pelbeza.android.common.course.model.GradeType
import com.pelbeza.android.domain_model.course.Language
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Gets the loaded activity through onSuccess or onError as a single observer. All list work reads
 * and writes the state object, so restore can swap it in whole.
 */
class ExercisePresenter(private val view: ExercisesView, private val downloadComponentView: DownloadCallback, private val userRepository: UserRepository, private val downloadComponentUseCase: FetchComponentMediaUseCase, private val saveComponentCompletedUseCase: LoadComponentUseCase, private val loadNextComponentUseCase: LoadNextComponentUseCase, private val syncProgressUseCase: SyncProgressUseCase, private val loadActivityWithExerciseUseCase: LoadActivityWithExerciseUseCase, private val checkIfUserHasSeenFirstLessonUseCase: CheckIfUserHasSeenFirstLessonUseCase, private val setUserHasSeenFirstLessonUseCase: SetUserHasSeenFirstLessonUseCase, private val componentDownloadResolver: ComponentDownloadResolver, private val postExecutionThread: PostExecutionThread, private val downloadMediasUseCase: DownloadMediaUseCase2, private val speechRecognitionController: SpeechRecognitionController, private val offlineChecker: OfflineChecker, private val clock: TimeProvider) : BaseSingleObserver<LoadActivityWithExerciseUseCase.FinishedEvent>() {
    /**
     * Holds the working exercise list, the id to resume from and the attempt tracker. Every list
     * read goes through getExerciseList, so replacing this object swaps the whole activity.
     */
    private lateinit var state: ExerciseState
    /**
     * Handle for the media download started in onSuccess. It is cancelled by
     * onClosingExercisesActivity.
     */
    private var downloadSubscription: Subscription? = null
    /**
     * Handle for the current download polling timer. Each scheduleDownloadRetry replaces it, and
     * onDestroy disposes it.
     */
    private var subscription: Disposable? = null
    init {
        state = ExerciseState()
    }

    /**
     * Hides the exercise and passes the score to the save use case. The subscriber gets this
     * presenter and the next-component, sync and load use cases so it can carry on after saving.
     * The timeSpend argument goes in as startTime and the clock's current time goes in as endTime.
     */
    private fun saveActivityCompleted(activityComponentIdentifier: ActivityComponentIdentifier, exerciseScore: ExerciseScore, timeSpend: Long) {
        view.showLoading()
        view.hideExerciseView()
        val p = SaveComponentCompletedSubscriber(view = view, 
            loadNextComponentUseCase = loadNextComponentUseCase, 
            syncProgressUseCase = syncProgressUseCase, 
            presenter = this, 
            loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase,
            userRepository = userRepository)
        val p2 = LoadComponentUseCase.ComponentRequest(componentIdentifier = activityComponentIdentifier, score = exerciseScore, startTime = timeSpend, endTime = clock.currentTimeMillis())
        saveComponentCompletedUseCase.execute(p, p2)
    }

    private fun updateProgressBarVisibility(component: Component) {
        // The bar is hidden only for writing components and shown for every other type.
        view.setProgressBarVisible(component.componentType != ComponentType.writing)
    }

    /**
     * A swipeable exercise is shown together with the run of swipeable exercises after it, as one
     * collection. Any other kind is shown alone.
     */
    private fun showExerciseOrCollection(component: Component, currentExercise: Int) {
        if (ComponentType.isSwipeableExercise(component)) {
            view.showExercisesCollection(getExercisesForActivity(currentExercise))
            return
        }
        view.showExercise(component)
    }

    /**
     * When the loaded component is itself an exercise, the list holds only it and starts at
     * position 0. Otherwise the list comes from its children: dialogue-listen items are removed,
     * question exercises are dropped when speech recognition is disabled, and review exercises are
     * added except for interactive practice and smart review. The progress bar is sized after all
     * these edits. The first position shown is that of the starting id, or 0 when the id is not
     * found.
     */
    private fun initComponentExercises(component: Component, courseLanguage: Language, spokenLanguage: Language) {
        if (ComponentClass.isExercise(component)) {
            state.exerciseList = mutableListOf<Component>(component)
            checkExerciseDownloadedAtPosition(0, courseLanguage, spokenLanguage)
        } else {
            state.exerciseList = component.children
            component.children.removeAll { it is DomainDialogueListen }
            updateTipActionMenu()
            if (speechRecognitionController.isDisabled) {
                removeNonStandardExercises()
            }
            if (component.componentType != ComponentType.interactive_practice && !ComponentType.isSmartReview(component.componentType)) {
                addSmartReviewGroups(component)
            }
            view.initProgressBar(getExerciseList().size)
            checkExerciseDownloadedAtPosition(indexOfExercise(state.startingExerciseId), courseLanguage, spokenLanguage)
        }
    }

    /**
     * True only for a gradable exercise while the first-lesson check returns false.
     * showTooltipIfNeeded sets that flag right after showing the tooltip.
     */
    private fun shouldShowMenuTooltip(position: Int): Boolean {
        return ComponentType.isGradable(getComponentTypeAt(position)) && !checkIfUserHasSeenFirstLessonUseCase.execute()
    }

    /**
     * Last step once media is ready: clears loading, then updates the bar, tooltip, exercise
     * display and paywall state for the component at position.
     */
    private fun onExerciseLoaded(position: Int, component: Component) {
        view.hideLoading()
        updateProgressBarVisibility(component)
        showTooltipIfNeeded(position)
        showExerciseOrCollection(component, position)
        updatePaywallRedirect(component)
    }

    /**
     * Components without access still go through the normal display path; only the paywall
     * redirect is toggled.
     */
    private fun updatePaywallRedirect(component: Component) {
        val isAccessAllowed: Boolean = component.isAccessAllowed
        if (isAccessAllowed) {
            view.hidePaywallRedirect()
        } else {
            view.showPaywallRedirect()
        }
    }

    /**
     * The !! throws on null. onExerciseFinished only gets here for a media or weekly-challenge
     * component, and both of those checks already require a non-null component.
     */
    private fun showResultScreen(activityComponentIdentifier: ActivityComponentIdentifier, component: Component?) {
        view.showLoading()
        view.hideExerciseView()
        view.showResultScreen(activityComponentIdentifier, component!!)
    }

    private fun showTooltipIfNeeded(position: Int) {
        if (shouldShowMenuTooltip(position)) {
            view.showMenuTooltip()
            setUserHasSeenFirstLessonUseCase.execute()
        }
    }

    /**
     * Inserts a generated multiple-choice exercise right after the last member of a full group.
     * Its id suffix is that insertion index, and it takes the activity's access flag.
     */
    private fun insertMcqExercise(filledGroup: MutableList<Component>, lastElementOfGroupIndex: Int, component: Component) {
        val mcqComponent = createMcqExercise(filledGroup, component.remoteId, lastElementOfGroupIndex + 1)
        mcqComponent.isAccessAllowed = component.isAccessAllowed
        (getExerciseList() as MutableList<Component>).add(lastElementOfGroupIndex + 1, mcqComponent)
    }

    /**
     * Appends the generated gradable exercise at the end of the list. position only feeds its id
     * suffix, not where it goes.
     */
    private fun insertGradableExercise(component: Component, position: Int) {
        val gradableComponent = createGradableExercise(component.remoteId, position)
        gradableComponent.isAccessAllowed = component.isAccessAllowed
        getExerciseList().add(gradableComponent)
    }

    /**
     * Appends every swipeable exercise after currentExercise, up to the first non-swipeable one.
     * When the run reaches the last list item, that item is marked as the activity's last
     * exercise, which casts it to ShowEntityExercise. Example: types [S,S,X,S] from index 0 add
     * index 1 and stop at index 2.
     */
    private fun collectSwipeableExercises(currentExercise: Int, exerciseList: ArrayList<Component>) {
        var i: Int = currentExercise + 1
        val size: Int = getExerciseList().size
        while (i < size) {
            val componentToAdd = getExerciseList().get(i)
            if (isLastSwipeableExercise(i)) {
                (componentToAdd as ShowEntityExercise).setLastActivityExercise()
            }
            if (!ComponentType.isSwipeableExercise(componentToAdd)) {
                return
            }
            exerciseList.add(componentToAdd)
            i++
        }
    }

    /**
     * Entry point for showing any position. All exercises that getExercisesForActivity returns for
     * it must be downloaded; if not, loading is shown and polling starts. A CantLoadAssetException
     * from the check shows the asset error instead. An out-of-range position throws from get, and
     * that is not caught here.
     */
    fun checkExerciseDownloadedAtPosition(position: Int, courseLanguage: Language, interfaceLanguage: Language) {
        try {
            val nextExercise: Component = getExerciseList().get(position)
            if (areExercisesDownloaded(position, courseLanguage, interfaceLanguage)) {
                onExerciseLoaded(position, nextExercise)
                return
            }
            view.showLoading()
            scheduleDownloadRetry(position, courseLanguage, interfaceLanguage)
        } catch (ex: CantLoadAssetException) {
            view.showErrorGettingAssets()
        }
    }

    /**
     * Inserts review exercises: every three consecutive swipeable exercises get a multiple-choice
     * exercise after them, and a list that ends on a swipeable exercise gets a gradable one
     * appended. Any non-swipeable item resets the count. Example: types [S,S,S,S,X] become
     * [S,S,S,M,S,X] after the third S. The fourth S is not last, so nothing is appended.
     */
    private fun addSmartReviewGroups(component: Component) {
        val exerciseList = getExerciseList()
        val swipeableGroup = ArrayList<Component>()
        var i = 0
        // the list grows while it is walked, so its size is read on every pass
        while (i < exerciseList.size) {
            val currentExercise = exerciseList[i]
            if (ComponentType.isSwipeableExercise(currentExercise)) {
                swipeableGroup.add(currentExercise)
                // At the final position the gradable exercise takes priority, so [S,S,S] gets only
                // an appended gradable exercise and no multiple-choice one.
                if (isLastExercise(i)) {
                    insertGradableExercise(component, i + 1)
                } else {
                    if (isGroupFull(swipeableGroup.size)) {
                        insertMcqExercise(swipeableGroup, i, component)
                        swipeableGroup.clear()
                    }
                }
            } else {
                swipeableGroup.clear()
            }
            i++
        }
    }

    private fun unsubscribeDownload() {
        downloadSubscription?.unsubscribe()
    }

    /**
     * Takes the first entity of each of the first three group members and shuffles them. It needs
     * at least three members, each with at least one entity.
     */
    private fun pickThreeEntities(filledGroup: MutableList<Component>): List<Phrase> {
        val result = ArrayList<Phrase>(3)
        for (i in 0 until 3) {
            result.add(filledGroup.get(i).entities.get(0))
        }
        Collections.shuffle(result)
        return result
    }

    /**
     * Gathers the first entity of every swipeable exercise now in the list, shuffles them, and
     * keeps at most three. Fewer than three swipeable exercises give a shorter list, and none
     * gives an empty one.
     */
    private fun collectRandomEntities(): List<Phrase> {
        val entities = ArrayList<Phrase>(getExerciseList().size)
        var i = 0
        val size: Int = getExerciseList().size
        while (i < size) {
            val currentExercise: Component = getExerciseList().get(i)
            if (ComponentType.isSwipeableExercise(currentExercise)) {
                entities.add(currentExercise.entities.get(0))
            }
            i++
        }
        Collections.shuffle(entities)
        return ArrayList<Phrase>(entities.subList(0, Math.min(3, entities.size)))
    }

    private fun createMcqExercise(filledGroup: MutableList<Component>, remoteId: String, position: Int): DomainComponent {
        val possibleAnswers = pickThreeEntities(filledGroup)
        val correctAnswer = possibleAnswers.get(0)
        val exercise = DomainComponent(remoteId = remoteId, id = "${remoteId}_${position}" as String, componentType = ComponentType.mcq_full, answer = correctAnswer, answers = possibleAnswers, instructionsLanguage = DisplayLanguage.INTERFACE, translationMap = TranslationMap(id = ""))
        exercise.gradeType = GradeType.GRADABLE
        exercise.setEntities(listOf(correctAnswer))
        exercise.instructionsLanguage = DisplayLanguage.INTERFACE
        exercise.autoGeneratedFromClient = true
        return exercise
    }

    /**
     * Its entities come from collectRandomEntities, drawn from the whole list as it stands at
     * insertion time.
     */
    private fun createGradableExercise(remoteId: String, position: Int): GradableExercise {
        val exercise = GradableExercise(remoteId, "${remoteId}_${position}")
        val randomEntities = collectRandomEntities()
        exercise.setEntities(randomEntities)
        exercise.gradeType = GradeType.GRADABLE
        exercise.instructionsLanguage = DisplayLanguage.INTERFACE
        return exercise
    }

    /**
     * Returns the first exercise whose remote id equals id, or null when none matches.
     */
    fun getExerciseById(id: String?): Component? {
        val find = getExerciseList().find { it.getRemoteId() == id }
        return find
    }

    /**
     * Counted over the current list, so generated review exercises count once they are inserted.
     */
    fun getGradableExerciseNumber(): Int {
        return getGradableExercises().size
    }

    fun getState(): ExerciseState {
        return state
    }

    /**
     * Zero until onSuccess has created a tracker.
     */
    fun getTotalAttempts(): Int {
        if (getRetryAttempts() != null) {
            return getRetryAttempts()!!.getTotalAttempts(getGradableExercises())
        }
        return 0
    }

    /**
     * False when no tracker exists.
     */
    fun isLastTime(id: String): Boolean {
        if (getRetryAttempts() != null && getRetryAttempts()!!.isLastTime(id)) {
            return true
        }
        return false
    }

    fun getExerciseList(): MutableList<Component> {
        return state.exerciseList
    }

    /**
     * Falls back to 0 when the id is not found, so callers never get -1. Example: ids [a,b,c] give
     * 2 for "c" and 0 for "z".
     */
    private fun indexOfExercise(componentId: String?): Int {
        val exercises: List<String?> = getExerciseList().map { it.remoteId }
        val indexOfExercise = exercises.indexOf(componentId)
        if (indexOfExercise == -1) {
            return 0
        }
        return indexOfExercise
    }

    private fun getComponentTypeAt(position: Int): ComponentType {
        return getExerciseList().get(position).componentType
    }

    /**
     * Keeps list order; the gradable type check is the only filter.
     */
    private fun getGradableExercises(): List<Component> {
        val gradableOnes = ArrayList<Component>()
        val iter = getExerciseList().iterator()
        while (iter.hasNext()) {
            val component: Component = iter.next()
            if (ComponentType.isGradable(component.componentType)) {
                gradableOnes.add(component)
            }
        }
        return gradableOnes
    }

    /**
     * Shows the tip menu when any exercise is a tip type, stopping at the first match, and hides
     * it otherwise.
     */
    private fun updateTipActionMenu() {
        val iter = getExerciseList().iterator()
        while (iter.hasNext()) {
            val component: Component = iter.next()
            if (ComponentType.isTipExercise(component.componentType)) {
                view.showTipActionMenu()
                return
            }
        }
        view.hideTipActionMenu()
    }

    /**
     * Only the upper bound is checked. Positions passed here come from indexOfExercise, alone or
     * plus one, so they are never negative.
     */
    private fun hasExerciseAt(position: Int): Boolean {
        return position < getExerciseList().size
    }

    /**
     * Stops only the media download. The polling timer is released separately in onDestroy.
     */
    fun onClosingExercisesActivity() {
        unsubscribeDownload()
    }

    fun onDestroy() {
        if (subscription != null) {
            subscription!!.dispose()
        }
    }

    /**
     * Any load failure shows an error and closes the view after the base handling.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        view.showErrorLoadingExercises()
        view.close()
    }

    /**
     * Finds the finished exercise by remote id and throws NoSuchElementException when none
     * matches. A wrong answer counts as a failure, except for question and dialogue fill-gap
     * exercises. If a retry is allowed, the exercise moves to the end and the same position is
     * shown next, which now holds the following exercise. When no position is left, media and
     * weekly challenge activities go to the result screen, and every other activity is saved as
     * completed. Example: [A,B,C] with A wrong and retryable becomes [B,C,A] and shows B at
     * position 0.
     */
    fun onExerciseFinished(exerciseId: String, activityComponentIdentifier: ActivityComponentIdentifier, activityScoreEvaluator: ExerciseScore, isExerciseCorrect: Boolean, timeSpend: Long, component: Component?) {
        val exerciseList = getExerciseList()
        val iter = exerciseList.iterator()
        while (iter.hasNext()) {
            val exercise: Component = iter.next()
            if (exercise.remoteId == exerciseId) {
                val currentExercisePosition: Int = indexOfExercise(exerciseId)
                var nextExercisePosition: Int = currentExercisePosition + 1
                val tracker = getRetryAttempts()
                if (!isExerciseCorrect && exercise !is QuestionExercise && exercise !is DialogueFillGapsExercise) {
                    // The !! relies on onSuccess having set the tracker.
                    tracker!!.addFailure(exerciseId)
                    if (tracker.canRetryExerciseWith(exerciseId)) {
                        // move the failed exercise to the end so it is retried later
                        exerciseList.add(exerciseList.removeAt(currentExercisePosition))
                        nextExercisePosition = currentExercisePosition
                    } else {
                        view.onLimitAttemptReached(exercise)
                    }
                }
                if (hasExerciseAt(nextExercisePosition)) {
                    // Reads the item now at the current position: the finished exercise normally,
                    // or the one that moved into its place after a retry move. The next exercise's
                    // id is saved as the resume point only when that item is not swipeable.
                    if (!ComponentType.isSwipeableExercise(exerciseList[currentExercisePosition])) {
                        state.startingExerciseId = exerciseList[nextExercisePosition].remoteId
                    }
                    checkExerciseDownloadedAtPosition(nextExercisePosition, activityComponentIdentifier.courseLanguage, activityComponentIdentifier.interfaceLanguage)
                    return
                } else if (!isMediaExercise(component) && !isWeeklyChallenge(component)) {
                    saveActivityCompleted(activityComponentIdentifier, activityScoreEvaluator, timeSpend)
                    return
                }
                showResultScreen(activityComponentIdentifier, component)
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Creates a fresh attempt tracker, then chooses a download path when media is missing. Smart
     * review downloads a built list of media URLs, and other components download through the
     * component media use case. If the event says the component is not ready to start, the method
     * returns after starting the download, so the activity is not shown or built here. When
     * nothing is missing, the view is told to lazily load the next activity instead.
     */
    override fun onSuccess(finishedEvent: LoadActivityWithExerciseUseCase.FinishedEvent) {
        val component: Component = finishedEvent.getComponent()
        val courseLanguage: Language = finishedEvent.getLearningLanguage()
        val spokenLanguage: Language = finishedEvent.getInterfaceLanguage()
        val isInsideCourse: Boolean = finishedEvent.isInsideCertificate()
        state.retryAttemps = ExerciseAttemptTracker(isInsideCourse)
        if (needsDownload(component, listOf(courseLanguage, spokenLanguage))) {
            if (ComponentType.isSmartReview(component.componentType)) {
                val urls = componentDownloadResolver.buildComponentMediaList(component, listOf(courseLanguage, spokenLanguage), offlineChecker.isOnline())
                view.setMinDownloadedMediasToStart(componentDownloadResolver.getMinMediaToStart(component, courseLanguage, spokenLanguage, offlineChecker.isOnline()))
                val subscriber = DownloadSubscriber(downloadComponentView, component.remoteId)
                val input = DownloadMediaUseCase2.DownloadMediaInput(urls)
                downloadSubscription = downloadMediasUseCase.execute(subscriber, input)
            } else {
                // The ready branch downloads without setting a minimum media count. The other
                // branch sets one and returns.
                if (finishedEvent.isComponentReadyToStart()) {
                    val subscriber = DownloadSubscriber(downloadComponentView, component.remoteId)
                    val argument = FetchComponentMediaUseCase.Argument.ComponentArgument(component, courseLanguage, spokenLanguage, offlineChecker.isOnline())
                    downloadSubscription = downloadComponentUseCase.execute(subscriber, argument)
                } else {
                    view.setMinDownloadedMediasToStart(componentDownloadResolver.getMinMediaToStart(component, courseLanguage, spokenLanguage, offlineChecker.isOnline()))
                    val subscriber = DownloadSubscriber(downloadComponentView, component.remoteId)
                    val argument = FetchComponentMediaUseCase.Argument.ComponentArgument(component, courseLanguage, spokenLanguage, offlineChecker.isOnline())
                    downloadSubscription = downloadComponentUseCase.execute(subscriber, argument)
                    return
                }
            }
        } else {
            downloadComponentView.onLazyLoadNextActivity()
        }
        view.onActivityLoaded(component, isInsideCourse, finishedEvent.getGroupLevelId(), finishedEvent.getCurrentLessonId())
        initComponentExercises(component, courseLanguage, spokenLanguage)
    }

    /**
     * Collects every tip exercise in list order and passes them to the view, even when there are
     * none.
     */
    fun onTipActionMenuClicked() {
        val tipExercises = ArrayList<Component>()
        val iter = getExerciseList().iterator()
        while (iter.hasNext()) {
            val component: Component = iter.next()
            if (ComponentType.isTipExercise(component.componentType)) {
                tipExercises.add(component)
            }
        }
        view.showTipList(tipExercises)
    }

    /**
     * True only for the final list position, and only when that item is swipeable.
     */
    private fun isLastSwipeableExercise(position: Int): Boolean {
        val isLast = position == getExerciseList().size - 1
        return ComponentType.isSwipeableExercise(getExerciseList().get(position)) && isLast
    }

    private fun isMediaExercise(component: Component?): Boolean {
        return component != null && component.componentType === ComponentType.media
    }

    /**
     * Checks the whole group that getExercisesForActivity builds, so a swipeable run needs every
     * member downloaded, not just the first.
     */
    @Throws(CantLoadAssetException::class)
    private fun areExercisesDownloaded(currentExercise: Int, courseLanguage: Language, spokenLanguage: Language): Boolean {
        val exercisesForActivity = getExercisesForActivity(currentExercise)
        return componentDownloadResolver.areComponentsFullyDownloaded(exercisesForActivity, listOf(courseLanguage, spokenLanguage), offlineChecker.isOnline())
    }

    /**
     * Replaces the whole state, including the list and the tracker; nothing else is reset.
     */
    fun restore(stateHolder: ExerciseState) {
        state = stateHolder
    }

    /**
     * Three matches pickThreeEntities, which reads exactly three members.
     */
    private fun isGroupFull(groupSize: Int): Boolean {
        return groupSize == 3
    }

    /**
     * initComponentExercises reads this to choose the first position, and onExerciseFinished
     * overwrites it as exercises advance.
     */
    fun setStartingExerciseId(extractExerciseIdFromIntent: String?) {
        state.startingExerciseId = extractExerciseIdFromIntent
    }

    private fun isLastExercise(position: Int): Boolean {
        return position == getExerciseList().size - 1
    }

    private fun isWeeklyChallenge(component: Component?): Boolean {
        return component != null && ComponentType.isWeeklyChallenge(component)
    }

    /**
     * Reports a one-based position. An unknown id maps to index 0 and so reports 1.
     */
    fun updateProgress(exerciseId: String) {
        val position: Int = indexOfExercise(exerciseId) + 1
        view.updateProgress(position)
    }

    private fun scheduleDownloadRetry(currentExercise: Int, courseLanguage: Language, spokenLanguage: Language) {
        // Disposing first keeps at most one polling timer running for this presenter.
        subscription?.dispose()
        subscription = RetryDownloadSubscriber(currentExercise, courseLanguage, spokenLanguage).subscribe()
    }

    private fun needsDownload(exercise: Component, languages: List<Language>): Boolean {
        val fullyDownloaded = componentDownloadResolver.isComponentFullyDownloaded(exercise, languages, offlineChecker.isOnline())
        return !fullyDownloaded
    }

    /**
     * Returns the exercise at currentExercise alone, or, when it is swipeable, it plus the run of
     * swipeable exercises after it. A swipeable item at the very end is marked as the last
     * exercise through a ShowEntityExercise cast. Example: [X,S,S,Y] at index 1 gives the two S
     * items.
     */
    private fun getExercisesForActivity(currentExercise: Int): ArrayList<Component> {
        val exerciseList: ArrayList<Component> = ArrayList<Component>()
        val firstExercise: Component = getExerciseList().get(currentExercise)
        exerciseList.add(firstExercise)
        if (ComponentType.isSwipeableExercise(firstExercise)) {
            if (isLastSwipeableExercise(currentExercise)) {
                (firstExercise as ShowEntityExercise).setLastActivityExercise()
            } else {
                collectSwipeableExercises(currentExercise, exerciseList)
            }
        }
        return exerciseList
    }

    /**
     * Builds a new list without question exercises and stores it, so later edits work on that new
     * list.
     */
    private fun removeNonStandardExercises() {
        val componentList = ArrayList<Component>()
        val iter = getExerciseList().iterator()
        while (iter.hasNext()) {
            val component: Component = iter.next()
            if (component !is QuestionExercise) {
                componentList.add(component)
            }
        }
        state.exerciseList = componentList.toMutableList()
    }

    private fun getRetryAttempts(): ExerciseAttemptTracker? {
        return state.retryAttemps
    }
    /**
     * Polls every 500 ms for one position's media during a five-second window. When the window
     * closes, it checks again and either shows the exercise or asks the view for a retry dialog.
     */
    private inner class RetryDownloadSubscriber(private val position: Int, private val courseLanguage: Language, private val spokenLanguage: Language) {
        /**
         * Resolved on first use in subscribe, so it holds the exercise that was at position when
         * polling started, even if the list is reordered later.
         */
        private val lazyExercise: Lazy<Component> = lazy { getExerciseList()[position] }

        private fun getExercise(): Component {
            return lazyExercise.value
        }
        fun subscribe(): Disposable {
            // take bounds the stream by time, so it completes after five seconds whatever the
            // filter lets through. Completion is delivered on the post-execution scheduler.
            val observe = Observable.interval(500, TimeUnit.MILLISECONDS).filter(createRetryPredicate(getExercise(), courseLanguage, spokenLanguage)).take(5, TimeUnit.SECONDS).observeOn(postExecutionThread.getScheduler())
            val observer: BaseObserver<Long> = createRetryObserver(position, getExercise(), courseLanguage, spokenLanguage)
            observe.subscribeWith(observer)
            return observer
        }
        /**
         * Only onComplete is overridden. The final check looks the exercise up again by remote id
         * rather than relying on position.
         */
        private fun createRetryObserver(position: Int, lazyExercise: Component, courseLanguage: Language, spokenLanguage: Language): BaseObserver<Long> {
            return object : BaseObserver<Long>() {
                override fun onComplete() {
                    try {
                        if (areExercisesDownloaded(indexOfExercise(lazyExercise.getRemoteId()), courseLanguage, spokenLanguage)) {
                            view.hideLoading()
                            onExerciseLoaded(position, lazyExercise)
                        } else {
                            view.showRetryDialog(position)
                        }
                    } catch (e: CantLoadAssetException) {
                        e.printStackTrace()
                        view.showRetryDialog(position)
                    }
                }
            }
        }
        /**
         * Lets a tick through while media is still missing, and also when the check throws
         * CantLoadAssetException.
         */
        private fun createRetryPredicate(lazyExercise: Component, courseLanguage: Language, spokenLanguage: Language): Predicate<Long> {
            return object : Predicate<Long> {
                override fun test(attempt: Long): Boolean {
                    try {
                        return !areExercisesDownloaded(indexOfExercise(lazyExercise.getRemoteId()), courseLanguage, spokenLanguage)
                    } catch (e: CantLoadAssetException) {
                        return true
                    }
                }
            }
        }
    }
}
