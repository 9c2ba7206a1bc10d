/*
 * Shows a modal message that the session time has run out, with a continue button and a cancel
 * button. Pressing continue forwards the choice to the hosting activity, but only if that activity
 * implements the callback interface declared here. Cancel only closes the dialog.
 */
package com.pelbeza.android.ui.course.exercise.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseDialogFragment;

import androidx.appcompat.app.AlertDialog;

public class TimeRanOutDialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment newInstance() {
        return new TimeRanOutDialogFragment();
    }

    /**
     * Like the other injectable fragments, it needs an attached context to reach the component
     * graph.
     */
    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getDialogFragmentComponent()
                .inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.PopUpDialogTheme);
        // Because the dialog is not cancelable, the back key and outside taps do not dismiss it,
        // so the user has to pick a button. A null negative listener means cancel just closes the
        // dialog.
        builder.setMessage(R.string.session_finished).setCancelable(false)
                .setPositiveButton(R.string.session_finished_continue, this::notifyContinueClicked).setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    private void notifyContinueClicked(DialogInterface dialog, int which) {
        // Does nothing when the activity is null or does not implement the callback, so hosts that
        // ignore this event need no extra code.
        if (getActivity() instanceof TimeRanOutCallback) {
            ((TimeRanOutCallback) (getActivity())).onTimeRanOutContinueClicked();
        }

    }

    /**
     * Hosts implement this to learn that the user chose to continue.
     */
    public interface TimeRanOutCallback {
        void onTimeRanOutContinueClicked();
    }
}
