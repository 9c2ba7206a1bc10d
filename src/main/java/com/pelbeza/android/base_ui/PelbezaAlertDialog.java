/*
 * Base alert dialog fragment that reads its icon, title, body, button labels and efficacy-study
 * flag from its arguments Bundle, which Builder or the older createArguments produce.
 * onCreateDialog wraps a PelbezaAlertDialogView in an AlertDialog and attaches the button
 * listeners once the dialog is shown. The negative button dismisses the dialog, while the positive
 * one only calls onPositiveClicked for subclasses to override. onDismissed is the hook run after
 * every dismiss.
 */
package com.pelbeza.android.base_ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

import androidx.appcompat.app.AlertDialog;

public abstract class PelbezaAlertDialog extends BaseDialogFragment {
    public static final String TAG = "PelbezaAlertDialog";

    /**
     * Collects dialog arguments. The constructor first writes a default for each of the six keys,
     * so build() always yields a complete Bundle and each setter overwrites only one key.
     */
    public static class Builder {
        final Bundle arguments = new Bundle();

        public Builder setTitle(String title) {
            this.arguments.putString("title", title);
            return this;
        }

        public Builder setIcon(int iconResId) {
            this.arguments.putInt("icon_resource", iconResId);
            return this;
        }

        public Builder setPositiveButton(int textResId) {
            this.arguments.putInt("positiveButton", textResId);
            return this;
        }

        public Builder setNegativeButton(int textResId) {
            this.arguments.putInt("negativeButton", textResId);
            return this;
        }

        public Builder setBody(String body) {
            this.arguments.putString("body", body);
            return this;
        }

        /**
         * Returns the builder's own Bundle rather than a copy, so setters called after build()
         * still change it.
         */
        public Bundle build() {
            return this.arguments;
        }

        public Builder() {
            // An icon of 0 makes PelbezaAlertDialogView hide the icon container.
            this.arguments.putInt("icon_resource", 0);
            // Both buttons default to the platform's OK and Cancel strings.
            this.arguments.putInt("positiveButton", android.R.string.ok);
            this.arguments.putInt("negativeButton", android.R.string.cancel);
            this.arguments.putString("title", "");
            this.arguments.putString("body", "");
            this.arguments.putBoolean("efficacyStudy", false);
        }
    }

    /**
     * Writes the same six keys as Builder but with no defaults, so a null title or body reaches
     * the view unchanged.
     */
    @Deprecated
    public static Bundle createArguments(int iconResId, String title, String body, int positiveButtonResId, int negativeButtonResId, boolean efficacyStudy) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon_resource", iconResId);
        bundle.putInt("positiveButton", positiveButtonResId);
        bundle.putInt("negativeButton", negativeButtonResId);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putBoolean("efficacyStudy", efficacyStudy);
        return bundle;
    }

    @Deprecated
    public static Bundle createArguments(int iconResId, String title, String body, int positiveButtonResId, int negativeButtonResId) {
        return createArguments(iconResId, title, body, positiveButtonResId, negativeButtonResId, false);
    }

    /**
     * Four component types map directly; for example, grammar_develop maps to grammar_form. Any
     * other type becomes conversation when ComponentType.isConversationActivity accepts it
     * together with the icon, and quiz otherwise.
     */
    public static SourcePage getDialogSourcePage(ComponentType componentType, ComponentIcon componentIcon) {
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
                if (ComponentType.isConversationActivity(componentType, componentIcon)) {
                    return SourcePage.conversation;
                }
                return SourcePage.quiz;
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog createDialog = createDialog();
        createDialog.setCanceledOnTouchOutside(true);
        createDialog.setCancelable(false);
        return createDialog;
    }

    protected AlertDialog createDialog() {
        AlertDialog buildDialog = buildDialog(createDialogView());
        // AlertDialog.getButton returns the buttons only after the dialog is shown, so the
        // listeners are installed from the show listener rather than here.
        buildDialog.setOnShowListener(dialogInterface -> setupButtonListeners(dialogInterface));
        return buildDialog;
    }

    // Listeners are set once the dialog is shown so that clicks don't dismiss it automatically
    private void setupButtonListeners(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> onPositiveButtonClicked(view));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> onNegativeButtonClicked(view));
    }

    /**
     * Leaves the dialog open, so a subclass that wants it closed on the positive button must
     * dismiss it in onPositiveClicked.
     */
    private void onPositiveButtonClicked(View view) {
        onPositiveClicked();
    }

    private void onNegativeButtonClicked(View view) {
        dismissDialog();
    }

    /**
     * Needs non-null arguments. A missing key yields the Bundle's own default (0 for ints, null
     * for strings, false for booleans).
     */
    protected View createDialogView() {
        PelbezaAlertDialogView pelbezaAlertDialogView = new PelbezaAlertDialogView(getContext());
        pelbezaAlertDialogView.setIcon(getArguments().getInt("icon_resource"));
        pelbezaAlertDialogView.setTitle(getArguments().getString("title"));
        pelbezaAlertDialogView.setBody(getArguments().getString("body"));
        pelbezaAlertDialogView.setEfficacyStudyText(getArguments().getBoolean("efficacyStudy"));
        return pelbezaAlertDialogView;
    }

    protected void dismissDialog() {
        dismiss();
    }

    /**
     * Passing null click listeners still creates both buttons with their labels from the
     * arguments; their real handlers come from setupButtonListeners.
     */
    protected AlertDialog buildDialog(View view) {
        return new AlertDialog.Builder(getActivity(), R.style.AlertDialogFragment).setPositiveButton(getArguments().getInt("positiveButton"), null).setNegativeButton(getArguments().getInt("negativeButton"), null).setView(view).create();
    }

    protected void onPositiveClicked() {
    }

    /**
     * Final, so subclasses react through onDismissed, which runs after the framework's own dismiss
     * handling.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        onDismissed();
    }

    protected void onDismissed() {
    }

    /**
     * Clears the dialog's dismiss message before the view is torn down, so a later dismiss of that
     * dialog sends nothing to this fragment.
     */
    public void onDestroyView() {
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Empty, so discountAbTest also stays unset. getProperties must therefore not be reached with
     * a source page in the arguments unless a subclass injects it.
     */
    @Override
    protected void inject() {
    }
}
