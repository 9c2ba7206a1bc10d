/*
 * Shows an onboarding step that explains friends, with texts that name the user's learning
 * language. The language comes from the arguments that newInstance sets and falls back to the last
 * learning language in session preferences. Find speakers hands control to the hosting activity as
 * a FriendRecommendationView. No thanks sends a skip event with the source page from the arguments
 * and then finishes the activity. inject must fill sessionPreferencesDataSource before
 * onViewCreated reads it.
 */
package com.pelbeza.android.ui.friends.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationView
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.SimpleOnboardingFragment
import javax.inject.Inject

class FriendsOnboardingFragment : SimpleOnboardingFragment() {

    private lateinit var findSpeakerButton: Button
    private lateinit var noThanksButton: Button

    /**
     * Read only when the arguments carry no learning language.
     */
    @Inject
    lateinit var sessionPreferencesDataSource: com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

    override fun getLayout() = R.layout.fragment_friend_onboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findSpeakerButton = view.findViewById(R.id.find_speakers)
        noThanksButton = view.findViewById(R.id.no_thanks)
        // A fragment built by newInstance always has the language here, so the preference fallback
        // is used only when other code builds it without it.
        val language = BundleHelper.getLearningLanguage(arguments)
                ?: sessionPreferencesDataSource.getLastLearningLanguage()
        bindLanguageTexts(language)
        setupListeners()
    }

    override fun inject(component: com.pelbeza.android.di.MainModuleComponent) {
        component.fragmentComponent.inject(this)
    }

    private fun bindLanguageTexts(language: com.pelbeza.android.domain_model.course.Language) {
        // The !! throws if UiLanguage has no entry for this language, which crashes view creation.
        val uiLanguage = com.pelbeza.android.androidcommon.ui.course.UiLanguage.Companion.withLanguage(language)!!
        val stringResId = uiLanguage.userFacingStringResId
        getTitle().text = getString(R.string.why_friends_on_pelbeza)
        // The description and the find-speakers button both format the same language name string,
        // so they always name the same language.
        getDescriptionView().text = getString(R.string.onboarding_friends_message, getString(stringResId))
        findSpeakerButton.text = getString(R.string.find_speakers_of_specific_language, getString(stringResId))
        getIllustrationView().setImageResource(R.drawable.onboarding_illustration_2015)
    }

    private fun setupListeners() {
        findSpeakerButton.setOnClickListener { onFindSpeakersClicked() }
        noThanksButton.setOnClickListener { onNoThanksClicked() }
    }

    /**
     * The hosting activity must implement FriendRecommendationView, or the cast throws
     * ClassCastException on click.
     */
    private fun onFindSpeakersClicked() {
        (requireActivity() as FriendRecommendationView).goToNextStep()
    }

    private fun onNoThanksClicked() {
        // The source page comes from the arguments, so it matches what the caller passed to
        // newInstance.
        getAnalyticsSender().sendFriendOnboardingSkipped(BundleHelper.getSourcePage(arguments))
        requireActivity().finish()
    }

    companion object {

        @JvmStatic
        fun newInstance(learningLanguage: com.pelbeza.android.domain_model.course.Language, sourcePage: com.pelbeza.android.common.analytics.SourcePage): FriendsOnboardingFragment {
            val friendsOnboardingFragment = FriendsOnboardingFragment()
            // Both values travel in the arguments bundle, so they are restored along with the
            // fragment.
            val argBundle = Bundle()
            BundleHelper.putLearningLanguage(argBundle, learningLanguage)
            BundleHelper.putSourcePage(argBundle, sourcePage)
            friendsOnboardingFragment.arguments = argBundle
            return friendsOnboardingFragment
        }
    }
}
