/*
 * Reacts to a loaded activity by building the flat list of exercises the learner steps through and
 * by driving the exercises view over that list. On success it may hand over to onboarding.
 * Otherwise it creates the retry state, starts any media download that is needed, and expands the
 * activity's children into the exercise list: dialogue quizzes are split into questions, and MCQ
 * and matching exercises are generated and added. The list and the retry state live in the shared
 * LastActivityState, so every method reads them through the exercises and exerciseState getters.
 * An exercise is shown only once its media for both languages is downloaded; otherwise a nested
 * poller rechecks for up to five seconds and then offers a retry.
 */
package com.pelbeza.android.presentation.course.practice

import com.pelbeza.android.common.course.enums.ComponentClass
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.exception.CantLoadAssetException
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.DialogueQuizExercise
import com.pelbeza.android.common.course.model.DialogueQuizQuestion
import com.pelbeza.android.common.course.model.DialogueQuizQuestionExercise
import com.pelbeza.android.common.course.model.DisplayLanguage
import com.pelbeza.android.common.course.model.Entity
import com.pelbeza.android.common.course.model.MatchingExercise
import com.pelbeza.android.common.course.model.McqWithTextExercise
import com.pelbeza.android.common.course.model.ShowEntityExercise
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise
import com.pelbeza.android.common.course.model.TranslationMap
import com.pelbeza.android.common.reward.ActivityScoreEvaluator
import com.pelbeza.android.domain.BaseObservableObserver
import com.pelbeza.android.domain.BaseSingleObserver
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.UseCaseSubscription
import com.pelbeza.android.domain.assets.DownloadMediasUseCase
import com.pelbeza.android.domain.course.ActivityExerciseState
import com.pelbeza.android.domain.course.LastActivityState
import com.pelbeza.android.domain.navigation.ComponentDownloadResolver
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase.InteractionArgument.ArgumentWithComponent
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase.FinishedEvent
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase
import com.pelbeza.android.domain.progress.SyncProgressUseCase
import com.pelbeza.android.presentation.course.navigation.DownloadComponentObserver
import com.pelbeza.android.presentation.course.navigation.DownloadComponentView
import com.pelbeza.android.repository.ab_test.SpeechRecognitionController
import com.pelbeza.android.repository.profile.UserRepository
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Subscribed to the activity loading use case. onSuccess must run before the exercise methods,
 * because they all index into the list it stores in the state holder.
 */
