/*
 * Alert dialog shown when an exercise is locked behind the paywall. newInstance builds its
 * argument bundle with the icon, title and button labels, then adds the component id, language,
 * type and source page. The same source page is read back when the positive button opens the
 * paywall. Analytics events fire on resume and on the positive click. Dismissal notifies the host
 * only when the host is ExercisesActivity.
 */
package com.pelbeza.android.ui.common.dialog.paywallredirect

import android.content.Context
import android.os.Bundle
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.PelbezaAlertDialog
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.ui.course.exercise.ExercisesActivity

class ExerciseLockedPaywallRedirect : PelbezaAlertDialog() {

    companion object {
        val TAG = ExerciseLockedPaywallRedirect::class.java.simpleName

        fun newInstance(context: Context, activtyId: String, language: Language,
                        activityType: ComponentType, icon: ComponentIcon?): ExerciseLockedPaywallRedirect {
            val redirect = ExerciseLockedPaywallRedirect()
            // The six-argument createArguments produces the base bundle; the component fields are
            // added to that same bundle afterwards.
            val bundle = createArguments(activityType, context, icon)
            BundleHelper.putComponentId(bundle, activtyId)
            BundleHelper.putLearningLanguage(bundle, language)
            BundleHelper.putComponentType(bundle, activityType)
            BundleHelper.putSourcePage(bundle, getDialogSourcePage(activityType, icon))
            redirect.arguments = bundle
            return redirect
        }

        private fun createArguments(type: ComponentType, context: Context, icon: ComponentIcon?): Bundle {
            // Only review_my_vocab gets the grey lock drawable; every other type uses the paywall
            // redirect drawable.
            return createArguments(if (isReviewMyVocab(type)) R.drawable.ic_lock_grey_dark else R.drawable.ic_paywall_redirect,
                    "", getTitleFor(context, type, icon), R.string.not_now, R.string.summer_sales_upgrade, true)
        }

        private fun isReviewMyVocab(type: ComponentType): Boolean {
            return type === ComponentType.review_my_vocab
        }

        private fun getTitleFor(context: Context, type: ComponentType, icon: ComponentIcon?): String {
            // Checks run in order and the first match wins; any type that is not vocab review,
            // grammar, reading or conversation gets the speaking and pronunciation title.
            return if (ComponentType.isVocabReview(type)) context.getString(R.string.access_more_vocab_exercises)
            else if (ComponentType.isGrammar(type)) context.getString(R.string.access_more_grammar_exercises)
            else if (ComponentType.isReading(type)) context.getString(R.string.access_more_reading_exercises)
            else if (ComponentType.isConversationActivity(type, icon)) context.getString(R.string.access_more_conversation_exercises)
            else context.getString(R.string.access_more_speaking_pronunciation_exercises)
        }
    }

    override fun inject() {
        val context = requireContext()
        // requireContext throws if the dialog is not attached, so injection must happen while it
        // has a host.
        getMainModuleComponent(context).dialogFragmentComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so returning to the dialog logs another view event.
        mAnalyticsSender.sendEventUpgradeOverlayViewed(properties)
    }

    override fun onDismissed() {
        // A fragment's context is its host activity, so only an ExercisesActivity host receives
        // the dismissal callback.
        val activity = context
        if (activity is ExercisesActivity) {
            activity.onPaywallRedirectDismissed()
        }
    }

    override fun onPositiveClicked() {
        mAnalyticsSender.sendEventUpgradeOverlayClicked(properties)
        // The paywall receives the source page stored in the arguments by newInstance.
        mNavigator.openPaywallScreen(requireActivity(), BundleHelper.getSourcePage(arguments))
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
