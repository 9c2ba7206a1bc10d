/*
 * Runs the language selector as one page of the friend-recommendation onboarding flow. The list,
 * adapter and presenter all come from the parent class. This subclass replaces the toolbar's done
 * item with a continue button. It also fills a page indicator from page numbers stored in the
 * arguments by newInstance. When the flow moves on, it passes the step to the hosting
 * FriendRecommendationActivity.
 */
package com.pelbeza.android.ui.help_others.languageselector

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.module.presentation.SocialLanguageSelectorPresentationModule
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationBaseKt.populateFriendRecommandationPageIndicator
import com.rd.PageIndicatorView

class FriendOnboardingLanguageSelectorFragment : LanguageSelectorFragment() {

    private lateinit var continueButton: Button
    private lateinit var pageIndicator: PageIndicatorView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent must run first: it builds the adapter that refreshMenuView and the continue
        // button read.
        super.onViewCreated(view, savedInstanceState)

        continueButton = view.findViewById(R.id.continue_button)
        pageIndicator = view.findViewById(R.id.page_indicator)

        // Reads the total and current page numbers that newInstance wrote into the arguments.
        populateFriendRecommandationPageIndicator(pageIndicator, arguments)

        initToolbar()

        // Follows the same submit path as the parent's done menu item, since this page shows no
        // menu.
        continueButton.setOnClickListener {
            submitSelectedLanguages()
        }

        analyticsSender.sendFriendOnboardingLanguageSpeakingViewed()
    }

    companion object {
        /**
         * The page counts stored here are what populateFriendRecommandationPageIndicator reads
         * back in onViewCreated.
         */
        fun newInstance(uiUserLanguages: UiUserLanguages, sourcePage: SourcePage,
                        totalPageNumber: Int, pageNumber: Int): FriendOnboardingLanguageSelectorFragment {
            val fragment = FriendOnboardingLanguageSelectorFragment()
            val args = Bundle()
            BundleHelper.putUserSpokenLanguages(args, uiUserLanguages)
            BundleHelper.putSourcePage(args, sourcePage)
            BundleHelper.putTotalPageNumber(args, totalPageNumber)
            BundleHelper.putPageNumber(args, pageNumber)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Overridden so the component injects this subclass type rather than the parent.
     */
    override fun inject(component: MainModuleComponent) {
        component.getSocialLanguageSelectorPresentationComponent(SocialLanguageSelectorPresentationModule(this))
            .inject(this)
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * FriendRecommendationActivity.
     */
    override fun goToNextStep() {
        val activity = requireActivity() as FriendRecommendationActivity
        activity.goNextFromLanguageSelector()
    }

    /**
     * Toggles the continue button instead of invalidating the options menu. With nothing selected,
     * the button is disabled.
     */
    override fun refreshMenuView() {
        val atLeastOneLanguageSelected = friendsAdapter.isAtLeastOneLanguageSelected
        continueButton.isEnabled = atLeastOneLanguageSelected
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Inflates no menu, so the parent's done item and its alpha handling never appear here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //do nothing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
