/*
 * Onboarding step in which the user picks languages for friend recommendations. When the view is
 * created it binds the continue button and the page indicator, fills the indicator from the
 * arguments, sets up the toolbar and reports a viewed event. refreshMenuView enables the continue
 * button only while at least one language is selected. Moving to the next step is handed to the
 * host activity.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import com.rd.PageIndicatorView

class FriendsLanguageSelectorFragment:OnboardingStepFragment() {

    private lateinit var continueButton: Button

    private lateinit var pageIndicator: PageIndicatorView

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * The host activity must implement FriendsRecommandationView; otherwise the cast throws
     * ClassCastException.
     */
    override fun goToNextStep() {
        (requireActivity() as FriendsRecommandationView).goNextFromLanguageSelector()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty, so this step adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        continueButton = view.findViewById(R.id.continue_button)
        pageIndicator = view.findViewById(R.id.page_indicator)
        FriendRecommandationUtils.populateFriendRecommandationPageIndicator(pageIndicator, arguments)
        setUpToolbar()
        continueButton.setOnClickListener { handleDoneClicked() }
        analyticsSender.sendFriendOnboardingLanguageSpeakingViewed(getSourcePage(arguments))
    }

    /**
     * continueButton is lateinit, so this must not run before onViewCreated has assigned it.
     */
    override fun refreshMenuView() {
        val atLeastOneLanguageSelected: Boolean = friendsAdapter.isAtLeastOneLanguageSelected
        continueButton.setEnabled(atLeastOneLanguageSelected)
    }
}
