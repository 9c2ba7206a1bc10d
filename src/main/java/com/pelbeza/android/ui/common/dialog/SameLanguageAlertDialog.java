/*
 * Onboarding dialog saying the selected language is already chosen. Its message names that
 * language and its icon is the language's flag. Continue sends an analytics event, dismisses the
 * dialog and asks the host OnBoardingActivity to open registration for the stored language. The
 * other dismissal path sends a cancel event before the base dismissal runs.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

public class SameLanguageAlertDialog extends PelbezaAlertDialog {

    public static SameLanguageAlertDialog newInstance(Context context, UiLanguage selectedLanguage) {
        // The language's user-facing name is formatted into the message at creation time, so the
        // stored message text is fixed from then on.
        Bundle bundle = createArguments(selectedLanguage.getFlagResId(),
                context.getString(R.string.language_already_chosen_title),
                context.getString(R.string.language_already_chosen_message, context.getString(selectedLanguage.getUserFacingStringResId())),
                R.string.continue_in, R.string.cancel);
        // Only the language value is stored for the continue action; the message already holds its
        // display name.
        BundleHelper.putLearningLanguage(bundle, selectedLanguage.getLanguage());

        SameLanguageAlertDialog sameLanguageAlertDialog = new SameLanguageAlertDialog();
        sameLanguageAlertDialog.setArguments(bundle);

        return sameLanguageAlertDialog;
    }

    @Override
    public void onPositiveClicked() {
        mAnalyticsSender.sendInterfaceCourseLanguageContinued();
        dismiss();
        // The host must be an OnBoardingActivity; any other host makes this cast throw.
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) getActivity();
        onBoardingActivity.openRegisterFragment(BundleHelper.getLearningLanguage(getArguments()));
    }

    @Override
    protected void dismissDialog() {
        // The cancel event is sent before the base class dismisses the dialog.
        mAnalyticsSender.sendInterfaceCourseLanguageCancelled();
        super.dismissDialog();
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
