/*
 * Variant of the limited-time discount dialog for the two-day streak. newInstance tags the
 * arguments with the _2_day_streak source page. createDiscountDialogView builds a
 * D2LimitedTimeDiscountDialogView and configures its header, subtitle, button, title, icon,
 * purchase-button drawable and layout. The dialog forwards activity results to that view and logs
 * its own pre-cart event.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.content.Intent;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.SourcePage;

public class D2LimitedTimeDiscountDialog extends LimitedTimeDiscountDialog {
    public static D2LimitedTimeDiscountDialog newInstance() {
        D2LimitedTimeDiscountDialog dialog = new D2LimitedTimeDiscountDialog();
        // The first argument of createArguments is left null; only the source page is supplied.
        dialog.setArguments(createArguments(null, SourcePage._2_day_streak));
        return dialog;
    }

    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void sendPreCartViewedEvent() {
        this.mAnalyticsSender.sendPreCartScreenViewedEvent(PreCartPage.two_day_streak);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before the view is created are dropped, because discountDialogView
        // is still null then.
        if (this.discountDialogView != null) {
            this.discountDialogView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected UpgradeOnboardingDialogView createDiscountDialogView() {
        // The title joins the formatted d2_discount_title, using the value 50, with the suffix
        // string and a single space between them.
        String discountNewPriceText = getString(R.string.d2_discount_title, 50) + " " + getString(R.string.limited_time_discount_suffix);
        String discountSubtitle = getString(R.string.d2_discount_subtitle);
        // The view is stored in the inherited field before it is configured, so onActivityResult
        // can reach it.
        this.discountDialogView = new D2LimitedTimeDiscountDialogView(this, (BasePurchaseActivity) getActivity(), R.drawable.d2_discount_countdown_background);
        this.discountDialogView.init(SourcePage._2_day_streak, R.drawable.d2_discount_header_background, discountSubtitle, getString(R.string.d2_discount_button)).withTitle(discountNewPriceText).withIcon(R.drawable.d2_discount_icon).withPurchaseButtonColor(R.drawable.d2_discount_purchase_button).withLayoutParams(178, 178, 80);
        return discountDialogView;
    }

    @Override
    public View createDialogView() {
        // Each call builds a new view and replaces the stored one.
        return createDiscountDialogView();
    }
}
