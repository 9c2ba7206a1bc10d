/*
 * Confirmation dialog for awarding a best correction. The factory puts the title, the message, the
 * button labels and a correction id into the fragment arguments. The positive button gives that id
 * back to the target fragment, which must be a SocialDetailsFragment.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;

public class BestCorrectionAlertDialog extends PelbezaAlertDialog {

    public static BestCorrectionAlertDialog newInstance(Context context, String correctionId) {
        // The leading 0 is passed to createArguments unchanged. The correction id is added to the
        // same bundle afterwards, so it is restored with the other arguments when the fragment is
        // recreated.
        Bundle args = PelbezaAlertDialog.createArguments(0,
                context.getString(R.string.best_correction_title),
                context.getString(R.string.award_best_correction),
                R.string.choose, R.string.cancel);
        BundleHelper.putCorrectionId(args, correctionId);
        BestCorrectionAlertDialog bestCorrectionAlertDialog = new BestCorrectionAlertDialog();
        bestCorrectionAlertDialog.setArguments(args);
        return bestCorrectionAlertDialog;
    }

    @Override
    public void onPositiveClicked() {
        // Dismisses first, then reads the id from getArguments(), which stay on the fragment. The
        // target fragment must be set and must be a SocialDetailsFragment, or the cast or the call
        // throws.
        dismiss();
        SocialDetailsFragment targetFragment = (SocialDetailsFragment) getTargetFragment();
        targetFragment.sendBestCorrectionAward(BundleHelper.getCorrectionId(getArguments()));
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
