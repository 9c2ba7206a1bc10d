/*
 * No-internet dialog for exercise loading. Retry asks an ExercisesActivity host to reload the
 * exercise whose position newInstance stored in the arguments. Every other way out dismisses the
 * dialog and finishes the host activity. The actionTaken flag records that retry was chosen, so
 * that the dismissal callback does not also close the activity.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;

public class OfflineDialogFragment extends PelbezaAlertDialog {

    /**
     * Set only by the positive button and read in onDismissed, where it separates a retry from
     * every other dismissal.
     */
    private boolean actionTaken = false;

    public static OfflineDialogFragment newInstance(Context context, int exercisePosition,
            SourcePage sourcePage) {

        OfflineDialogFragment offlineDialogFragment = new OfflineDialogFragment();
        Bundle bundle = createArguments(R.drawable.ic_offline, context.getString(R.string.no_internet), context.getString(R.string.no_internet_message), R.string.retry, R.string.no_thanks);
        BundleHelper.putExercisePosition(bundle, exercisePosition);
        BundleHelper.putSourcePage(bundle, sourcePage);

        offlineDialogFragment.setArguments(bundle);

        return offlineDialogFragment;
    }

    @Override
    public void onPositiveClicked() {
        // For a host other than ExercisesActivity nothing is retried, but the dialog is still
        // dismissed without finishing the activity.
        if (getActivity() != null && getActivity() instanceof ExercisesActivity) {
            ((ExercisesActivity) getActivity()).retryLoadingExercise(
                    BundleHelper.getExercisePosition(getArguments()));
        }
        // This must already be true when onDismissed runs, or the retry would be followed by
        // finishing the activity.
        actionTaken = true;
        dismiss();
    }
    
    @Override
    public void dismissDialog() {
        dismissAndFinish();
        actionTaken = false;
    }

    /**
     * Shared by the explicit dismiss path and the outside-tap path, so both end by closing the
     * host activity.
     */
    private void dismissAndFinish() {
        dismiss();
        getActivity().finish();
    }
    
    @Override
    public void onDismissed() {
        if (!actionTaken) { // In case user taps outside the dialog
            dismissAndFinish();
        }
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
