/*
 * Runs the friend recommendation flow. It loads the logged-in user, records whether a spoken
 * language or avatar is still missing, and then shows onboarding or advances. The two flags are
 * written only in onUserLoaded and read in goToNextStep, so goToNextStep passes false for both
 * until onUserLoaded has run.
 */
package com.pelbeza.android.presentation.friends.suggestion

import com.pelbeza.android.basepresentation.BasePresenter
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase
import com.pelbeza.android.presentation.profile.UserLoadedObserver

class FriendRecommendationPresenter(
    compositeSubscription: PelbezaCompositeSubscription,
    private val view: FriendRecommendationView,
    private val loadLoggedUserUseCase: LoadLoggedUserUseCase
) : BasePresenter(compositeSubscription) {
    private var needsSpokenLanguage = false
    private var needsAvatar = false

    fun onViewCreated() {
        addSubscription(loadLoggedUserUseCase.execute(UserLoadedObserver(view), BaseInteractionArgument()))
    }

    fun onUserLoaded(user: User, showOnboarding: Boolean) {
        // A spoken language counts as missing if none was chosen or the list is empty. For
        // example, chosen is true but the list is empty, so the flag is true.
        needsSpokenLanguage = !user.spokenLanguageChosen || user.spokenUserLanguages.isEmpty()
        needsAvatar = !user.hasValidAvatar()
        if (showOnboarding) {
            view.showFriendOnboarding()
        } else {
            view.goToNextStep()
        }
    }

    /**
     * Reloads the logged-in user on each call and passes the stored flags plus the skip options to
     * the screen observer. Both skip options default to false.
     */
    fun goToNextStep(skipLanguageSelection: Boolean = false, skipProfilePicture: Boolean = false) {
        addSubscription(
            loadLoggedUserUseCase.execute(
                FriendRecommendationScreenObserver(view, needsSpokenLanguage, needsAvatar, skipLanguageSelection, skipProfilePicture),
                BaseInteractionArgument())
        )
    }
}
