package com.pelbeza.android.ui.purchase.lockdialog;

import android.content.Intent;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.SourcePage;

public class D2LimitedTimeDiscountDialog extends LimitedTimeDiscountDialog {
    /**
     * Arguments carry source page day_2_streak, with null as the first argument.
     */
    public static D2LimitedTimeDiscountDialog newInstance() {
        D2LimitedTimeDiscountDialog dialog = new D2LimitedTimeDiscountDialog();
        dialog.setArguments(createArguments(null, SourcePage._2_day_streak));
        return dialog;
    }

    @Override
    public void inject2() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void sendPreCartViewedEvent() {
        this.mAnalyticsSender.sendPreCartScreenViewedEvent(PreCartPage.two_day_streak);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view exists only after createDiscountDialogView has run. Results arriving before
        // that are dropped.
        if (this.discountDialogView != null) {
            this.discountDialogView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected UpgradeOnboardingDialogView createDiscountDialogView() {
        // The 50 is fixed here, not read from discountAbTest.
        String discountNewPriceText = getString(2131690429, 50) + " " + getString(2131690369);
        String discountSubtitle = getString(2131691135);
        // The host activity must be a BasePurchaseActivity, else ClassCastException.
        this.discountDialogView = new D2LimitedTimeDiscountDialogView(this, (BasePurchaseActivity) getActivity(), 2131165388);
        this.discountDialogView.init(SourcePage._2_day_streak, 2131165694, discountSubtitle, getString(2131690761)).withTitle(discountNewPriceText).withIcon(2131165618).withPurchaseButtonColor(2131165506).withLayoutParams(178, 178, 80);
        return discountDialogView;
    }

    @Override
    public View createDialogView() {
        // The discount view built above is the whole dialog content.
        return createDiscountDialogView();
    }
}
