/*
 * Confirmation dialog for removing a best-correction award. The correction id travels in the
 * arguments, and the positive button dismisses the dialog and hands that id to the target
 * fragment. Before showing the dialog, the caller must set a SocialDetailsFragment as its target
 * fragment.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;

public class RemoveBestCorrectionAlertDialog extends PelbezaAlertDialog {

    public static RemoveBestCorrectionAlertDialog newInstance(Context context, String correctionId) {

        Bundle bundle = createArguments(0, context.getString(R.string.remove_award), context.getString(R.string.correction_remove_description), R.string.remove, R.string.cancel);
        BundleHelper.putCorrectionId(bundle, correctionId);

        RemoveBestCorrectionAlertDialog removeBestCorrectionAlertDialog = new RemoveBestCorrectionAlertDialog();
        removeBestCorrectionAlertDialog.setArguments(bundle);

        return removeBestCorrectionAlertDialog;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
        // Any target other than a SocialDetailsFragment makes this cast throw.
        SocialDetailsFragment targetFragment = (SocialDetailsFragment) getTargetFragment();
        // The id is read back from the arguments, so it is still available after the fragment has
        // been recreated.
        targetFragment.removeBestCorrectionAward(BundleHelper.getCorrectionId(getArguments()));
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
