/*
 * Asks the user to confirm retaking a level test. newInstance stores the icon, title, message and
 * button labels, plus the component id, learning language and level, in the arguments bundle. A
 * positive click closes the dialog and opens the navigator's test screen with those three values
 * read back.
 */
package com.pelbeza.android.ui.course;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.domain_model.course.Language;

public class RetakeTestWipeProgressAlertDialog extends PelbezaAlertDialog {
    public static RetakeTestWipeProgressAlertDialog newInstance(Context context, UiLesson uiLesson, String componentId, Language learningLanguage) {
        // The title is the lesson's level title, so uiLesson and its level must be non-null.
        Bundle createArguments = PelbezaAlertDialog.createArguments(R.drawable.ic_retake_test, uiLesson.getLevel().getTitle(), context.getString(R.string.retake_test_wipe_progress_message), R.string.choose, R.string.cancel);
        BundleHelper.putComponentId(createArguments, componentId);
        BundleHelper.putLearningLanguage(createArguments, learningLanguage);
        BundleHelper.putUiLevel(createArguments, uiLesson.getLevel());
        RetakeTestWipeProgressAlertDialog retakeTestWipeProgressAlertDialog = new RetakeTestWipeProgressAlertDialog();
        retakeTestWipeProgressAlertDialog.setArguments(createArguments);
        return retakeTestWipeProgressAlertDialog;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
        // Values are read from the arguments bundle rather than from fields, so they survive the
        // dialog being recreated; getActivity() is called after dismiss() within the same method.
        this.mNavigator.openMcGrawHillTestScreen(getActivity(), BundleHelper.getUiLevel(getArguments()), BundleHelper.getComponentId(getArguments()), BundleHelper.getLearningLanguage(getArguments()));
    }

    /**
     * Requires the application context to be a PelbezaApplication; otherwise the cast throws.
     */
    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
