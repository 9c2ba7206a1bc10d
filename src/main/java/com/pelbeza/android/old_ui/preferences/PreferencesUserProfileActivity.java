/*
 * Hosts the user-profile settings screen and relays between the profile fragment, the voucher-code
 * dialog and two presenters. The fragment and dialog report user actions through the callback
 * methods, which the activity forwards to the voucher-code presenter or the session presenter.
 * Those presenters answer through the view methods to toggle the voucher option, drive the
 * dialog's send button, show toasts or finish a logout. Presenters and helpers arrive through
 * injectComponent, and the fragment and dialog references are created or recovered in
 * onContentCreate; the dialog methods act on the reference set by openSendVoucherCodeForm or
 * recovered on recreation.
 */
package com.pelbeza.android.old_ui.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.widget.Toast;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.AlertToast.Style;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.business.sync.CheckLessonsDownloadedService;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.module.presentation.CloseSessionPresentationModule;
import com.pelbeza.android.module.presentation.VoucherCodePresentationModule;
import com.pelbeza.android.old_ui.SendVoucherDialogFragment;
import com.pelbeza.android.presentation.session.SessionCloseView;
import com.pelbeza.android.presentation.session.SessionPresenter;
import com.pelbeza.android.presentation.voucher.SendVoucherCodePresenter;
import com.pelbeza.android.presentation.voucher.SendVoucherCodeView;
import com.pelbeza.android.ui.CrownActionBarActivity;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;

import javax.inject.Inject;

import androidx.work.WorkManager;
import io.reactivex.schedulers.Schedulers;

