/*
 * Dialog for choosing a fluency level for a language, built around a
 * SocialFluencySelectorDialogView. The language level passed to newInstance is stored serialized
 * in the arguments and given to the view together with a starting value. OK reads the selected
 * index and delivers it to the target fragment's onActivityResult, then dismisses the dialog.
 */
package com.pelbeza.android.ui.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.ui.dialog.views.SocialFluencySelectorDialogView;

public class SocialFluencySelectorDialogFragment extends PelbezaAlertDialog {

    private SocialFluencySelectorDialogView mFluencySelectorView;

    public static SocialFluencySelectorDialogFragment newInstance(UiLanguageLevel selectedLanguageLevel) {
        Bundle args = createFluencyArguments(selectedLanguageLevel);
        SocialFluencySelectorDialogFragment dialog = new SocialFluencySelectorDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The language level must be Serializable for putSerializable to accept it; it is cast back to
     * UiLanguageLevel in createDialogView.
     */
    private static Bundle createFluencyArguments(UiLanguageLevel selectedLanguageLevel) {
        final Bundle args = new Bundle();
        args.putInt("positiveButton", R.string.ok);
        args.putInt("negativeButton", R.string.cancel);
        args.putSerializable("language", selectedLanguageLevel);
        return args;
    }

    @Override
    public View createDialogView() {
        int initialProgress = 4;
        // The view is kept in a field because onPositiveClicked reads the selection from it, so
        // createDialogView must have run first.
        mFluencySelectorView = new SocialFluencySelectorDialogView(getContext());

        mFluencySelectorView.init(initialProgress, (UiLanguageLevel) getArguments()
                .getSerializable("language"));
        return mFluencySelectorView;
    }

    @Override
    public void onPositiveClicked() {
        int fluencyLevelIndex = mFluencySelectorView.getSelectedFluencyLevelIndex();
        // The index travels as the resultCode argument and the intent is only the host activity's
        // own intent, so the target must read the level from resultCode; for example, index 2
        // arrives as resultCode 2.
        getTargetFragment().onActivityResult(getTargetRequestCode(), fluencyLevelIndex, getActivity().getIntent());
        dismiss();
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