class ActivityLoadedObserver(
    internal val view: ExercisesView, private val downloadComponentView: DownloadComponentView,
    private val userRepository: UserRepository, private val downloadComponentUseCase: DownloadComponentUseCase,
    private val saveComponentCompletedUseCase: SaveComponentCompletedUseCase,
    private val loadNextComponentUseCase: LoadNextComponentUseCase, private val syncProgressUseCase: SyncProgressUseCase,
    private val loadActivityWithExerciseUseCase: LoadActivityWithExerciseUseCase,
    private val componentDownloadResolver: ComponentDownloadResolver, internal val postExecutionThread: PostExecutionThread,
    private val idlingResource: IdlingResourceHolder, private val downloadMediasUseCase: DownloadMediasUseCase,
    private val speechRecognitionController: SpeechRecognitionController, private val stateHolder: LastActivityState
) : BaseSingleObserver<FinishedEvent>() {
    /**
     * Only one poll runs at a time: startDownloadPolling disposes the previous one, and onDestroy
     * disposes the last.
     */
    private var pollingSubscription: Disposable? = null
    /**
     * Media download started in onSuccess; it is cancelled by onClosingExercisesActivity.
     */
    private var downloadSubscription: UseCaseSubscription? = null

    fun getGradableExerciseNumber(): Int {
        return gradableExercises.size
    }

    /**
     * Recomputed on each read from the current list, so it follows reordering, insertions and
     * removals.
     */
    private val gradableExercises: List<Component>
        get() = exercises.filter { ComponentType.isGradable(it.componentType) }

    fun getTotalAttempts(): Int {
        // Returns 0 while no retry state exists, for example before onSuccess or after onboarding
        // was shown instead.
        val exerciseState = exerciseState
        return exerciseState?.getTotalAttempts(gradableExercises) ?: 0
    }

    /**
     * Loading failed: the error is reported, the exercises screen is closed and the idling
     * resource is decremented.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        view.showErrorLoadingExercises()
        view.close()
        idlingResource.decrement("Loading activity exercises stopped - Error")
    }

    override fun onSuccess(finishedEvent: FinishedEvent) {
        val component = finishedEvent.component
        val learningLanguage = finishedEvent.learningLanguage
        val interfaceLanguage = finishedEvent.interfaceLanguage
        val insideCertificate = finishedEvent.isInsideCertificate
        // Onboarding takes over, and none of the state below is set up for this load.
        if (view.needsToShowOnboarding(component, insideCertificate)) {
            view.showExerciseOnboarding(component, learningLanguage, insideCertificate)
            return
        }
        val vocabReview = ComponentType.isVocabReview(component.componentType)
        // Fresh retry bookkeeping for each loaded activity, read back through the exerciseState
        // getter.
        stateHolder.retryAttemps = ActivityExerciseState(insideCertificate, vocabReview)
        view.onActivityLoaded(component, insideCertificate, finishedEvent.groupLevel, finishedEvent.currentLessonId)
        val languages = listOf(learningLanguage, interfaceLanguage)
        // There are three download paths. Vocab review fetches a media list and starts at once.
        // Other components either wait for a minimum amount of media, returning before
        // startExercises, or download in the background while the exercises start.
        if (needsDownload(component, languages)) {
            if (ComponentType.isVocabReview(component.componentType)) {
                val medias = componentDownloadResolver.buildComponentMediaList(component, languages)
                view.setMinDownloadedMediasToStart(componentDownloadResolver.getMinMediaToStart(component, learningLanguage, interfaceLanguage))
                idlingResource.increment("Downloading component media started (vocab) ")
                downloadSubscription = downloadMediasUseCase.execute(DownloadComponentObserver(downloadComponentView, component.remoteId, idlingResource), DownloadMediasUseCase.InteractionArgument(medias))
            } else {
                // Not ready yet: the view learns how many media must arrive before starting, and
                // this method returns without starting the exercises.
                if (!finishedEvent.isComponentReadyToStart) {
                    view.setMinDownloadedMediasToStart(componentDownloadResolver.getMinMediaToStart(component, learningLanguage, interfaceLanguage))
                    idlingResource.increment("Downloading component with min media started ")
                    downloadSubscription = downloadComponentUseCase.execute(DownloadComponentObserver(downloadComponentView, component.remoteId, idlingResource), ArgumentWithComponent(component, learningLanguage, interfaceLanguage))
                    return
                } else {
                    idlingResource.increment("Downloading component started ")
                    downloadSubscription = downloadComponentUseCase.execute(DownloadComponentObserver(downloadComponentView, component.remoteId, idlingResource), ArgumentWithComponent(component, learningLanguage, interfaceLanguage))
                }
            }
        }
        // Also reached when nothing needs downloading.
        startExercises(component, learningLanguage, interfaceLanguage)
    }

    fun clear() {
        stateHolder.clear()
    }

    fun setStartingExerciseId(startingExerciseId: String?) {
        // Read by startExercises to choose the first exercise. A null or unknown id falls back to
        // position 0 through getExercisePosition.
        stateHolder.startingExerciseId = startingExerciseId
    }

    fun onClosingExercisesActivity() {
        unsubscribeDownload()
    }

    /**
     * Lists the tip exercises from the current, already expanded list.
     */
    fun onTipActionMenuClicked() {
        val tipsList = exercises.filter { ComponentType.isTipExercise(it.componentType) }
        view.showTipList(tipsList)
    }

    /**
     * Chooses and shows what comes after exerciseId. A failed exercise with retries left is moved
     * to the end, and nextPosition stays put, so the exercise that followed slides into its slot:
     * [A,B,C] with A failed at 0 becomes [B,C,A], and B is shown next. Without retries left, the
     * limit is reported and the flow simply advances. When nextPosition passes the end, the
     * component is saved as completed.
     */
    fun onExerciseFinished(exerciseId: String, activityComponentIdentifier: CourseComponentIdentifier,
                           activityScoreEvaluator: ActivityScoreEvaluator, isCorrectly: Boolean) {
        val exerciseList = exercises
        val currentPosition = getExercisePosition(exerciseId)
        var nextPosition = currentPosition + 1
        val exerciseState = exerciseState
        if (!isCorrectly) {
            // Requires the retry state created in onSuccess; the !! throws if it is missing.
            exerciseState!!.addFailure(exerciseId)
            if (exerciseState.canRetryExerciseWith(exerciseId)) {
                // For a failed exercise at the last index, removing and appending leave the list
                // unchanged, so the same exercise is shown again.
                exerciseList.add(exerciseList.removeAt(currentPosition))
                nextPosition = currentPosition
            } else {
                view.onLimitAttemptReached(exerciseList[currentPosition])
            }
        }
        if (isValidPosition(nextPosition)) {
            // The check reads the list after any reorder above. Only when that exercise is not
            // swipeable is the next id stored as the starting exercise in the shared state.
            if (!ComponentType.isSwipeableExercise(exerciseList[currentPosition])) {
                stateHolder.startingExerciseId = exerciseList[nextPosition].remoteId
            }
            checkExerciseDownloadedAtPosition(nextPosition, activityComponentIdentifier.courseLanguage, activityComponentIdentifier.interfaceLanguage)
        } else {
            saveComponentCompleted(activityComponentIdentifier, activityScoreEvaluator)
        }
    }

    /**
     * Stops any running download poll; the media download itself is stopped by
     * onClosingExercisesActivity instead.
     */
    fun onDestroy() {
        pollingSubscription?.apply { dispose() }
    }

    /**
     * Reports a 1-based count: the exercise at index 2 yields 3. An unknown id counts as index 0
     * and yields 1.
     */
    fun updateProgress(exerciseId: String) {
        var currentPosition = getExercisePosition(exerciseId)
        currentPosition += 1
        view.updateProgress(currentPosition)
    }

    /**
     * Shows the exercise, or its whole swipeable run, when its media is complete; otherwise it
     * shows loading and starts polling. Out-of-range positions are not checked here.
     */
    fun checkExerciseDownloadedAtPosition(position: Int, courseLanguage: Language, interfaceLanguage: Language) {
        try {
            val exercise = exercises[position]
            if (isPossibleToStartExercise(position, courseLanguage, interfaceLanguage)) {
                showExerciseAtPosition(position, exercise)
            } else {
                view.showLoading()
                startDownloadPolling(position, courseLanguage, interfaceLanguage)
            }
        } catch (e: CantLoadAssetException) {
            view.showErrorGettingAssets()
        }
    }

    /**
     * Checks every exercise in the swipeable run that would be shown together, not just the one at
     * position. The call also flags the run's final swipeable if that swipeable ends the list.
     */
    private fun isPossibleToStartExercise(position: Int, language: Language, language1: Language): Boolean {
        val exercisesList = collectSwipeableExercises(position)
        return componentDownloadResolver.areComponentsFullyDownloaded(exercisesList, listOf(language, language1))
    }

    private fun startDownloadPolling(position: Int, courseLanguage: Language, interfaceLanguage: Language) {
        pollingSubscription?.apply { dispose() }
        pollingSubscription = DownloadPollingSubscription(this, position, courseLanguage, interfaceLanguage).subscribe()
    }

    /**
     * A single exercise component becomes a one-item list started at 0. For a container, the
     * children are first filtered and expanded. The progress bar is sized only after that, so the
     * generated exercises are counted.
     */
    private fun startExercises(component: Component, language: Language, language1: Language) {
        if (ComponentClass.isExercise(component)) {
            stateHolder.exerciseList = mutableListOf(component)
            checkExerciseDownloadedAtPosition(0, language, language1)
        } else {
            stateHolder.exerciseList = component.children
            updateTipActionMenu()
            if (speechRecognitionController.shouldBeDisabled()) {
                removeSpeechRecognitionExercises()
            }
            if (component.componentType != ComponentType.interactive_practice) {
                insertDialogueQuizQuestions(component)
            }
            view.initProgressBar(exercises.size)
            // Resumes at the remembered exercise id, or at 0 when it is unset or no longer in the
            // list.
            checkExerciseDownloadedAtPosition(getExercisePosition(stateHolder.startingExerciseId), language, language1)
        }
    }

    private fun removeSpeechRecognitionExercises() {
        // Replaces the shared list with a filtered mutable copy; an empty list is left as it is.
        if (exercises.isNotEmpty()) {
            stateHolder.exerciseList = exercises.filter { it !is SpeechRecognitionExercise }.toMutableList()
        }
    }

    private fun isDialogueQuiz(currentExercise: Component): Boolean {
        return currentExercise.componentType === ComponentType.dialogue_quiz
    }

    /**
     * Hides loading first. The grammar tooltip appears only when the learner reaches a non-tip
     * exercise right after a tip and has not seen the tooltip yet; it is then saved as seen. A
     * swipeable exercise is shown together with the swipeables that follow it. The progress bar is
     * hidden for writing exercises.
     */
    private fun showExerciseAtPosition(position: Int, exercise: Component) {
        view.hideLoading()
        if (shouldShowGrammarTooltip(position)) {
            view.showGrammarTooltip()
            view.showTipActionMenu()
            userRepository.saveHasSeenGrammarTooltip()
        }
        if (ComponentType.isSwipeableExercise(exercise)) {
            view.showExercisesCollection(collectSwipeableExercises(position))
        } else {
            view.showExercise(exercise)
        }
        view.setProgressBarVisible(exercise.componentType !== ComponentType.writing)
        if (exercise.isAccessAllowed) {
            view.hidePaywallRedirect()
        } else {
            view.showPaywallRedirect()
        }
    }

    /**
     * If the tooltip has not been seen, the menu is hidden even when tips exist; otherwise the
     * menu appears when any exercise is a tip.
     */
    private fun updateTipActionMenu() {
        if (!userRepository.hasSeenGrammarTooltip()) {
            view.hideTipActionMenu()
            return
        }
        for (exercise in exercises) {
            if (ComponentType.isTipExercise(exercise.componentType)) {
                view.showTipActionMenu()
                return
            }
        }
        view.hideTipActionMenu()
    }

    /**
     * Linear search by remote id. A null or unmatched id returns 0 rather than failing, so callers
     * land on the first exercise.
     */
    internal fun getExercisePosition(exerciseId: String?): Int {
        val exerciseList = exercises
        for (i in 0 until exerciseList.size) {
            if (exerciseList[i].remoteId == exerciseId) {
                return i
            }
        }
        return 0
    }

    // Replaces each dialogue quiz by one exercise per question and adds generated
    // MCQ and matching exercises after runs of swipeable exercises.
    private fun insertDialogueQuizQuestions(currentExercise: Component) {
        val exercisesList = exercises
        val swipeableExercises = ArrayList<Component>()
        var i = 0
        while (i < exercisesList.size) {
            val exercise = exercisesList[i]
            // The quiz is removed and its questions are inserted in its place, with i moved past
            // them so they are not revisited; continue skips the i++ below. A quiz with no
            // questions just disappears, and i stays on the next element. The swipeable run is not
            // reset here.
            if (isDialogueQuiz(exercise)) {
                val dialogueQuizExercise = exercisesList.removeAt(i) as DialogueQuizExercise
                val questions = dialogueQuizExercise.questions
                for (j in questions.indices) {
                    val question = questions[j]
                    exercisesList.add(i, createDialogueQuestionExercise(dialogueQuizExercise, j, question))
                    i++
                }
                continue
            } else if (ComponentType.isSwipeableExercise(exercise)) {
                swipeableExercises.add(exercise)
                // Order matters: on the last element a matching exercise is appended even if the
                // run has also reached three, so no MCQ is added there. Example: [S1,S2,S3,T]
                // gains an MCQ at index 3 after S3, while [T,S1,S2] gets a matching exercise
                // appended with suffix _3.
                when {
                    isLastPosition(i) -> {
                        insertMatchingExercise(currentExercise, i + 1)
                    }
                    isMcqBatchFull(swipeableExercises.size) -> {
                        insertMcqWithTextExercise(swipeableExercises, i, currentExercise)
                        swipeableExercises.clear()
                    }
                }
            } else {
                swipeableExercises.clear()
            }
            // Inserted exercises land at i+1, so the next iteration visits them as well.
            i++
        }
    }

    /**
     * Each question gets the id quizId_j under the quiz's parent and copies the quiz's access
     * flag, so the paywall check in showExerciseAtPosition treats the questions like the quiz.
     */
    private fun createDialogueQuestionExercise(dialogueQuizExercise: Component, j: Int,
                                               question: DialogueQuizQuestion): Component {
        val exercise = DialogueQuizQuestionExercise(
            dialogueQuizExercise.parentRemoteId, dialogueQuizExercise.remoteId + "_" + j, question)
        exercise.setAccessAllowed(dialogueQuizExercise.isAccessAllowed)
        return exercise
    }

    fun isLastTime(id: String): Boolean {
        // False when no retry state exists yet.
        return exerciseState != null && exerciseState!!.isLastTime(id)
    }

    private fun shouldShowGrammarTooltip(position: Int): Boolean {
        return !isTipExercise(position) && isPreviousExerciseTip(position) && !userRepository.hasSeenGrammarTooltip()
    }

    private fun isTipExercise(position: Int) = ComponentType.isTipExercise(getComponentTypeAt(position))

    private fun getComponentTypeAt(position: Int) = exercises[position].componentType

    /**
     * Position 0 has no predecessor and gives false.
     */
    private fun isPreviousExerciseTip(position: Int): Boolean {
        val previousExercisePosition = position - 1
        return previousExercisePosition >= 0 && ComponentType.isTipExercise(exercises[previousExercisePosition].componentType)
    }

    /**
     * The result always starts with the exercise at position. A non-swipeable exercise stands
     * alone; a swipeable one is followed by the consecutive swipeables after it. The swipeable at
     * the last index is flagged through setLastActivityExercise, which casts it to
     * ShowEntityExercise.
     */
    private fun collectSwipeableExercises(position: Int): List<Component> {
        val swipeableExercises = ArrayList<Component>()
        val currentExercise = exercises[position]
        swipeableExercises.add(currentExercise)
        if (ComponentType.isSwipeableExercise(currentExercise)) {
            if (isLastSwipeableExercise(position)) {
                (currentExercise as ShowEntityExercise).setLastActivityExercise()
            } else {
                collectFollowingSwipeable(position, swipeableExercises)
            }
        }
        return swipeableExercises
    }

    /**
     * Stops at the first non-swipeable exercise. The last-index check runs before that break, but
     * it only matches swipeables.
     */
    private fun collectFollowingSwipeable(position: Int, swipeableExercises: ArrayList<Component>) {
        for (i in position + 1 until exercises.size) {
            val followingSwipeable = exercises[i]
            if (isLastSwipeableExercise(i)) {
                (followingSwipeable as ShowEntityExercise).setLastActivityExercise()
            }
            if (!ComponentType.isSwipeableExercise(followingSwipeable)) {
                break
            }
            swipeableExercises.add(followingSwipeable)
        }
    }

    /**
     * Only the final list index counts, so a swipeable run that ends before another exercise is
     * never flagged.
     */
    private fun isLastSwipeableExercise(position: Int): Boolean {
        val lastPosition = position == exercises.size - 1
        return ComponentType.isSwipeableExercise(exercises[position]) && lastPosition
    }

    /**
     * Placed right after index i with the id parentId_(i+1); for example, a run ending at i=2
     * yields an MCQ at index 3 with suffix _3.
     */
    private fun insertMcqWithTextExercise(swipeables: List<Component>, i: Int, currentExercise: Component) {
        val exercise = createMcqWithTextExercise(swipeables, currentExercise.remoteId, i + 1)
        exercise.setAccessAllowed(currentExercise.isAccessAllowed)
        exercises.add(i + 1, exercise)
    }

    /**
     * Appends to the end. The caller passes the last index plus one, which equals the list size
     * before the append.
     */
    private fun insertMatchingExercise(currentExercise: Component, i: Int) {
        val exercise = createMatchingExercise(currentExercise.remoteId, i)
        exercise.setAccessAllowed(currentExercise.isAccessAllowed)
        exercises.add(exercise)
    }

    private fun isLastPosition(position: Int) = position == exercises.size - 1

    /**
     * Entities are taken from the whole list as it stands at the time of the call.
     */
    private fun createMatchingExercise(parentId: String, i: Int): Component {
        val exercise = MatchingExercise(parentId, parentId + "_" + i)
        exercise.setEntities(pickEntitiesForMatching())
        return exercise
    }

    private fun createMcqWithTextExercise(exercises: List<Component>, parentId: String, i: Int): Component {
        val selected = pickEntitiesForMcq(exercises)
        return McqWithTextExercise(parentId, parentId + "_" + i, selected[0], selected, DisplayLanguage.INTERFACE, TranslationMap(""))
    }

    /**
     * Takes the first entity of each of the first three exercises. It is called only when the run
     * holds exactly three, and each of them needs at least one entity. The order is then shuffled,
     * so selected[0] in createMcqWithTextExercise is a random one of the three.
     */
    private fun pickEntitiesForMcq(exercises: List<Component>): List<Entity> {
        val selected = ArrayList<Entity>(ENTITIES_PER_MCQ_EXERCISE)
        for (i in 0 until ENTITIES_PER_MCQ_EXERCISE) {
            selected.add(exercises[i].entities[0])
        }
        selected.shuffle()
        return selected
    }

    /**
     * Collects the first entity of every swipeable exercise in the list, shuffles them and keeps
     * at most three; with only two swipeables, the result has two.
     */
    private fun pickEntitiesForMatching(): List<Entity> {
        val entities = ArrayList<Entity>(exercises.size)
        for (i in 0 until exercises.size) {
            val exercise = exercises[i]
            if (ComponentType.isSwipeableExercise(exercise)) {
                entities.add(exercise.entities[0])
            }
        }
        entities.shuffle()
        return ArrayList(entities.subList(0, Math.min(ENTITIES_FOR_MATCHING_EXERCISE, entities.size)))
    }

    /**
     * nextPosition comes from a non-negative index, so only the upper bound is checked.
     */
    private fun isValidPosition(nextPosition: Int): Boolean {
        return nextPosition < exercises.size
    }

    /**
     * The list lives in the shared state holder, and every read goes there, so replacing it in the
     * holder is seen by all methods at once.
     */
    internal val exercises: MutableList<Component>
        get() = stateHolder.exerciseList

    private val exerciseState: ActivityExerciseState?
        get() = stateHolder.retryAttemps

    /**
     * The completion observer receives this observer together with the next-component, sync and
     * activity loading use cases.
     */
    private fun saveComponentCompleted(identifier: CourseComponentIdentifier, evaluator: ActivityScoreEvaluator) {
        saveComponentCompletedUseCase.execute(
            ComponentCompletedObserver(view, loadNextComponentUseCase, syncProgressUseCase, this,
                loadActivityWithExerciseUseCase, userRepository),
            SaveComponentCompletedUseCase.InteractionArgument(identifier, evaluator))
    }

    private fun unsubscribeDownload() {
        downloadSubscription?.unsubscribe()
    }

    /**
     * Checks the activity as a whole in both languages, unlike isPossibleToStartExercise, which
     * checks a single swipeable run.
     */
    private fun needsDownload(activity: Component, languages: List<Language>) =
        !componentDownloadResolver.isComponentFullyDownloaded(activity, languages)

    fun getExerciseById(id: String?): Component? = exercises.firstOrNull { it.remoteId == id }

    private fun isMcqBatchFull(size: Int) = size == ENTITIES_PER_MCQ_EXERCISE

    /**
     * Polls until the exercise at position can start, then shows it or offers a retry.
     */
    class DownloadPollingSubscription(internal val observer: ActivityLoadedObserver,
                                      private val position: Int,
                                      private val courseLanguage: Language,
                                      private val interfaceLanguage: Language) {

        /**
         * Resolved lazily on its first access in subscribe, and kept even if the list is reordered
         * later.
         */
        private val exercise: Component by lazy {
            observer.exercises[position]
        }

        /**
         * Ticks every 500 ms, the first after 500 ms, while the media is still missing, for at
         * most 5 seconds, which gives about ten checks. It completes either when the predicate
         * turns false or when the time runs out. Results are handled on the post-execution
         * scheduler.
         */
        fun subscribe(): Disposable {
            return Observable.interval(500, TimeUnit.MILLISECONDS)
                .takeWhile(createNotDownloadedPredicate(exercise, courseLanguage, interfaceLanguage))
                .take(5, TimeUnit.SECONDS)
                .observeOn(observer.postExecutionThread.getScheduler())
                .subscribeWith(createPollingObserver(position, exercise, courseLanguage, interfaceLanguage))
        }

        /**
         * Looks the exercise up again by id, because a retry may have moved it. An asset error
         * counts as not downloaded, so polling goes on.
         */
        private fun createNotDownloadedPredicate(exercise: Component, language: Language,
                                                 language1: Language): Predicate<Long> {
            return Predicate {
                try {
                    return@Predicate !observer.isPossibleToStartExercise(observer.getExercisePosition(exercise.remoteId),
                        language, language1)
                } catch (e: CantLoadAssetException) {
                    return@Predicate true
                }
            }
        }

        private fun createPollingObserver(position: Int, exercise: Component, language: Language,
                                          language1: Language): BaseObservableObserver<Long> {
            return object : BaseObservableObserver<Long>() {

                /**
                 * Runs once when polling ends, for either reason, and checks again. A ready
                 * exercise is shown at the original position; otherwise, or on an asset error, the
                 * view shows a retry dialog for that position.
                 */
                override fun onComplete() {
                    try {
                        if (observer.isPossibleToStartExercise(observer.getExercisePosition(exercise.remoteId),
                                language,
                                language1)) {
                            observer.view.hideLoading()
                            observer.showExerciseAtPosition(position, exercise)
                        } else {
                            observer.view.showRetryDialog(position)
                        }
                    } catch (e: CantLoadAssetException) {
                        e.printStackTrace()
                        observer.view.showRetryDialog(position)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both caps are three: a matching exercise uses at most this many entities, and an MCQ is
         * generated after each run of this many swipeable exercises.
         */
        const val ENTITIES_FOR_MATCHING_EXERCISE = 3
        const val ENTITIES_PER_MCQ_EXERCISE = 3
    }
}
