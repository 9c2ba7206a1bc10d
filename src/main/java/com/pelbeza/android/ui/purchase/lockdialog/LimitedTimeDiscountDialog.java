/*
 * Shows a limited-time annual discount offer with a live countdown, using fixed texts, icon,
 * button and size rather than a dialog type from the arguments. createDialogView is replaced by
 * createDiscountDialogView, which builds a LimitedTimeDiscountDialogView and keeps it in
 * discountDialogView so onResume and onActivityResult can reach it. Because createDialogView is
 * overridden, the parent's private view field is never set, and the parent's resume reload has
 * nothing to act on for this dialog.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.SourcePage;

public class LimitedTimeDiscountDialog extends GenericUpgradePurchaseDialog {

    protected UpgradeOnboardingDialogView discountDialogView;

    @Override
    public View createDialogView() {
        return createDiscountDialogView();
    }

    public static LimitedTimeDiscountDialog newInstance() {
        LimitedTimeDiscountDialog fragment = new LimitedTimeDiscountDialog();
        // The type is null because createDiscountDialogView never reads it; only the day_0 source
        // page is stored.
        Bundle arguments = createArguments(null, SourcePage.day_0);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sent each time a dialog is created, before the parent builds it.
        sendPreCartViewedEvent();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The parent's reload is skipped here because its view field stays null. This dialog then
        // shows the button again, restarts the countdown and reloads the subscription. The cast
        // holds because createDiscountDialogView only ever creates a
        // LimitedTimeDiscountDialogView.
        super.onResume();
        ((LimitedTimeDiscountDialogView) discountDialogView).reset();
        discountDialogView.reloadSubscription();
    }

    protected void sendPreCartViewedEvent() {
        mAnalyticsSender.sendPreCartScreenViewedEvent(PreCartPage.day_0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaces the parent handling and forwards to the discount view, the only view this
        // dialog creates.
        if (discountDialogView != null)
            discountDialogView.onActivityResult(requestCode, resultCode, data);
    }

    protected UpgradeOnboardingDialogView createDiscountDialogView() {
        // 50 is passed as the format argument to both the description and the title strings. The
        // title then gets the limited-time suffix after a single space.
        String description = getString(R.string.pre_cart_description_annual, 50);
        String title = getString(R.string.pre_cart_title_annual, 50)
                + " " + getString(R.string.limited_time_discount_suffix);
        discountDialogView = new LimitedTimeDiscountDialogView(this,
                (BasePurchaseActivity) getActivity(),
                R.drawable.countdown_background);
        // The sizes 150 and 158 and the centered gravity are fixed here, where the generic dialog
        // takes them from the dialog type.
        discountDialogView.init(SourcePage.day_0,
                R.drawable.scrim_drawable,
                description,
                getString(R.string.free_trial))
                .withTitle(title)
                .withIcon(R.drawable.rebranding_premium_plus_plan)
                .withPurchaseButtonColor(R.drawable.limited_discount_purchase_button)
                .withLayoutParams(150, 158, Gravity.CENTER);

        return discountDialogView;
    }
}
