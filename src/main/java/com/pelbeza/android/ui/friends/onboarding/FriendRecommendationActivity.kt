/*
 * Hosts the friend onboarding flow as a series of fragments. FriendRecommendationPresenter decides
 * which step comes next and calls the view methods here to show it. stepCount counts the steps
 * opened so far. It decides whether a fragment goes on the back stack, sets the page number each
 * step shows, and decides whether a back press counts as skipping. launch puts the learning
 * language, source page and a conversation-exercise flag in the intent. The chosen picture URL is
 * kept so the picture step can be reopened with it.
 */
package com.pelbeza.android.ui.friends.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View

import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseActionBarActivity
import unnamed.bindView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.FriendsTabPage
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.profile.model.UserLanguage
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.FriendRecommendationPresentationModule
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationPresenter
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationView
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt.mapListToUiUserLanguages
import com.pelbeza.android.ui.friends.FriendOnboardingExerciseDetailsFragment
import com.pelbeza.android.ui.friends.FriendOnboardingFriendsListFragment
import com.pelbeza.android.ui.friends.FriendOnboardingUserProfileFragment
import com.pelbeza.android.ui.help_others.languageselector.FriendOnboardingLanguageSelectorFragment

import javax.inject.Inject

class FriendRecommendationActivity : BaseActionBarActivity(), FriendRecommendationView {
    @Inject
    lateinit var presenter: FriendRecommendationPresenter
    private val loadingView: View by bindView(R.id.loading_view_container)
    private var stepCount = 0
    private var pictureUrl: String? = null
    /**
     * Read lazily from the launch intent; if the extra is absent, the flag is false.
     */
    private val fromConversationExercise: Boolean by lazy { intent.getBooleanExtra("key_from_conversation_exercise", false) }
    private val sourcePage: SourcePage by lazy { IntentHelper.getSourcePage(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onViewCreated()
        analyticsSender.sendOnboardingFlowStarted(sourcePage)
    }

    override fun initViews() {
        setContentView(R.layout.activity_users_recommendations)
    }

    override fun injectDependencies() {
        getMainModuleComponent().getFriendRecommendationPresentationComponent(FriendRecommendationPresentationModule(this)).inject(this)
    }

    override fun showConnectionError() = finish()

    override fun onBackPressed() {
        // From the success screen, back closes the whole flow instead of returning to an earlier
        // step.
        if (currentFragment is FriendRequestSentFragment) {
            finish()
        } else {
            super.onBackPressed()
            // stepCount only goes down while above 1. For example, at stepCount 2 a back press
            // leaves 1, and the next back press is reported as skipping onboarding.
            if (stepCount > 1) stepCount--
            else analyticsSender.sendFriendOnboardingSkipped(sourcePage)
        }
    }

    override fun onUserLoaded(user: User) {
        presenter.onUserLoaded(user, fromConversationExercise)
    }

    override fun showFriendOnboarding() {
        // Unlike the other steps, this one counts itself before opening and is never added to the
        // back stack.
        stepCount++
        val learningLanguage = IntentHelper.getLearningLanguage(intent)
        openFragmentAnimated(FriendsOnboardingFragment.newInstance(learningLanguage, sourcePage), false)
    }

    override fun showLanguageSelector(spokenUserLanguages: List<UserLanguage>, totalPages: Int) {
        val languages = mapListToUiUserLanguages(spokenUserLanguages)
        // The first step opened (stepCount 0) stays off the back stack. The page number is taken
        // before the increment; coming from a conversation exercise with stepCount 1, it shows
        // page 0.
        openFragmentAnimated(FriendOnboardingLanguageSelectorFragment.newInstance(languages, sourcePage, totalPages, adjustedStepCount), stepCount > 0)
        stepCount++
    }

    override fun showProfilePictureChooser(totalPages: Int) {
        // pictureUrl holds any earlier choice, so reopening the step shows it.
        openFragmentAnimated(FriendOnboardingPictureChooserFragment.newInstance(totalPages, adjustedStepCount, pictureUrl), stepCount > 0)
        stepCount++
    }

    override fun onSocialPictureChosen(url: String) {
        // The URL is kept for when the picture step is shown again, then the presenter moves the
        // flow on.
        pictureUrl = url
        presenter.goToNextStep(true, true)
    }

    override fun showFriendRecommendation(totalPages: Int, spokenUserLanguages: List<UserLanguage>) {
        val learningLanguage = IntentHelper.getLearningLanguage(intent)
        val currentPage = adjustedStepCount
        // currentPage is captured before stepCount is incremented, matching the other numbered
        // steps.
        openFragmentAnimated(FriendRecommendationListFragment.newInstance(learningLanguage, totalPages, currentPage, spokenUserLanguages, sourcePage), stepCount > 0)
        stepCount++
    }

    override fun openExerciseDetails(exerciseId: String) {
        // Detail, friends list and profile pages are always added to the back stack so back
        // returns to the previous step.
        openFragmentAnimated(FriendOnboardingExerciseDetailsFragment.newInstance(exerciseId, ""), true)
        stepCount++
    }

    override fun openFriendsListPage(userId: String, tabs: List<FriendsTabPage>, index: Int) {
        openFragmentAnimated(FriendOnboardingFriendsListFragment.newInstance(userId, tabs, index), true)
        stepCount++
    }

    override fun openProfilePage(userId: String) {
        openFragmentAnimated(FriendOnboardingUserProfileFragment.newInstance(userId, true), true)
        stepCount++
    }

    override fun showLoading() {
        loadingView.visible()
    }

    override fun hideLoading() {
        loadingView.gone()
    }

    override fun goToNextStep() = presenter.goToNextStep()

    override val titleText: String
        get() = ""

    fun goNextFromLanguageSelector() = presenter.goToNextStep(true)

    /**
     * The success screen goes off the back stack and leaves stepCount unchanged; back from it
     * finishes the activity.
     */
    fun showFriendshipsSuccessScreen() = openFragmentAnimated(FriendRequestSentFragment.newInstance(), false)

    private fun openFragmentAnimated(fragment: Fragment, addToBackStack: Boolean) {
        openFragment(fragment, addToBackStack, "", R.anim.slide_in_right, R.anim.slide_out_left)
    }

    // Page number shown to the user; the conversation exercise entry point skips one step
    private val adjustedStepCount: Int
        get() = stepCount.minus(if (fromConversationExercise) 1 else 0)

    /**
     * This is the fragment in the container whose id comes from the base activity; it is null
     * before any step is opened.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(fragmentContainerId)

    companion object {
        // Request code for startActivityForResult. The picture step sets RESULT_OK on this
        // activity once a picture exists.
        const val REQUEST_CODE = 69

        @JvmStatic
        fun launch(from: Activity, learningLanguage: Language, fromConversationExercise: Boolean, sourcePage: SourcePage) {
            with(Intent(from, FriendRecommendationActivity::class.java)) {
                IntentHelper.putLearningLanguage(this, learningLanguage)
                IntentHelper.putSourcePage(this, sourcePage)
                putExtra("key_from_conversation_exercise", fromConversationExercise)
                from.startActivityForResult(this, REQUEST_CODE)
            }
        }
    }
}
