/*
 * Shows an upgrade overlay anchored to the bottom that offers a 50 percent limited-time discount
 * after a two-day streak. Injection also clears the preference that marks this discount as due to
 * be shown, so the flag is reset every time the dialog injects. getAlertDialogView builds the
 * overlay view and keeps it in mDialogView, and onActivityResult forwards results to that stored
 * view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity

import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.PreCartPage
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.en.R

class TwoDayStreakDialog : BaseUpgradeOverlayDialog() {

    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    override fun inject() {
        getMainModuleComponent(requireContext()).dialogFragmentComponent.inject(this)
        sessionPreferencesDataSource.set50DiscountD2ShouldBeDisplayed(false)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go only to the overlay view and skip the superclass. Nothing happens if the view
        // has not been built yet.
        mDialogView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getAlertDialogView(): UpgradeOverlayView {
        val discountAllPlans =
            arguments?.getBoolean("discount_all_plans.key") ?: false
        // Produces the discount text formatted with 50, followed by a space and the limited-time
        // text.
        val title =
            "${
                getString(
                    R.string.minus_discount,
                    50
                )
            } ${getString(R.string.limited_time_only)}"
        val mainText = if (discountAllPlans) {
            getString(R.string.day2_streak_all_plan)
        } else {
            getString(R.string.youre_flying_through_our_lessons)
        }

        val dialogView =
            UpgradeOverlayViewImpl(this, activity as BasePurchaseActivity, R.drawable.background_rounded_purple_darker)
        mDialogView = dialogView
        dialogView.init(
            SourcePage._2_day_streak,
            R.drawable.gradient_purple_purplelite,
            mainText,
            getString(R.string.see_all_plans),
            UpgradeOverlayDismissListener(::dismiss)
        )
            .withTitle(title)
            .withIcon(R.drawable.dialog_rocket_cloud)
            .withPurchaseButtonColor(R.drawable.button_purple_rounded)
            .withLayoutParams(
                R.dimen.d2_limited_time_discount_dialog,
                R.dimen.d2_limited_time_discount_dialog,
                Gravity.BOTTOM
            )
        return mDialogView
    }

    override fun trackPreCartScreen() {
        analyticsSender.sendPreCartScreenViewedEvent(PreCartPage.two_day_streak)
    }

}
