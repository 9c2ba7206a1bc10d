/*
 * Decides which profile onboarding step to show from the logged-in user. onViewCreated loads the
 * user through ProfileOnboardingSubscriber. onUserLoaded derives two need flags and picks between
 * friend onboarding and the next step. goToNextStep reloads the user and passes those flags to
 * FriendRecommendationSubscriber, along with the steps the caller reports done.
 */
package unnamed

class ProfileOnboardingPresenter(
    compositeSubscription: SubscriptionContainer,
    private val view: FriendRecommendationView,
    private val loadLoggedUserUseCase: LoadLoggedUserUseCase
) : BasePresenter(compositeSubscription) {
    /**
     * Both flags stay false until onUserLoaded runs, so an earlier goToNextStep reports nothing
     * needed.
     */
    private var needsLanguageSetup = false
    private var needsAvatar = false

    fun onViewCreated() {
        addSubscription(loadLoggedUserUseCase.execute(ProfileOnboardingSubscriber(view), UseCaseArgument()))
    }

    fun onUserLoaded(user: User, shouldShowFriendOnboarding: Boolean) {
        // A user who has chosen a spoken language but has an empty language list still needs
        // setup.
        needsLanguageSetup = !user.spokenLanguageChosen || user.spokenUserLanguages.isEmpty()
        needsAvatar = !user.hasValidAvatar()
        if (shouldShowFriendOnboarding) {
            view.showFriendOnboarding()
        } else {
            view.goToNextStep()
        }
    }

    fun goToNextStep(languageDone: Boolean = false, avatarDone: Boolean = false) {
        addSubscription(
            loadLoggedUserUseCase.execute(
                FriendRecommendationSubscriber(view, needsLanguageSetup, needsAvatar, languageDone, avatarDone),
                UseCaseArgument()
            )
        )
    }
}
