package com.pelbeza.android.base_ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog driven by the argument Bundle from Builder; subclasses override onPositiveClicked
 * and onDismissed rather than the dialog callbacks.
 */
public abstract class PelbezaAlertDialog extends BaseDialogFragment {
    public static final String TAG = "PelbezaAlertDialog";

    /**
     * build() returns the Bundle it holds, not a copy, so calling a setter after build() still
     * changes the returned arguments.
     */
    public static class Builder {
        final Bundle arguments = new Bundle();

        public Builder setTitle(String str) {
            this.arguments.putString("title", str);
            return this;
        }

        public Builder setIcon(int i) {
            this.arguments.putInt("icon_resource", i);
            return this;
        }

        public Builder setPositiveButton(int i) {
            this.arguments.putInt("positiveButton", i);
            return this;
        }

        public Builder setNegativeButton(int i) {
            this.arguments.putInt("negativeButton", i);
            return this;
        }

        public Builder setBody(String str) {
            this.arguments.putString("body", str);
            return this;
        }

        public Bundle build() {
            return this.arguments;
        }

        /**
         * Defaults for all six keys go in first, so a built Bundle always holds every key
         * createDialogView and buildDialog read.
         */
        public Builder() {
            // An icon of 0 makes PelbezaAlertDialogView hide the icon container.
            this.arguments.putInt("icon_resource", 0);
            this.arguments.putInt("positiveButton", 17039370);
            this.arguments.putInt("negativeButton", 17039360);
            // Empty title and body strings are blank, so the view hides those text views unless a
            // setter replaces them.
            this.arguments.putString("title", "");
            this.arguments.putString("body", "");
            this.arguments.putBoolean("efficacyStudy", false);
        }
    }

    @Deprecated
    public static Bundle createArguments(int i, String str, String str2, int i2, int i3, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon_resource", i);
        bundle.putInt("positiveButton", i2);
        bundle.putInt("negativeButton", i3);
        bundle.putString("title", str);
        bundle.putString("body", str2);
        bundle.putBoolean("efficacyStudy", z);
        return bundle;
    }

    @Deprecated
    public static Bundle createArguments(int i, String str, String str2, int i2, int i3) {
        // Same as the six-argument form with the efficacy-study text off.
        return createArguments(i, str, str2, i2, i3, false);
    }

    public static SourcePage getDialogSourcePage(ComponentType componentType, ComponentIcon componentIcon) {
        // A null componentType throws NullPointerException at the switch.
        switch (componentType) {
            case review_my_vocab:
                return SourcePage.vocab_trainer;
            case grammar_discover:
                return SourcePage.grammar_discover;
            case grammar_develop:
                return SourcePage.grammar_form;
            case grammar_practice:
                return SourcePage.grammar_practice;
            default:
                // Types without their own case map to conversation only when the icon check
                // matches, and to quiz otherwise.
                if (ComponentType.isConversationActivity(componentType, componentIcon)) {
                    return SourcePage.conversation;
                }
                return SourcePage.quiz;
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog createDialog = createDialog();
        // The call order matters: setCancelable(false) comes last, so its value is the one that
        // stands.
        createDialog.setCanceledOnTouchOutside(true);
        createDialog.setCancelable(false);
        return createDialog;
    }

    protected AlertDialog createDialog() {
        AlertDialog buildDialog = buildDialog(createDialogView());
        buildDialog.setOnShowListener(dialogInterface -> setupButtonListeners(dialogInterface));
        return buildDialog;
    }

    // Listeners are set once the dialog is shown so that clicks don't dismiss it automatically
    private void setupButtonListeners(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        // Both buttons exist because buildDialog always sets a positive and a negative button.
        alertDialog.getButton(-1).setOnClickListener(view -> onPositiveButtonClicked(view));
        alertDialog.getButton(-2).setOnClickListener(view -> onNegativeButtonClicked(view));
    }

    private void onPositiveButtonClicked(View view) {
        onPositiveClicked();
    }

    private void onNegativeButtonClicked(View view) {
        // The negative button only dismisses; subclasses change this through dismissDialog().
        dismissDialog();
    }

    protected View createDialogView() {
        PelbezaAlertDialogView pelbezaAlertDialogView = new PelbezaAlertDialogView(getContext());
        // Requires non-null arguments; absent keys fall back to 0, null and false.
        pelbezaAlertDialogView.setIcon(getArguments().getInt("icon_resource"));
        pelbezaAlertDialogView.setTitle(getArguments().getString("title"));
        pelbezaAlertDialogView.setBody(getArguments().getString("body"));
        pelbezaAlertDialogView.setEfficacyStudyText(getArguments().getBoolean("efficacyStudy"));
        return pelbezaAlertDialogView;
    }

    protected void dismissDialog() {
        dismiss();
    }

    protected AlertDialog buildDialog(View view) {
        // Listeners are passed as null here and attached in setupButtonListeners once the dialog
        // is shown.
        return new AlertDialog.Builder(getActivity(), R.style.AlertDialogFragment).setPositiveButton(getArguments().getInt("positiveButton"), null).setNegativeButton(getArguments().getInt("negativeButton"), null).setView(view).create();
    }

    protected void onPositiveClicked() {
    }

    /**
     * Final so dismissal always reaches super; subclasses hook in through onDismissed().
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        onDismissed();
    }

    protected void onDismissed() {
    }

    public void onDestroyView() {
        if (getDialog() != null) {
            // Removing the dismiss message means a later dismiss of this dialog no longer sends a
            // callback to a fragment whose view is destroyed.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    protected void inject2() {
    }
}
