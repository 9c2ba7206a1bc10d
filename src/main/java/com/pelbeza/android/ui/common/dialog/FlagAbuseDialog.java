/*
 * Dialog for reporting an item as abusive. The arguments hold the entity id, its FlagAbuseType and
 * the negative button label, and the content is a FlagAbuseDialogView; picking a reason sends it
 * through SendFlaggedAbuseUseCase. The view moves from the reason list to loading to a thank-you
 * state, with results coming back through FlaggedAbuseSentObserver callbacks. abuseReported and
 * shouldHideEntity are saved across recreation, and when the dialog closes after a report the
 * hosting BottomBarActivity is asked to hide the flagged entity. The pending request is
 * unsubscribed when the view is destroyed.
 */
package com.pelbeza.android.ui.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.help_others.SendFlaggedAbuseUseCase;
import com.pelbeza.android.presentation.help_others.FlaggedAbuseSentObserver;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;

public class FlagAbuseDialog extends PelbezaAlertDialog implements
        FlaggedAbuseSentObserver.Callback, FlagAbuseDialogView.Listener {

    public static FlagAbuseDialog newInstance(String entityId, FlagAbuseType flaggedAbuseType) {
        FlagAbuseDialog flagSpamDialog = new FlagAbuseDialog();
        flagSpamDialog.setArguments(createArguments(entityId, flaggedAbuseType));
        return flagSpamDialog;
    }

    /**
     * The key "negativeButton" holds a string resource id that buildDialog reads back as the
     * negative button label.
     */
    private static Bundle createArguments(String entityId, FlagAbuseType flaggedAbuseType) {
        Bundle args = new Bundle();
        BundleHelper.putEntityId(args, entityId);
        BundleHelper.putFlagAbuseType(args, flaggedAbuseType);
        args.putInt("negativeButton", R.string.cancel);
        return args;
    }

    @Inject
    SendFlaggedAbuseUseCase sendFlaggedAbuseUseCase;

    private FlagAbuseDialogView flagAbuseDialogView;
    private UseCaseSubscription subscription;
    private AlertDialog alertDialog;

    /**
     * Set by either result callback; onDismissed checks it to decide whether the host should hide
     * the entity.
     */
    boolean abuseReported;
    boolean shouldHideEntity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // On recreation this restores both flags and, if a report had finished, replays
        // onAbuseReported so the thank-you state and the Close label come back.
        if (savedInstanceState != null) {
            abuseReported = savedInstanceState.getBoolean("extra_send_flagged_abuse_finished");
            shouldHideEntity = savedInstanceState.getBoolean("extra_should_hide_entity");
            if (abuseReported) {
                onAbuseReported(shouldHideEntity);
            }
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreateDialog.
        outState.putBoolean("extra_send_flagged_abuse_finished", abuseReported);
        outState.putBoolean("extra_should_hide_entity", shouldHideEntity);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View createDialogView() {
        flagAbuseDialogView = new FlagAbuseDialogView(this, getContext());
        return flagAbuseDialogView;
    }

    @Override
    public AlertDialog buildDialog(View view) {
        // The negative button has a null listener, so it only closes the dialog; no positive
        // button is added. show() is called before returning so that setCloseButtonText can get
        // the button, since AlertDialog creates its buttons only once shown.
        alertDialog = new AlertDialog.Builder(getActivity(), R.style.PelbezaAlertDialog)
                .setView(view)
                .setNegativeButton(getArguments().getInt("negativeButton"), null)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // Only a finished report, whether it succeeded or failed, hides anything; closing before a
        // result leaves the host untouched.
        if (abuseReported) {
            hideFlaggedEntity(shouldHideEntity);
        }
    }

    @Override
    public void onNetworkError() {
        // Shows a toast and closes without setting abuseReported, so nothing is hidden.
        AlertToast.makeText(getActivity(), R.string.error_notifying_skip_placement);
        dismiss();
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if no reason was picked.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onReasonClicked(FlagAbuseReason reason) {
        String entityId = BundleHelper.getEntityId(getArguments());
        FlagAbuseType flaggedAbuseType = BundleHelper.getFlagAbuseType(getArguments());
        // The request carries the reason code and the type's toString form. The returned
        // subscription is kept so onDestroyView can cancel it.
        subscription = sendFlaggedAbuseUseCase.execute(
                new FlaggedAbuseSentObserver(this),
                new SendFlaggedAbuseUseCase.InteractionArgument(
                        entityId, reason.getCode(), flaggedAbuseType.toString())
        );
        flagAbuseDialogView.showLoading();
    }

    @Override
    public void onAbuseReported(Boolean shouldHideEntity) {
        // Records the outcome before updating the view. For example, a result of false leaves
        // abuseReported true and shouldHideEntity false, so onDismissed still calls
        // hideFlaggedEntity, with false.
        this.shouldHideEntity = shouldHideEntity;
        abuseReported = true;
        flagAbuseDialogView.showCompletion();
        setCloseButtonText();
    }

    @Override
    public void onErrorSendingAbuseFlagged() {
        // A failed send still counts as reported, with hiding on, so the host hides the entity on
        // dismissal anyway.
        shouldHideEntity = true;
        abuseReported = true;
        AlertToast.makeText(getActivity(), R.string.error_flagging_abuse);
        dismiss();
    }

    private void setCloseButtonText() {
        // The dialog must already have been shown, or getButton returns null.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.close);
    }

    private void hideFlaggedEntity(Boolean shouldHide) {
        FlagAbuseType flaggedAbuseType = BundleHelper.getFlagAbuseType(getArguments());
        ((BottomBarActivity) getActivity()).hideFlaggedEntity(flaggedAbuseType, shouldHide);
    }

    /**
     * Each constant carries the string sent as the reason code in the report.
     */
    public enum FlagAbuseReason {
        spam("SPAM"),
        not_helpful("NOT_HELPFUL"),
        harmful("ABUSIVE_HARMFUL");

        private final String code;

        FlagAbuseReason(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
