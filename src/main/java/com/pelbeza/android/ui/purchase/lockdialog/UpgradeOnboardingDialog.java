/*
 * Base for upgrade dialogs. It creates an UpgradeOnboardingDialogView, wraps it in a dark-themed
 * AlertDialog and serves as the view's DialogCallback for analytics and dismissal. The created
 * view is kept so that activity results can be forwarded to it.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.content.Intent;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import androidx.appcompat.app.AlertDialog;

public abstract class UpgradeOnboardingDialog extends PelbezaAlertDialog implements DialogCallback {

    protected UpgradeOnboardingDialogView dialogView;

    @Override
    public AlertDialog buildDialog(View dialogView) {
        // Each build sends the viewed event before the dialog is created.
        mAnalyticsSender.sendEventUpgradeOverlayViewed(getProperties());
        // The parameter, not the field of the same name, is the view set on the dialog.
        return new AlertDialog.Builder(requireActivity(),
                R.style.PelbezaMaterialDialogThemeDark)
                .setView(dialogView)
                .create();
    }

    @Override
    public View createDialogView() {
        dialogView = new UpgradeOnboardingDialogView(this, (BasePurchaseActivity) getActivity());
        return dialogView;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // No view exists until createDialogView runs, so results that arrive earlier are dropped.
        if (dialogView != null) {
            dialogView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void sendEventUpgradeOverlaySkip() {
        // A skip is reported as the continue event.
        mAnalyticsSender.sendEventUpgradeOverlayContinue(getProperties());
    }

    @Override
    public void sendEventUpgradeOverlayClicked() {
        mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
