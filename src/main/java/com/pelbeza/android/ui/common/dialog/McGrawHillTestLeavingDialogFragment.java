/*
 * Confirmation dialog for leaving a test, with a title, a warning that points will not be saved,
 * an exit button and a cancel button. The positive button dismisses the dialog and then either
 * tells an ExercisesActivity host that the test was abandoned or finishes any other host activity.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;

public class McGrawHillTestLeavingDialogFragment extends PelbezaAlertDialog {

    public static McGrawHillTestLeavingDialogFragment newInstance(Context context) {
        Bundle args = PelbezaAlertDialog.createArguments(0, context.getString(R.string.leave_test), context.getString(R.string.points_wont_be_saved), R.string.exit_test, R.string.cancel);
        McGrawHillTestLeavingDialogFragment dialog = new McGrawHillTestLeavingDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
        // After dismiss the fragment may no longer be attached, and a null activity ends the
        // method with nothing further done.
        if (getActivity() == null) {
            return;
        }

        // Only ExercisesActivity gets the abandon notification; any other host is simply closed.
        if (getActivity() instanceof ExercisesActivity) {
            ((ExercisesActivity) getActivity()).onMcGrawHillTestAbandoned();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
