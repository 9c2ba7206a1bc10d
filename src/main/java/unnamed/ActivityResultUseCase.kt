/*
 * Picks the progress-screen state to emit once a learner finishes an activity. It loads the user's
 * progress for the course language and drops the parent's entry. It then routes by activity kind:
 * photo-of-the-week and weekly-challenge go to the logged-user path, conversations go to the
 * conversation path, and everything else goes to the unit path. The unit path loads the parent
 * unit and asks componentCompletedResolver whether it is completed, passed or repeated. Several
 * branches put league enrollment before the state with andThen, so the state is emitted only after
 * that call. Whether a daily goal is available decides between a Progress result and Failed.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver
import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Observable

class ActivityResultUseCase(postExecutionThread: PostExecutionThread,
                            val componentCompletedResolver: ComponentCompletionChecker,
                            private val userRepository: UserRepository,
                            private val courseRepository: CourseRepository,
                            private val progressRepository: ProgressRepository,
                            private val offlineChecker: OfflineChecker,
                            private val sessionPreferencesDataSource: SessionPreferencesDataSource,
                            private val leaderboardUserDynamicVariablesResolver: LeaderboardUserDynamicVariablesResolver,
                            private val leaderboardRepository: LeaderboardRepository,
                            private val givebackFlowResolver: GivebackFlowResolver) : UseCase<ProgressState, ActivityResultUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * The photo-of-the-week and weekly-challenge checks run before the conversation check, so an
     * activity that matches both kinds takes the logged-user path.
     */
    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<ProgressState> {
        // The loaded progress is only mutated here; the original argument is what flows on to the
        // routing step.
        return progressRepository.loadUserProgress(argument.courseLanguage)
            .map { findFirstActivityResult(it, argument) }
            .flatMap { interaction ->
                if (interaction.isPhotoOfTheWeek() || interaction.isWeeklyChallenge()) {
                    loadResultForLoggedUser(interaction)
                } else if (interaction.isConversationActivity()) {
                    return@flatMap loadConversationResult(interaction)
                } else {
                    return@flatMap loadUnitResult(interaction)
                }
            }
    }

    // Drops the progress of the activity's parent from the loaded user progress
    private fun findFirstActivityResult(progress: UserProgress, interactionArgument: InteractionArgument): InteractionArgument {
        val activity = interactionArgument.activity
        progress.getComponentsProgress(interactionArgument.courseLanguage).remove(activity.parentRemoteId)
        return interactionArgument
    }

    private fun loadConversationResult(interaction: InteractionArgument): Observable<ProgressState> {
        // A user with zero friends, who is online and not in the giveback flow, goes through
        // enrollAndLoadResult; every other user falls back to the ordinary unit result.
        return userRepository.loadLoggedUserObservable().flatMap { loggedUser ->
            if (loggedUser.friends == 0 && offlineChecker.isOnline() &&
                !givebackFlowResolver.usesGivebackFlow(loggedUser, interaction.activity)
            ) {
                return@flatMap enrollAndLoadResult(interaction, loggedUser)
            }
            loadUnitResult(interaction)
        }
    }

    /**
     * Both branches emit Loading; they differ only in whether the lesson counter and league
     * enrollment run first. updateNumberLessonsCompleted runs as soon as this branch is taken, not
     * when the returned stream is subscribed.
     */
    private fun enrollAndLoadResult(interactionArgument: InteractionArgument, loggedUser: UserAccount?): Observable<ProgressState.Loading> {
        return if (!shouldUpdateLeague(interactionArgument, loggedUser)) {
            Observable.just(ProgressState.Loading)
        } else {
            leaderboardUserDynamicVariablesResolver.updateNumberLessonsCompleted()
            leaderboardRepository.enrollUserInLeague(shouldEnrollInLeague())
                .andThen(Observable.just(ProgressState.Loading))
        }
    }

    private fun loadUnitResult(interaction: InteractionArgument): Observable<ProgressState> {
        // With a non-blank parent id, the parent unit is loaded with its activities (the language
        // list holds only the course language) and the result is built from it. With a blank id
        // there is no unit to load, so a result without a unit is built directly.
        return if (!isParentRemoteIdBlank(interaction)) {
            courseRepository
                .loadUnitWithActivities(
                    interaction.activity.parentRemoteId,
                    interaction.courseLanguage, listOf(
                        interaction.courseLanguage
                    )
                )
                .flatMap { component: Component ->
                    loadResultWithUser(
                        component,
                        interaction.courseLanguage,
                        interaction
                    )
                }
        } else buildResultObservable(interaction)
    }

    private fun isParentRemoteIdBlank(interaction: InteractionArgument) =
        interaction.activity.parentRemoteId.isBlank()

    private fun loadResultWithUser(unit: Component, language: Language,
                                   interaction: InteractionArgument): Observable<ProgressState> {
        // fromCallable defers the synchronous loadLoggedUser call until subscription and turns any
        // exception it throws into an error on the stream.
        return Observable
            .fromCallable(userRepository::loadLoggedUser)
            .flatMap { loggedUser ->
                if (isParentRemoteIdBlank(interaction)) {
                    val promptGiveback = givebackFlowResolver.usesGivebackFlow(
                        loggedUser,
                        interaction.activity
                    )
                    // The observable built here is not used
                    buildResultObservable(interaction, promptGiveback)
                }
                loadResultForComponent(unit, language, loggedUser, interaction)
            }
    }

    /**
     * The enrollment flag here depends only on whether leagues were unlocked before, unlike
     * shouldEnrollInLeague, which also checks B2B membership and the lesson count. With no unit
     * loaded, the screen data carries null for the unit and the completed ids, and false for
     * all-passed. For example, if the course language is Language.nl, the daily goal is
     * unavailable and Failed follows the enrollment.
     */
    private fun buildResultObservable(interaction: InteractionArgument, promptGiveback: Boolean = false): Observable<ProgressState> {
        val hasHadLeaguesBefore = sessionPreferencesDataSource.userHaveUnlockedLeaguesBefore()
        val user = leaderboardRepository.enrollUserInLeague(hasHadLeaguesBefore)
        val strategy: Observable<ProgressState> = if (isDailyGoalAvailable(interaction)) {
            Observable.just(
                ProgressState.Progress(
                    ProgressScreenData(
                        interaction.activity,
                        null,
                        null,
                        false,
                        isActivityRepeated(interaction),
                        promptGiveback
                    )
                )
            )
        } else {
            Observable.just(ProgressState.Failed)
        }
        // andThen subscribes to the chosen state only after the enrollment call completes.
        return user.andThen(strategy)
    }

    /**
     * Uses the same friends, online and giveback test as the conversation path, but a matching
     * user gets Loading directly with no enrollment. Otherwise the unit-less result is built
     * carrying the giveback flag.
     */
    private fun loadResultForLoggedUser(interaction: InteractionArgument): Observable<ProgressState> {
        return userRepository.loadLoggedUserObservable().flatMap { loggedUser ->
            val promptGiveback = givebackFlowResolver.usesGivebackFlow(
                loggedUser,
                interaction.activity
            )
            if (loggedUser.friends == 0 && offlineChecker.isOnline() &&
                !promptGiveback) {
                Observable.just(ProgressState.Loading)
            } else buildResultObservable(interaction, promptGiveback)
        }
    }

    private fun loadResultForComponent(component: Component, language: Language,
                                       loggedUser: UserAccount, interaction: InteractionArgument):
            Observable<ProgressState> {
        return buildResult(component, language, loggedUser, interaction)
    }

    private fun buildResult(component: Component, language: Language, loggedUser: UserAccount?,
                            interaction: InteractionArgument): Observable<ProgressState> {
        // If the user is offline, this falls through to the Idle or Progress branches even when
        // the unit is complete. If online and complete, a missing daily goal gives Failed. If a
        // daily goal is available, the lesson counter is bumped and enrollment runs before
        // ProgressEndOfUnit.
        return if (offlineChecker.isOnline() &&
            isComponentCompleted(component, language, loggedUser)) {
            if (isDailyGoalAvailable(interaction)) {
                leaderboardUserDynamicVariablesResolver.updateNumberLessonsCompleted()
                return leaderboardRepository.enrollUserInLeague(shouldEnrollInLeague())
                    .andThen(createCompletedResult(component, language, loggedUser, interaction))
            }
            Observable.just(ProgressState.Failed)
        } else if (ComponentType.isConversation(component)) {
            Observable.just(ProgressState.Idle)
        } else {
            Observable.just(
                ProgressState.Progress(
                    ProgressScreenData(
                        interaction.activity,
                        component,
                        componentCompletionResolverCompleted(
                            component,
                            language
                        ),
                        componentCompletedResolver.allActivitiesArePassed(component, language),
                        componentCompletedResolver.isActivityRepeated(interaction.activity, language)
                    )
                )
            )
        }
    }

    private fun componentCompletionResolverCompleted(component: Component, language: Language):
            List<String> {
        return componentCompletedResolver.getAllCompletedActivitiesId(component, language)
    }

    /**
     * All four checks must hold. For example, with a daily goal set and cached, and a non-nl
     * course, a null pointAwards still makes this false, so completed units yield Failed.
     */
    private fun isDailyGoalAvailable(interaction: InteractionArgument) =
        sessionPreferencesDataSource.hasDailyGoal() &&
                interaction.courseLanguage != Language.nl &&
                sessionPreferencesDataSource.hasCachedDailyGoal() &&
                sessionPreferencesDataSource.pointAwards != null

    private fun isActivityRepeated(interaction: InteractionArgument) =
        (componentCompletedResolver.isActivityRepeated(interaction.activity, interaction.courseLanguage))

    private fun createCompletedResult(unit: Component, language: Language,
                                      user: UserAccount?, interaction: InteractionArgument):
            Observable<ProgressState> {
        // fromCallable delays the resolver queries until subscription, which under andThen happens
        // only after league enrollment completes.
        return Observable.fromCallable { ProgressState.ProgressEndOfUnit(
                ProgressScreenData(
                    interaction.activity,
                    unit,
                    componentCompletedResolver.getAllCompletedActivitiesId(
                        unit,
                        language
                    ),
                    componentCompletedResolver.allActivitiesArePassed(unit, language),
                    componentCompletedResolver.isActivityRepeated(interaction.activity, language),
                    givebackFlowResolver.usesGivebackFlow(user, interaction.activity)
                )
            )
        }
    }

    /**
     * A unit counts as completed if it is fully completed, or if it is finished when only the
     * components accessible to this user are counted. Both checks pass false as their last flag.
     */
    private fun isComponentCompleted(unit: Component, language: Language, user: UserAccount?) =
        isFullyCompleted(unit, language) || isFinishedForAccessibleComponents(unit, language, user)

    private fun isFinishedForAccessibleComponents(component: Component, language: Language, user: UserAccount?) =
        componentCompletedResolver.isComponentFinishedForAccessibleComponents(
            component, user, language, false
        )

    private fun isFullyCompleted(component: Component, language: Language) =
        componentCompletedResolver.isComponentFullyCompleted(component, language, false)

    /**
     * The activity itself, not its parent unit, is checked for completion here.
     */
    private fun shouldUpdateLeague(interactionArgument: InteractionArgument, loggedUser: UserAccount?) =
        isComponentCompleted(interactionArgument.activity, interactionArgument.courseLanguage,
            loggedUser) &&
                isDailyGoalAvailable(interactionArgument)

    /**
     * B2B league members are never enrolled. Other users are enrolled when the required lessons
     * are done or leagues were unlocked before. Example: not B2B, lessons not reached, unlocked
     * before gives true.
     */
    private fun shouldEnrollInLeague() =
        !sessionPreferencesDataSource.isUserB2BLeagueMember &&
                (leaderboardUserDynamicVariablesResolver.userCompletedLessonsRequired() || userHaveHadLeaguesBefore())

    private fun userHaveHadLeaguesBefore() =
        sessionPreferencesDataSource.userHaveUnlockedLeaguesBefore()

    /**
     * Only activity and courseLanguage are read in this class; interfaceLanguage and isMonolingual
     * are carried but unused here.
     */
    data class InteractionArgument(val activity: Component,
                                   val interfaceLanguage: Language,
                                   val courseLanguage: Language,
                                   val isMonolingual: Boolean) : BaseInteractionArgument() {
        // Unlike the other two checks, this one tests activity.icon rather than the whole
        // activity.
        fun isConversationActivity(): Boolean {
            return ComponentType.isConversation(activity.icon)
        }

        fun isPhotoOfTheWeek() = ComponentType.isPhotoOftheWeek(activity)

        fun isWeeklyChallenge() = ComponentType.isWeeklyChallenge(activity)

    }
}
