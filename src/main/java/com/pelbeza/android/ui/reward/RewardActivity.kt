/*
 * Shows the reward screen after a learning activity. It reads the activity id, unit id, learning
 * language and score data from the launching Intent, injects a RewardPresenter and passes it those
 * values on creation. The presenter drives the screen back through RewardView callbacks: it
 * toggles loading, picks either the writing reward fragment or the scored reward fragment, and
 * shows dialogs or errors. Fragment buttons reach the activity through RewardScreenActionsListener
 * and are forwarded to the presenter. The screen closes by opening the next component, by
 * returning a social deep-link result to the caller, or by simply finishing.
 */
package com.pelbeza.android.ui.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.FragmentUtils
import unnamed.bindView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.common.deeplink.DeepLinkType
import com.pelbeza.android.common.reward.ActivityScoreEvaluator
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.extension.unsafeLazy
import com.pelbeza.android.module.presentation.RewardPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.presentation.reward.RewardPresenter
import com.pelbeza.android.presentation.reward.RewardView
import com.pelbeza.android.ui.bottombar.BottomBarActivity
import com.pelbeza.android.ui.common.dialog.ReferralProgramDialog
import com.pelbeza.android.ui.purchase.lockdialog.LimitedTimeDiscountDialog
import javax.inject.Inject