public class PreferencesUserProfileActivity extends CrownActionBarActivity
        implements SendVoucherDialogFragment.FragmentCallback, PreferencesUserProfileFragment.PreferencesProfileListener, SessionCloseView, SendVoucherCodeView {

    /**
     * Request code that launchForResult passes to startActivityForResult, so the launching
     * fragment can recognise this screen's result.
     */
    public static final int REQUEST_CODE = 69;

    @Inject
    SendVoucherCodePresenter sendVoucherCodePresenter;

    @Inject
    FacebookSessionOpenerHelper facebookSessionOpenerHelper;
    @Inject
    SessionPresenter sessionPresenter;
    @Inject
    PelbezaDatabase pelbezaDatabase;
    private PreferencesUserProfileFragment preferencesUserProfileFragment;
    private SendVoucherDialogFragment sendVoucherDialogFragment;

    @Override
    public int getFragmentContainerId() {
        return R.id.fragment_content_container;
    }

    /**
     * The result comes back to the given fragment, not to its activity; refreshUserData sets it to
     * RESULT_OK.
     */
    public static void launchForResult(Fragment fragment) {
        final Intent intent = new Intent(fragment.getActivity(), PreferencesUserProfileActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onContentCreate(Bundle bundle) {
        super.onContentCreate(bundle);

        // A null bundle means a fresh start, so a new profile fragment is built; on recreation the
        // fragment manager has already restored the fragments, so they are looked up instead of
        // created twice.
        if (bundle == null) {
            preferencesUserProfileFragment = PreferencesUserProfileFragment.Companion.newInstance(this);
            openFragment(preferencesUserProfileFragment, false);
        } else {
            preferencesUserProfileFragment = (PreferencesUserProfileFragment) getSupportFragmentManager().findFragmentById(getContentViewId());
            // Uses the same "Voucher code" tag that openSendVoucherCodeForm shows the dialog
            // under; this yields null when the dialog was not showing.
            sendVoucherDialogFragment = (SendVoucherDialogFragment) getSupportFragmentManager().findFragmentByTag("Voucher code");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The voucher presenter is resumed on each return to the foreground, not only on first
        // creation.
        sendVoucherCodePresenter.onResume();
    }

    @Override
    public void onDestroy() {
        sessionPresenter.onDestroy();
        sendVoucherCodePresenter.onDestroy();

        super.onDestroy();
    }


    @Override
    public String getTitleText() {
        return getString(R.string.settings_title);
    }

    @Override
    public void injectComponent(CrownActionBarPresentationComponent component) {
        // Builds the profile subcomponent with modules that take this activity as the
        // session-close view and the voucher-code view, then fills the @Inject fields above.
        component.getEditUserProfileComponent(new CloseSessionPresentationModule(this), new VoucherCodePresentationModule(this)).inject(this);
    }

    @Override
    public void disableVoucherCodeOption() {
        preferencesUserProfileFragment.disableVoucherCodeOption();
    }

    @Override
    public void enableVoucherCodeOption() {
        preferencesUserProfileFragment.enableVoucherCodeOption();
    }

    @Override
    public void openSendVoucherCodeForm() {
        // A new dialog replaces the stored reference each time, so later send-button and close
        // calls reach the one most recently shown.
        sendVoucherDialogFragment = SendVoucherDialogFragment.newInstance();
        FragmentUtils.showDialogFragment(this, sendVoucherDialogFragment, "Voucher code");
    }

    @Override
    public void closeSendVoucherCodeForm() {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state, where a plain dismiss would throw.
        sendVoucherDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void disableSendButton() {
        sendVoucherDialogFragment.disableSendButton();
    }

    @Override
    public void enableSendButton() {
        sendVoucherDialogFragment.enableSendButton();
    }

    @Override
    public void showErrorSendingFailed() {
        AlertToast.makeText(this, R.string.error_network_problems, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorVoucherCodeInvalid() {
        AlertToast.makeText(this, R.string.voucher_code_invalid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshUserData() {
        preferencesUserProfileFragment.refreshUserData();
        // Marks the result OK so the fragment that launched this screen learns the profile data
        // changed.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void showCodeIsValid() {
        // Same toast helper as the error messages, but with the SUCCESS style.
        AlertToast.makeText(this, R.string.voucher_code_valid, Toast.LENGTH_SHORT, Style.SUCCESS).show();
    }

    @Override
    public void onSendVoucherCodeOptionClicked() {
        sendVoucherCodePresenter.onSendVoucherCodeMenuOptionClicked();
    }

    @Override
    public void onProfileLoaded(boolean userHasVoucher) {
        sendVoucherCodePresenter.onProfileLoaded(userHasVoucher);
    }

    @Override
    public void onLogoutClicked() {
        // Logout closes the Facebook session first, then asks the session presenter to close the
        // app session, then reports the event; mAnalyticsSender is inherited and filled by the
        // base-class injection.
        facebookSessionOpenerHelper.closeFacebookSession();
        sessionPresenter.closeSession();
        mAnalyticsSender.sendLogoutPressedEvent();

        // Stop the pending lesson download checks for the logged-out user
        WorkManager.getInstance(this).cancelAllWorkByTag(CheckLessonsDownloadedService.class.getSimpleName());

    }

    @Override
    public void onVoucherSubmitted(@NonNull String voucherCode) {
        sendVoucherCodePresenter.onSendButtonClicked(voucherCode);
    }

    @Override
    public void onFormViewCreated() {
        sendVoucherCodePresenter.onSendVoucherCodeFormUiReady();
    }

    @Override
    public void onVoucherCodeTextChanged(@NonNull String voucherCode) {
        sendVoucherCodePresenter.onVoucherCodeTextChanged(voucherCode);
    }

    @Override
    public void redirectToOnBoardingScreen() {
        getNavigator().openOnBoardingScreen(this);
    }

    @Override
    public void sendUserLoggedOutEvent() {
        mAnalyticsSender.sendUserLoggedOut();
    }

    @Override
    public void wipeDatabase() {
        // Clearing the tables must not run on the main thread
        Runnable runnable = pelbezaDatabase::clearAllTables;
        // scheduleDirect runs the clear once on the RxJava IO pool and returns at once; the
        // returned Disposable is not kept, so the wipe is neither awaited nor cancellable here.
        Schedulers.io().scheduleDirect(runnable);
    }

    @Override
    public void sendingVoucherFailed() {
        // The dialog's failure and success outcomes are turned into presenter calls, which then
        // choose the toast and form state.
        sendVoucherCodePresenter.onInvalidCode();
    }

    @Override
    public void sendingVoucherSucceed() {
        sendVoucherCodePresenter.onSuccessfulCode();
    }
}
