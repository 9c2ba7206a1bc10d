/*
 * Confirmation dialog shown when a lesson download would be interrupted, with an empty title,
 * continue and cancel buttons, and the learning language stored in its arguments. The positive
 * button dismisses the dialog and asks the target CourseSelectionFragment to stop the download
 * service for that language.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.languages.CourseSelectionFragment;

public class StopLessonDownloadAlertDialog extends PelbezaAlertDialog {

    public static StopLessonDownloadAlertDialog newInstance(Context context, Language language) {
        Bundle bundle = createArguments(0, "", context.getString(R.string.delete_download_interrupted_message), R.string.continue_in, R.string.cancel);
        BundleHelper.putLearningLanguage(bundle, language);

        StopLessonDownloadAlertDialog signUpGoogleDialog = new StopLessonDownloadAlertDialog();
        signUpGoogleDialog.setArguments(bundle);

        return signUpGoogleDialog;
    }

    @Override
    public void onPositiveClicked() {
        // The target fragment must be a CourseSelectionFragment; any other type makes this cast
        // throw.
        dismiss();
        ((CourseSelectionFragment) getTargetFragment()).stopLessonDownloadService(BundleHelper.getLearningLanguage(getArguments()));
    }
}
