/*
 * Shows the reward and progress screens that follow a lesson activity, then routes the learner
 * onward. The activity id, unit id, learning language and reward screen type come from intent
 * extras that launchForwardingResult writes. onCreate asks the presenter which screen to show. The
 * presenter and the hosted fragments then call back through the implemented view and listener
 * interfaces to swap fragments in the container or leave for another screen. Most exits finish
 * this activity, and openCommunity instead hands a deep-link result back to the caller.
 */
package com.pelbeza.android.reward.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.social.SocialTab
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import com.pelbeza.libraries.core.DeepLinkType
import unnamed.CachedDailyGoal
import unnamed.CommunityCorrectionView
import unnamed.CourseCompletionPresenter
import unnamed.DailyGoalPointsScreenData
import unnamed.DeepLinkAction
import unnamed.FriendsListNavigator
import unnamed.IntentExtras
import unnamed.ActivityComponentIdentifier
import unnamed.PointAwards
import unnamed.ProfileListItem
import unnamed.ProfilePageOpener
import unnamed.ProgressState
import unnamed.RAnimRes
import unnamed.RIdRes
import unnamed.RLayoutRes
import unnamed.RStringRes
import unnamed.RewardActionsListener
import unnamed.RewardActivityView
import unnamed.RewardInjector
import unnamed.RewardProgressListener
import unnamed.SocialScreenListener
import unnamed.UiActivity
import unnamed.UiUnit
import unnamed.WritingRewardFragment
import unnamed.bindView
import unnamed.makeGone
import unnamed.makeVisible

/**
 * One class implements every callback interface, so the presenter, the reward fragments and the
 * social fragments opened here all report back to this same instance.
 */
class RewardActivity : BasePurchaseActivity(), RewardActivityView, RewardActionsListener, SocialScreenListener, RewardProgressListener, ProfilePageOpener, FriendsListNavigator, CommunityCorrectionView {
    /**
     * This is lateinit, so it must be assigned before onCreate reaches the presenter call or
     * before loadNextComponent runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interfaceLanguage: Language
    lateinit var rewardActivityPresenter: CourseCompletionPresenter
    private val loadingView: View by bindView(R.id.loading_view)
    private val fragmentContainer: View by bindView(R.id.fragment_content_container)
    /**
     * Each of these values is read from the launching intent on first access and cached for the
     * activity's lifetime.
     */
    private val rewardScreenType by lazy { IntentExtras.getRewardScreenType(intent) }
    private val learningLanguage by lazy { IntentExtras.getLearningLanguage(intent) }
    private val activityId by lazy { IntentExtras.getActivityStringId(intent) }
    private val unitId by lazy { IntentExtras.getUnitId(intent) }

    override fun setContentLayout() {
        setContentView(R.layout.activity_reward)
    }

    /**
     * This uses the interface language stored in the user repository, not the injected
     * interfaceLanguage field, and the !! throws if the repository returns null.
     */
    private fun createComponentIdentifier() =
        ActivityComponentIdentifier(activityId, learningLanguage, userRepository.getUserChosenInterfaceLanguage()!!)

    override fun injectDependencies() {
        RewardInjector.inject(this)
    }

    override fun closeView() {
        finish()
    }

    /**
     * The presenter is called only when the activity id is not blank and a chosen interface
     * language exists, which keeps createComponentIdentifier from hitting its !!; otherwise the
     * call does nothing.
     */
    override fun goToNextStep() {
        if (!activityId.isBlank() && userRepository.getUserChosenInterfaceLanguage() != null) {
            rewardActivityPresenter.openNextActivity(unitId, createComponentIdentifier())
        }
    }

    /**
     * This is the inverse of showLoading: the spinner is hidden and the fragment container is
     * shown.
     */
    fun hideLoading() {
        makeGone(loadingView)
        makeVisible(fragmentContainer)
    }

    override fun loadNextComponent() {
        // Unlike goToNextStep, this builds the identifier from the injected interfaceLanguage
        // field and does not check the activity id first.
        rewardActivityPresenter.loadNextComponent(rewardScreenType, ActivityComponentIdentifier(activityId, learningLanguage, interfaceLanguage), unitId)
    }

    override fun navigateToProgressStats() {
        navigator.openEndOfLessonStats(this, activityId, unitId, learningLanguage)
        finish()
    }

    override fun onContinueClicked() {
        loadNextComponent()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The presenter is used only after super.onCreate returns, so the lateinit presenter and
        // language must already be populated by then.
        rewardActivityPresenter.openNextScreen(rewardScreenType, interfaceLanguage)
    }

