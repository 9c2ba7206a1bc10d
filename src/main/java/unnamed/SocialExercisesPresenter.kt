/*
 * Drives the community exercises screen. loadCards first fetches the logged user, then either
 * shows the no-friends view or loads the social summary, while lazyLoadMoreCards fetches more
 * cards into the lazy-loading view. Both summary loads send the same argument, including the saved
 * exercise-type filter, and each subscription is registered through addSubscription.
 */
package unnamed

import com.pelbeza.android.common.help_others.model.ConversationType

class SocialExercisesPresenter(
    pelbezaCompositeSubscription: PelbezaCompositeSubscription,
    private val view: CommunityView,
    private val socialSummaryLazyLoaderView: LazyLoadingView,
    private val loadSocialIncrementalSummaryUseCase: UserSocialUseCase,
    private val loadLoggedUserUseCase: LoadLoggedUserUseCase,
    private val sessionPreferencesDataSource: UserDataStorage
) : BasePresenter(pelbezaCompositeSubscription) {

    fun loadFilteredExerciseTypes(): String {
        var savedTypes = sessionPreferencesDataSource.filteredExercisesTypeSelection
        // When nothing is saved yet, the written, spoken and picture types are stored as the
        // default and then read back, so the returned string is always in the storage's own saved
        // format.
        if (savedTypes.isBlank()) {
            sessionPreferencesDataSource.saveFilteredExercisesTypeSelection(
                listOf(
                    ConversationType.WRITTEN,
                    ConversationType.SPOKEN,
                    ConversationType.PICTURE
                )
            )
            savedTypes = sessionPreferencesDataSource.filteredExercisesTypeSelection
        }
        return savedTypes
    }

    private fun showSocialExercisesError() {
        view.hideLoadingExercises()
        view.showLoadingExercisesError()
        view.logdDeferredCommunityTabEvent()
    }

    private fun onSocialExercisesLoaded(exercises: List<CommunityPost>) {
        // The deferred event is logged before a view is chosen, including when the list is empty.
        view.logdDeferredCommunityTabEvent(exercises)
        if (exercises.isEmpty()) {
            view.showNoExercisesView()
        } else {
            view.showSocialCards(exercises)
        }
        view.hideLoadingExercises()
    }

    /**
     * Only the lazy loader's indicator is shown here, and results and errors go to
     * LazyLoadingSubscriber.
     */
    fun lazyLoadMoreCards() {
        socialSummaryLazyLoaderView.showLazyLoadingExercises()
        addSubscription(
            loadSocialIncrementalSummaryUseCase.execute(
                LazyLoadingSubscriber(socialSummaryLazyLoaderView),
                UserSocialUseCase.Argument(
                    true,
                    true,
                    false,
                    loadFilteredExerciseTypes()
                )
            )
        )
    }

    fun loadCards() {
        view.showLoadingExercises()
        addSubscription(
            loadLoggedUserUseCase.execute(
                UseCaseAdapter({ loggedUser ->
                    run {
                        loadSocialExercises(loggedUser)
                    }
                }, { showSocialExercisesError() }), BaseInteractionArgument()
            )
        )
    }

    fun loadSocialExercises(loggedUser: UserAccount) {
        view.updateFriendsCount(loggedUser.friends)
        // Users without friends trigger no summary request, so the loading indicator is hidden
        // here because no callback would hide it.
        if (loggedUser.hasNoFriends()) {
            view.hideLoadingExercises()
            view.showNoFriendsView()
        } else {
            addSubscription(
                loadSocialIncrementalSummaryUseCase.execute(
                    UseCaseAdapter({ onSocialExercisesLoaded(it) },
                        { showSocialExercisesError() }),
                    UserSocialUseCase.Argument(
                        true,
                        true,
                        false,
                        loadFilteredExerciseTypes()
                    )
                )
            )
        }
    }

}
