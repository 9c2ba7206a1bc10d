/*
 * Runs a multi-step friend onboarding flow in which ProfileOnboardingPresenter decides which step
 * comes next. The activity acts as that presenter's view, and each show or open method swaps in a
 * step fragment with a fade. Step fragments call back through the host methods such as
 * goToNextStep, and those calls are forwarded to the presenter. The shared stepCount records how
 * many steps have been opened: it grows as fragments open and shrinks on back presses.
 * getAdjustedStepCount derives from it the step number handed to fragments. Callers start the flow
 * through launch, which expects a result under request code 691.
 */
package com.pelbeza.android.ui.friends

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.pelbeza.android.ui_model.social.SocialTab
import javax.inject.Inject
import unnamed.FriendRecommendationHost
import unnamed.FriendRecommendationModule
import unnamed.FriendRecommendationSuccessFragment
import unnamed.FriendRecommendationView
import unnamed.IntentExtras
import unnamed.LanguageMapper
import unnamed.ProfileListItem
import unnamed.ProfileOnboardingPresenter
import unnamed.UserAccount
import unnamed.UserLanguage
import unnamed.bindView
import unnamed.getMainModuleComponent
import unnamed.makeGone
import unnamed.makeVisible

class FriendRecommendationActivity : BaseActionBarActivity(),
        FriendRecommendationHost,
        FriendRecommendationView {

    /**
     * The presenter toggles this view through showLoading and hideLoading while it loads data.
     */
    val loadingView: View by bindView(R.id.loading_view)

    /**
     * Most step-opening methods increment this after building their fragment, but
     * showFriendOnboarding increments it first. onBackPressed decrements it only while it is above
     * 1.
     */
    private var stepCount: Int = 0
    /**
     * Once a social picture is chosen, its URL is kept here and passed to the next picture chooser
     * fragment.
     */
    private var socialPictureUrl: String? = null

    @Inject
    lateinit var presenter: ProfileOnboardingPresenter

    /**
     * This reads the flag that launch puts on the intent and is false when the extra is absent.
     */
    private val fromConversationExercise: Boolean by lazy {
        this.intent.getBooleanExtra("key_from_conversation_exercise", false)
    }

    val sourcePage: SourcePage by lazy { IntentExtras.getSourcePage(intent) }

    companion object {
        @JvmStatic
        fun launch(from: Activity, learningLanguage: Language, fromConversationExercise: Boolean, sourcePage: SourcePage) {
            val intent = Intent(from, FriendRecommendationActivity::class.java)
            IntentExtras.putLearningLanguage(intent, learningLanguage)
            IntentExtras.putSourcePage(intent, sourcePage)
            intent.putExtra("key_from_conversation_exercise", fromConversationExercise)
            // The caller must handle request code 691 in its own onActivityResult to learn that
            // the flow ended.
            from.startActivityForResult(intent, 691)
        }
    }

    private fun openFragmentWithFade(fragment: Fragment, singleFragment: Boolean) {
        openFragment(fragment, singleFragment, "", R.anim.fade_in, R.anim.fade_out)
    }


    fun isFromConversationExercise(): Boolean = fromConversationExercise

    /**
     * For example, with stepCount 2, launching from a conversation exercise gives 1, and any other
     * launch gives 2.
     */
    fun getAdjustedStepCount(): Int = stepCount - if (isFromConversationExercise()) 1 else 0


    override fun getTitleText() = ""

    override fun initViews() {
        setContentView(R.layout.activity_content_no_actionbar)
    }

    override fun injectDependencies() {
        val mainComponent = getMainModuleComponent()
        val component = mainComponent.getFriendRecommendationPresentationComponent(FriendRecommendationModule(this))
        component.inject(this)
    }

    fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(fragmentContainerId)

    /**
     * On the success screen, back closes the whole flow instead of popping to a previous step.
     */
    override fun onBackPressed() {
        if (getCurrentFragment() is FriendRecommendationSuccessFragment) {
            finish()
            return
        }

        super.onBackPressed()

        // For example, with stepCount 3, back pops one step and leaves 2. With stepCount 1 or 0,
        // the count stays unchanged and a skip analytics event is sent.
        if (stepCount > 1) {
            stepCount--
        } else {
            analyticsSender.sendFriendOnboardingSkipped(sourcePage)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter starts the flow, and then the onboarding-started event is sent with the
        // intent's source page.
        presenter.onViewCreated()
        analyticsSender.sendOnboardingFlowStarted(sourcePage)
    }


    override fun goToNextStep() {
        presenter.goToNextStep()
    }

    override fun goNextFromLanguageSelector() {
        // This asks for the same presenter step as goToNextStep, but with the flag set to true.
        presenter.goToNextStep(true)
    }

    override fun onSocialPictureChosen(url: String) {
        // The URL is stored before advancing, so the picture chooser opened next can receive it.
        socialPictureUrl = url

        presenter.goToNextStep(isUsingSocialNetworkPicture = true, isUploadingPicture = true)
    }

    override fun showProfilePictureChooser(userAvaturl: Int) {
        // The adjusted count is read before stepCount is incremented. The second
        // openFragmentWithFade argument is false only when this is the first step, that is, when
        // stepCount is 0.
        val fragmentToOpen = navigator.newInstanceFriendOnboardingPictureChooserFragment(userAvaturl, getAdjustedStepCount(), socialPictureUrl)
        openFragmentWithFade(fragmentToOpen, stepCount > 0)
        stepCount += 1

    }

    override fun onUserLoaded(loggedUser: UserAccount) {
        presenter.onUserLoaded(loggedUser, isFromConversationExercise())
    }

    override fun showFriendOnboarding() {
        // The count rises before the fragment opens, and the fragment is always opened with false
        // as the single-fragment argument.
        stepCount += 1
        val navigator = navigator
        val learningLanguage = IntentExtras.getLearningLanguage(intent)
        val sourcePage = this.sourcePage
        val fragmentToOpen = navigator.newInstanceFriendsOnboardingFragment(learningLanguage, sourcePage)
        openFragmentWithFade(fragmentToOpen, false)
    }

    override fun showFriendRecommendation(loggedUserCEFR: Int, spokenUserLanguages: List<UserLanguage>) {
        val navigator = navigator
        val learningLanguage = IntentExtras.getLearningLanguage(intent)
        val adjustedStepCount = getAdjustedStepCount()
        val page = sourcePage
        // The step number passed here comes from stepCount before this method increments it.
        val fragmentToOpen = navigator.newInstanceFriendRecommendationListFragment(learningLanguage, loggedUserCEFR, adjustedStepCount, spokenUserLanguages, page)
        openFragmentWithFade(fragmentToOpen, stepCount > 0)
        stepCount += 1
    }

    override fun showFriendshipsSuccessScreen() {
        // This screen adds no step, and onBackPressed finishes the activity when it is showing.
        val fragmentToOpen = navigator.newInstanceFriendRequestSentFragment()
        openFragmentWithFade(fragmentToOpen, false)
    }

    override fun showConnectionError() {
        // A connection error ends the flow without setting a result.
        finish()
    }

    override fun hideLoading() {
        loadingView.makeGone()
    }

    override fun showLoading() {
        loadingView.makeVisible()
    }

    override fun openFriendsListPage(userId: String, tabs: List<ProfileListItem>, focusedTab: SocialTab) {
        val friendToOpen = navigator.newInstanceFriendsListSecondLevelFragment(userId, tabs, focusedTab)
        openFragmentWithFade(friendToOpen, true)
        stepCount += 1
    }

    override fun openProfilePage(userId: String) {
        val profileFragment = navigator.newInstanceUserProfileSecondLevelFragment(userId, true)
        openFragmentWithFade(profileFragment, true)
        stepCount += 1
    }

    override fun openExerciseDetails(exerciseId: String, sourcePage: SourcePage) {
        val navigator = navigator
        val sourceAction = ""
        // The fragment is given SourcePage.friend_recommendation and an empty source action, not
        // the sourcePage argument.
        val exerciseDetailsFragment = navigator.newInstanceFriendOnboardingExerciseDetailsFragment(exerciseId, sourceAction, SourcePage.friend_recommendation)
        openFragmentWithFade(exerciseDetailsFragment, true)
        stepCount += 1
    }

    override fun showLanguageSelector(spokenUserLanguages: List<UserLanguage>, position: Int) {
        val navigator = navigator
        // Domain languages are mapped to UI models before they reach the selector fragment,
        // together with the position to show.
        val uiSpokenLanguages = LanguageMapper.mapListToUiUserLanguages(spokenUserLanguages)
        val sourcePage = this.sourcePage
        val fragmentToOpen = navigator.newInstanceFriendOnboardingLanguageSelectorFragment(uiSpokenLanguages, sourcePage, position, getAdjustedStepCount())
        openFragmentWithFade(fragmentToOpen, stepCount > 0)
        stepCount += 1
    }
}
