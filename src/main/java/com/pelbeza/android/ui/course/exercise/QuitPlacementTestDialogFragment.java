/*
 * Confirmation dialog for leaving a placement test, with three buttons. Cancel just closes it.
 * Continue logs a reattempt, opens the placement chooser for the learning language and finishes
 * the activity. Go back asks the presenter to report the quit with the transaction id and both
 * languages. The presenter answers through the SkipPlacementTestView callbacks: on success the
 * dialog logs the abandonment, opens the main screen and closes itself and the activity; on
 * failure it only shows a toast and stays open.
 */
package com.pelbeza.android.ui.course.exercise;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.module.presentation.QuitPlacementTestPresentationModule;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.presentation.course.navigation.SkipPlacementTestView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import androidx.appcompat.app.AlertDialog;

public class QuitPlacementTestDialogFragment extends BaseDialogFragment implements SkipPlacementTestView {

    /**
     * These fields are non-private so the injected component can write them in inject(). They are
     * null until that has run.
     */
    QuitPlacementTestPresenter quitPlacementTestPresenter;

    AnalyticsSender mAnalyticsSender;

    Language mInterfaceLanguage;

    SessionPreferencesDataSource sessionPreferencesDataSource;

    public QuitPlacementTestDialogFragment() {
    }

    /**
     * Stores all three values in the arguments bundle. The dialog reads them back when quitting,
     * reattempting or reporting abandonment.
     */
    public static BaseDialogFragment newInstance(String placementTestTransactionId,
            Language courseLanguage, int exercisesCompleted) {
        QuitPlacementTestDialogFragment fragment = new QuitPlacementTestDialogFragment();
        Bundle argsBundle = new Bundle();
        BundleHelper.putLearningLanguage(argsBundle, courseLanguage);
        BundleHelper.putExerciseCompletedCount(argsBundle, exercisesCompleted);
        BundleHelper.putPlacementTestTransactionId(argsBundle, placementTestTransactionId);
        fragment.setArguments(argsBundle);
        return fragment;
    }

    /**
     * Builds the dialog subcomponent with a module bound to this fragment as the view, then fills
     * this fragment's fields from it.
     */
    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent()
                .getQuitPlacementTestPresentation(
                        new QuitPlacementTestPresentationModule(this)).inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel has no listener, so a click only dismisses the dialog. Go back also gets null
        // here; its real listener is attached once the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.ConfirmationDialogTheme)
                .setTitle(R.string.are_you_sure)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.continue_tag,
                        (dialog1, which) -> QuitPlacementTestDialogFragment.this.onReattemptButtonClicked(dialog1, which)).setPositiveButton(
                        R.string.positive_button_go_back, null)
                .create();

        // The buttons can only be fetched once the dialog is shown, which is why this waits for
        // the show listener.
        dialog.setOnShowListener(dialog2 -> QuitPlacementTestDialogFragment.this.setupPositiveButtonListener(dialog2));

        return dialog;
    }

    private void onReattemptButtonClicked(DialogInterface dialog, int which) {
        reattemptPlacementTest();
    }

    // The positive button's listener is replaced once shown, so a click does not dismiss the dialog by itself
    private void setupPositiveButtonListener(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> QuitPlacementTestDialogFragment.this.onPositiveButtonClicked(v));
    }

    private void onPositiveButtonClicked(View v) {
        quitPlacementTest();
    }

    private void quitPlacementTest() {
        // The transaction id and learning language come from the arguments set in newInstance. The
        // result arrives later through onBackendNotified or showErrorNotifyingBackend.
        quitPlacementTestPresenter.quitTest(BundleHelper.getPlacementTestTransactionId(getArguments()), this.mInterfaceLanguage, BundleHelper.getLearningLanguage(getArguments()));
    }

    private void reattemptPlacementTest() {
        Language language = BundleHelper.getLearningLanguage(getArguments());
        // Sends how many placement tests have been taken so far, as kept in session preferences.
        mAnalyticsSender.sendPlacementTestReattempted(
                sessionPreferencesDataSource.getPlacementTestTakenTimes());
        mNavigator.openPlacementChooserScreen(getActivity(), language);
        // The host activity is finished right after the chooser is started, so pressing back does
        // not return to it.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter after the base-class view cleanup.
        quitPlacementTestPresenter.onDestroy();
    }

    @Override
    public void onBackendNotified() {
        // Logs how many exercises were completed before quitting, read from the arguments.
        mAnalyticsSender.sendPlacementTestAbandoned(BundleHelper.getNumExercisesCompleted(getArguments()));
        // Opens the main screen with no deeplink, then closes the dialog and its activity.
        mNavigator.openBottomBarScreenFromDeeplink(getActivity(), null, false);
        dismiss();
        getActivity().finish();
    }

    @Override
    public void showErrorNotifyingBackend() {
        // The dialog stays open, so the user can press go back again to retry.
        AlertToast.makeText(getActivity(), R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
