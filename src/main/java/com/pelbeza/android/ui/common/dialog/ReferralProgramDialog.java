/*
 * Referral invitation dialog with a custom content view and Invite and No thanks buttons. It
 * builds its own AlertDialog: the arguments carry only the two button label ids and the source
 * page, the body is a ReferralProgrammeDialogView, and the dialog itself listens for the positive
 * button. Invite opens the referral screen and sends a click event. Whenever the view is
 * destroyed, a continue event is sent with the same source page.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.common.analytics.SourcePage;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class ReferralProgramDialog extends PelbezaAlertDialog implements DialogInterface.OnClickListener {

    public static ReferralProgramDialog newInstance(SourcePage sourcePage) {
        final ReferralProgramDialog dialog = new ReferralProgramDialog();
        dialog.setArguments(createReferralArguments(sourcePage));
        return dialog;
    }

    /**
     * No title, message or icon keys are stored, because the body of this dialog is the custom
     * view from createDialogView.
     */
    private static Bundle createReferralArguments(SourcePage sourcePage) {
        final Bundle args = new Bundle();
        args.putInt("negativeButton", R.string.no_thanks);
        args.putInt("positiveButton", R.string.invite);
        BundleHelper.putSourcePage(args, sourcePage);
        return args;
    }

    @Override
    public View createDialogView() {
        return new ReferralProgrammeDialogView(getContext());
    }

    @Override
    public AlertDialog buildDialog(View dialogView) {
        // The negative button has a null listener, so tapping it closes the dialog through
        // AlertDialog's default behaviour and never reaches onClick.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.PelbezaAlertDialog)
                .setPositiveButton(getArguments().getInt("positiveButton"), this)
                .setNegativeButton(getArguments().getInt("negativeButton"), null)
                .setView(dialogView).create();
        // The listener must be registered before show(), because getButton returns the buttons
        // only after the dialog has been shown.
        setupShowListener(alertDialog);
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every destruction of the view, so it also fires after Invite was tapped,
        // alongside the click event.
        mAnalyticsSender.sendReferralOverlayContinue(BundleHelper.getSourcePage(getArguments()));
    }

    private void setupShowListener(final AlertDialog alertDialog) {
        alertDialog.setOnShowListener(dialogInterface -> applyButtonColor(alertDialog, dialogInterface));
    }

    private void applyButtonColor(AlertDialog alertDialog, DialogInterface dialogInterface) {
        final int color = ContextCompat.getColor(getContext(), R.color.pelbeza_grey);
        // Only the negative button is recoloured; the positive button keeps the theme's colour.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonClicked) {
        // Only the positive button has this listener, but the check keeps any other button
        // constant from opening the referral screen.
        if (buttonClicked == DialogInterface.BUTTON_POSITIVE) {
            mNavigator.openReferralActivity(getActivity());
            mAnalyticsSender.sendReferralOverlayClicked(BundleHelper.getSourcePage(getArguments()));
        }
        dismiss();
    }
}