    override fun onDestroy() {
        // The presenter is released before the framework teardown in super.onDestroy.
        rewardActivityPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onGiveBackDismissed() {
        rewardActivityPresenter.onGivebackDismissed(createComponentIdentifier())
    }

    override fun onNoThanksClicked() {
        rewardActivityPresenter.onNoThanksClicked()
    }

    override fun onSocialButtonClicked() {
        rewardActivityPresenter.onSocialButtonClicked()
    }

    override fun openCommunity() {
        // Hand the social deep link back to the calling activity
        val intent = Intent()
        IntentExtras.putDeepLinkAction(intent, DeepLinkAction.SimpleAction(DeepLinkType.SOCIAL))
        IntentExtras.clearStartAfterRegistration(intent)
        // With the forward-result launch flag, this result and its deep-link extra reach the
        // activity that started the launching screen, not the launching screen itself.
        setResult(7912, intent)
        closeView()
    }

    override fun openCommunityCorrectionSent() {
        rewardActivityPresenter.onCorrectionSubmitted(rewardScreenType)
    }

    override fun openCompletedDailyLessonScreen() {
        navigator.openUnlockDailyLessonActivity(this, ScreenType.DAILY_LESSON_COMPLETE)
        finish()
    }

    override fun openExerciseDetails(activity: Activity, exerciseId: String, param: String?, sourcePage: SourcePage?, conversationOrigin: ConversationOrigin) {
        // The interaction id falls back to an empty string when the intent lacks it. A null
        // sourcePage throws here, before any fragment is created.
        val instanceCommunityDetailsFragment = navigator.newInstanceCommunityDetailsFragment(exerciseId, IntentExtras.getInteractionId(intent).orEmpty(), sourcePage!!, true, conversationOrigin)
        openFragment(instanceCommunityDetailsFragment, true)
    }

    override fun openFriendsListPage(userId: String, tabs: List<ProfileListItem>, focusedTab: SocialTab) {
        openFragment(navigator.newInstanceFriendsListSecondLevelFragment(userId, tabs, focusedTab), true)
    }


    override fun openGivebackSubmittedFragment(exerciseID: String, activityId: String) {
        openFragment(navigator.newInstanceGiveBackConversationSubmittedFragment(exerciseID, activityId), true)
    }

    override fun openNextComponent(componentId: String, learningLanguage: Language) {
        // The next exercise screen receives the current premium state from the purchase base
        // class, and this reward screen then closes.
        navigator.openExercisesScreen(this, componentId, unitId, learningLanguage, hasUserBecomePremium())
        closeView()
    }

    override fun openProfilePage(userId: String) {
        openFragment(navigator.newInstanceUserProfileFragment(userId, true), true)
    }

    override fun openStudyPlanOnboarding(summary: UiStudyPlanSummary?, courseLanguage: Language, language: Language?, source: StudyPlanOnboardingSource, tier: Tier?) {
        navigator.openStudyPlanOnboarding(this, courseLanguage, source, language, tier, summary)
        finish()
    }

    override fun openStudyPlanSummary(summary: UiStudyPlanSummary, shouldReloadData: Boolean) {
        navigator.openStudyPlanSummary(this, summary, shouldReloadData)
        finish()
    }

    override fun showActivityProgressReward(currentActivity: UiActivity, unit: UiUnit, completedActivitities: ArrayList<String>) {
        // The reward-style fragments are all opened with false, an empty tag and explicit
        // enter/exit animations. The social and detail fragments above use the two-argument form
        // with true.
        openFragment(navigator.newInstanceRewardWithProgressFragment(currentActivity, unit, completedActivitities), false, "", R.anim.fade_in, R.anim.fade_out)
    }

    override fun showDailyPointsRewardProgress(isSkillLevel: Boolean, unitCompleted: Boolean, componentType: ComponentType, pointAwards: PointAwards, cachedDailyGoal: CachedDailyGoal) {
        // DailyGoalPointsScreenData takes unitCompleted before isSkillLevel, the reverse of this
        // method's parameter order.
        openFragment(navigator.newInstanceDailyPointsProgressFragment(DailyGoalPointsScreenData(unitCompleted, isSkillLevel, componentType, pointAwards, cachedDailyGoal, learningLanguage)), false, "", R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * A general error shows a toast and closes the screen.
     */
    fun showError() {
        AlertToast.makeText(this, getString(R.string.error_unspecified), Toast.LENGTH_SHORT).show()
        closeView()
    }

    /**
     * A content-download error keeps the screen open and reveals the fragment container behind the
     * toast.
     */
    fun showErrorCheckingActivity() {
        hideLoading()
        AlertToast.makeText(this, getString(R.string.error_content_download), Toast.LENGTH_SHORT).show()
    }

    override fun showGiveBackScreen(activityId: String, exerciseID: String) {
        openFragment(navigator.newInstanceGiveBackScreen(activityId, exerciseID), false, "", R.anim.fade_in, R.anim.fade_out)
    }

    override fun showLoading() {
        makeVisible(loadingView)
        makeGone(fragmentContainer)
    }

    override fun showStudyPlanOnboarding() {
        // The learning language from the intent is passed along with a fixed onboarding source.
        // The presenter then decides between openStudyPlanOnboarding and openStudyPlanSummary.
        rewardActivityPresenter.navigateToStudyPlan(learningLanguage, StudyPlanOnboardingSource.PASD, null, true)
    }

    override fun showWritingRewardFragment() {
        val newInstance = WritingRewardFragment.newInstance(activityId, learningLanguage)
        // The listener is set explicitly so the writing fragment's continue and no-thanks actions
        // reach onContinueClicked and onNoThanksClicked here.
        newInstance.setRewardActionsListener(this)
        openFragment(newInstance, false, "", R.anim.fade_and_zoom_close_enter, R.anim.fade_out)
    }


    companion object {
        /**
         * The fromParentId argument is stored as the unit id, which goToNextStep,
         * navigateToProgressStats and openNextComponent all read back.
         */
        fun launchForwardingResult(from: Activity, activityId: String, fromParentId: String, language: Language, resultScreenType: ProgressState) {
            // FLAG_ACTIVITY_FORWARD_RESULT passes the caller's pending result target to this
            // activity, so the setResult in openCommunity goes to whoever started the from
            // activity for a result.
            val intent = Intent(from, RewardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            IntentExtras.putUnitId(intent, fromParentId)
            IntentExtras.putActivityIdString(intent, activityId)
            IntentExtras.putLearningLanguage(intent, language)
            IntentExtras.putRewardScreenType(intent, resultScreenType)
            from.startActivity(intent)
            // The fade transition is applied after startActivity, so it replaces the default
            // animation for this launch.
            from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }


    }

}