class RewardActivity : BasePurchaseActivity(),
    RewardView,
    UserPremiumView,
    RewardScreenActionsListener {

    private val loadingView by bindView<View>(R.id.loading)
    private val fragmentContainer by bindView<View>(R.id.fragment_container)
    /**
     * Each Intent value is read only on first access and then kept, so nothing touches the Intent
     * until the presenter or a view callback first needs it.
     */
    private val rewardScreenDataLazy = unsafeLazy { IntentHelper.getRewardScreenData(intent) }
    /**
     * This value and the total count below come from the reward data, so reading either one also
     * forces the reward data to be read from the Intent.
     */
    private val correctAnswersCountLazy = unsafeLazy { rewardScreenData.completedAnswersCount }
    private val totalExercisesCountLazy = unsafeLazy { rewardScreenData.totalExercisesCount }
    private val learningLanguageLazy = unsafeLazy { IntentHelper.getLearningLanguage(intent) }
    private val activityIdLazy = unsafeLazy { IntentHelper.getActivityStringId(intent) }
    private val unitIdLazy = unsafeLazy { IntentHelper.getUnitId(intent) }

    @Inject
    lateinit var rewardActivityPresenter: RewardPresenter

    @Inject
    lateinit var interfaceLanguage: Language

    private val rewardScreenData: RewardScreenData
        get() = rewardScreenDataLazy.value

    private val correctAnswersCount: Int
        get() = correctAnswersCountLazy.value

    private val totalExercisesCount: Int
        get() = totalExercisesCountLazy.value

    private val learningLanguage: Language
        get() = learningLanguageLazy.value

    private val activityId: String
        get() = activityIdLazy.value

    private val unitId: String
        get() = unitIdLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity id and both languages are first read here, so the Intent must already carry
        // them when the screen opens.
        rewardActivityPresenter.onCreate(activityId, learningLanguage, interfaceLanguage)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down, while the activity still
        // exists.
        rewardActivityPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initViews() {
        setContentView(R.layout.activity_reward)
    }

    override fun injectDependencies() {
        // The reward component is built as a child of the logged-user update component, and this
        // activity is given to both modules as their view.
        getMainModuleComponent().getUpdateLoggedUserPresentationComponent(
            UpdateLoggedUserPresentationModule(this)
        )
            .getRewardActivityComponent(RewardPresentationModule(this))
            .inject(this)
    }

    override fun showError() {
        AlertToast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        // A generic error also closes the screen, but a failed activity check only hides the
        // spinner and keeps the screen open.
        closeView()
    }

    override fun showErrorCheckingActivity() {
        hideLoading()
        AlertToast.makeText(this, getString(R.string.error_loading_activity), Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        // The spinner and the fragment container are always toggled together, so only one of them
        // is visible at a time.
        loadingView.visible()
        fragmentContainer.gone()
    }

    override fun hideLoading() {
        loadingView.gone()
        fragmentContainer.visible()
    }

    override fun openNextComponent(componentId: String, learningLanguage: Language) {
        // The component id and language come from the presenter, while the unit id still comes
        // from this screen's Intent.
        navigator.openExercisesScreen(this, componentId,
            unitId, learningLanguage, hasUserBecomePremium())
        // The reward screen finishes after it opens the next screen, so going back skips it.
        closeView()
    }

    override fun closeView() {
        finish()
    }

    override fun showWritingRewardFragment() {
        val fragment = WritingRewardFragment.newInstance(activityId, learningLanguage)
        fragment.setRewardActionsListener(this)
        // The writing reward fades in, while the scored reward below slides up. Both slide out the
        // same way.
        openFragment(fragment, false, "",
            R.anim.fade_in, R.anim.slide_up_nav_out)
    }

    override fun showActivityRewardFragment(haveGivenNonWritingExercises: Boolean) {
        // The score is evaluated from the completed answer count and the total exercise count
        // carried in the reward data.
        val activityScoreEvaluator = ActivityScoreEvaluator(correctAnswersCount, totalExercisesCount)
        val fragment = RewardFragment.newInstance(
            haveGivenNonWritingExercises, activityScoreEvaluator, rewardScreenData.practiceIcon,
            rewardScreenData.componentType, learningLanguage
        )
        fragment.setRewardActionsListener(this)
        openFragment(fragment, false, "",
            R.anim.slide_up_nav_in, R.anim.slide_up_nav_out)
    }

    override fun showDiscountStartedMessage() {
        FragmentUtils.showDialogFragment(this, LimitedTimeDiscountDialog.newInstance(), "GenericPurchaseUpgradeTag")
    }

    override fun showReferralProgrammeDialog() {
        FragmentUtils.showDialogFragment(this, ReferralProgramDialog.newInstance(SourcePage.referral_conversation), ReferralProgramDialog.TAG)
        // The analytics view event uses the same source page as the dialog it reports.
        analyticsSender.sendReferralOverlayViewed(SourcePage.referral_conversation)
    }

    override fun onContinueClicked() {
        // Continue and a completed purchase both lead to the same request for the next component.
        loadNextComponent()
    }

    override fun onNoThanksClicked() {
        rewardActivityPresenter.onNoThanksClicked()
    }

    override fun onSocialButtonClicked() {
        rewardActivityPresenter.onSocialButtonClicked()
    }

    override fun onUserBecomePremium() {
        // The base class handles the premium change first. Only after that is the next component
        // requested.
        super.onUserBecomePremium()
        loadNextComponent()
    }

    override fun loadNextComponent() {
        // A fresh identifier is built on each call from the Intent values and the injected
        // interface language.
        rewardActivityPresenter.loadNextComponent(
            CourseComponentIdentifier(activityId, learningLanguage, interfaceLanguage),
            unitId
        )
    }

    override fun openSocial() {
        val data = Intent()
        IntentHelper.putDeepLinkAction(data, DeepLinkAction.Generic(DeepLinkType.SOCIAL))
        IntentHelper.putFromRewardScreen(data, true)
        // The result carries a social deep link and a reward-screen marker. It is set before
        // finish so that the caller receives it.
        setResult(BottomBarActivity.RESULT_DEEP_LINK, data)
        finish()
    }

    companion object {
        fun launchForwardingResult(
            from: Activity, activityId: String, fromParentId: String, language: Language,
            rewardScreenData: RewardScreenData
        ) {
            // With FLAG_ACTIVITY_FORWARD_RESULT, any result set here goes to whatever activity
            // started `from` for a result, not to `from` itself. This is how openSocial's result
            // reaches that caller.
            val intent = Intent(from, RewardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            // The caller's parent id is stored as the unit id, which later becomes the unit for
            // the next exercises screen.
            IntentHelper.putUnitId(intent, fromParentId)
            IntentHelper.putActivityIdString(intent, activityId)
            IntentHelper.putLearningLanguage(intent, language)
            IntentHelper.putRewardScreenData(intent, rewardScreenData)
            from.startActivity(intent)
            // The transition here matches the slide animation used when the scored reward fragment
            // is shown.
            from.overridePendingTransition(R.anim.slide_up_nav_in, R.anim.slide_up_nav_out)
        }
    }

}
