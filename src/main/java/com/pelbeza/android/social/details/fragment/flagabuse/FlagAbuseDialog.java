/*
 * Shows a dialog that lets the user flag an entity for abuse, sends the chosen reason, and tells
 * the hosting screen whether to hide that entity. The fragment builds an AbuseAlertDialogView as
 * its content and an AlertDialog2 that has only a negative button. Picking a reason calls
 * onReasonClicked, which starts SendFlaggedAbuseUseCase with a ReportAbuseCallback. The result
 * comes back through onAbuseReported, onErrorSendingAbuseFlagged or onNetworkError.
 * abuseReportFinished and shouldHideEntity survive recreation through the saved-state bundle, and
 * once finished, onDialogStart passes shouldHideEntity to a CommunityNavigator host.
 */
package com.pelbeza.android.social.details.fragment.flagabuse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;

import unnamed.AbuseAlertDialogView;
import unnamed.AbuseDialogInjector;
import unnamed.AlertDialog2;
import unnamed.BaseDialogFragment2;
import unnamed.BundleArguments;
import unnamed.ColorResources;
import unnamed.CommunityNavigator;
import androidx.core.content.ContextCompat;
import unnamed.ReportAbuseCallback;
import unnamed.RxSubscription;
import unnamed.SendFlaggedAbuseUseCase;
import unnamed.StringResources;
import unnamed.StyleIds;

public class FlagAbuseDialog extends BaseDialogFragment2 implements AbuseAlertDialogView.AbuseAlertListener, ReportAbuseCallback.ReportAbuseListener {
    /**
     * Set when a report succeeds or fails with a server error; it drives both restoring the
     * completion view and hiding the entity in onDialogStart.
     */
    public boolean abuseReportFinished;
    public AlertDialog2 alertDialog;
    public SendFlaggedAbuseUseCase reportAbuseUseCase;
    /**
     * Whether the host should hide the flagged entity; it comes from the report result, or is
     * forced to true on a send error.
     */
    public boolean shouldHideEntity;
    /**
     * Holds only the subscription from the most recent onReasonClicked.
     */
    public RxSubscription subscription;
    public AbuseAlertDialogView dialogView;

    /**
     * Each reason carries the code sent to the server, e.g. harmful sends "ABUSIVE_HARMFUL".
     */
    public enum FlagAbuseReason {
        spam("SPAM"),
        not_helpful("NOT_HELPFUL"),
        harmful("ABUSIVE_HARMFUL");

        public final String code;

        FlagAbuseReason(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }

    public static FlagAbuseDialog newInstance(String entityId, FlagAbuseType flagAbuseType) {
        FlagAbuseDialog fragment = new FlagAbuseDialog();
        fragment.setArguments(createArguments(entityId, flagAbuseType));
        return fragment;
    }

    /**
     * Stores the entity id, the abuse type and the cancel string id as the negative-button label;
     * createAlertDialog reads the label back under the same "negativeButton" key.
     */
    public static Bundle createArguments(String entityId, FlagAbuseType flagAbuseType) {
        Bundle bundle = new Bundle();
        BundleArguments.putEntityId(bundle, entityId);
        BundleArguments.putFlagAbuseType(bundle, flagAbuseType);
        bundle.putInt("negativeButton", StringResources.cancel);
        return bundle;
    }

    @Override
    public View getAlertDialogView() {
        this.dialogView = new AbuseAlertDialogView(this, getContext());
        return this.dialogView;
    }

    @Override
    public AlertDialog2 createAlertDialog(View customView) {
        // The negative button has no click listener, so pressing it just closes the dialog;
        // updateOkButton later relabels this same button.
        this.alertDialog = new AlertDialog2.AlertDialogBuilder(getActivity(), StyleIds.AbuseAlertDialogFragment).setView(customView).setNegativeButton(getArguments().getInt("negativeButton"), null).create();
        this.alertDialog.show();
        return this.alertDialog;
    }

    @Override
    public void onAbuseReported(Boolean shouldHideEntity) {
        // Unboxes the argument, so a null Boolean throws here.
        this.shouldHideEntity = shouldHideEntity.booleanValue();
        this.abuseReportFinished = true;
        this.dialogView.showCompletion();
        updateOkButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, ahead of onCreateDialog and any reason click that uses
        // reportAbuseUseCase.
        AbuseDialogInjector.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (savedInstanceState != null) {
            this.abuseReportFinished = savedInstanceState.getBoolean("extra_send_flagged_abuse_finished");
            this.shouldHideEntity = savedInstanceState.getBoolean("extra_should_hide_entity");
            // Placed after super.onCreateDialog because onAbuseReported reads dialogView and
            // alertDialog; restoring a finished report redraws the completion view and the OK
            // button.
            if (this.abuseReportFinished) {
                onAbuseReported(Boolean.valueOf(this.shouldHideEntity));
            }
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no reason was ever clicked.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    @Override
    public void onErrorSendingAbuseFlagged() {
        // A server error still counts as finished, and the entity is marked to be hidden, though
        // dismiss follows at once.
        this.shouldHideEntity = true;
        this.abuseReportFinished = true;
        AlertToast.makeText(getActivity(), StringResources.error_unspecified);
        dismiss();
    }

    @Override
    public void onNetworkError() {
        // Unlike the server-error path, a network error leaves both flags as they were.
        AlertToast.makeText(getActivity(), StringResources.error_network_needed);
        dismiss();
    }

    @Override
    public void onReasonClicked(FlagAbuseReason reportReason) {
        String entityId = BundleArguments.getEntityId(getArguments());
        FlagAbuseType flagAbuseType = BundleArguments.getFlagAbuseType(getArguments());
        // For not_helpful, the params carry the entity id from the arguments, "NOT_HELPFUL" and
        // the FlagAbuseType's toString(); the loading view shows while the callback is pending.
        this.subscription = this.reportAbuseUseCase.execute(new ReportAbuseCallback(this), new SendFlaggedAbuseUseCase.SendFlaggedAbuseParams(entityId, reportReason.getCode(), flagAbuseType.toString()));
        this.dialogView.showLoading();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreateDialog.
        outState.putBoolean("extra_send_flagged_abuse_finished", this.abuseReportFinished);
        outState.putBoolean("extra_should_hide_entity", this.shouldHideEntity);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogStart() {
        super.onDialogStart();
        // Runs on every dialog start after the report has finished, so a restarted dialog tells
        // the host again.
        if (this.abuseReportFinished) {
            hideFlaggedEntity(this.shouldHideEntity);
        }
    }

    public final void hideFlaggedEntity(Boolean shouldHideEntity) {
        FlagAbuseType flagAbuseType = BundleArguments.getFlagAbuseType(getArguments());
        // A host that is not a CommunityNavigator is told nothing.
        if (getActivity() instanceof CommunityNavigator) {
            ((CommunityNavigator) getActivity()).hideFlaggedEntity(flagAbuseType, shouldHideEntity);
        }
    }

    // Turns the negative (-2) button into the acknowledgement button once the report is done.
    public final void updateOkButton() {
        this.alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(requireContext(), ColorResources.pelbeza_blue));
        this.alertDialog.getButton(-2).setText(StringResources.ok_thanks);
    }
}
