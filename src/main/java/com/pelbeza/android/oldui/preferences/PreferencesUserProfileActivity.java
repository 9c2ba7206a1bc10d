/*
 * Settings screen that hosts the profile-editing fragment and, when requested, a voucher-code
 * dialog fragment. It serves as the view for the voucher presenter. Fragment callbacks arrive here
 * and are forwarded to the presenter. The presenter in turn calls back to open or close the form,
 * toggle the send button or voucher option, and show toasts. On a fresh start the profile fragment
 * is created and opened. After recreation both fragment references are read back from the fragment
 * manager.
 */
package com.pelbeza.android.oldui.preferences;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.ui.bottombar.CrownActionBarActivity;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.en.R;

import io.reactivex.schedulers.Schedulers;
import unnamed.EditUserProfileFragment;
import unnamed.SessionClosePresenter;
import unnamed.LogoutHelper;
import unnamed.FacebookSessionOpenerHelper;
import unnamed.DialogUtils;
import unnamed.GoogleSignInHelper;
import unnamed.SendVoucherCodeFragment;
import unnamed.SendVoucherCodeView;
import unnamed.PreferencesUserProfileInjector;
import unnamed.SendVoucherCodePresenter;
import unnamed.UserProfileListener;

public class PreferencesUserProfileActivity extends CrownActionBarActivity implements SendVoucherCodeView, EditUserProfileFragment.EditProfileListener, SendVoucherCodeFragment.Listener, UserProfileListener {
    public EditUserProfileFragment profileFragment;
    public SendVoucherCodeFragment voucherCodeFragment;
    public PelbezaDatabase database;
    public FacebookSessionOpenerHelper facebookSessionManager;
    public GoogleSignInHelper logoutManager;
    public SendVoucherCodePresenter presenter;
    public SessionClosePresenter sessionController;

    /**
     * The caller gets request code 69 back. The result is -1, which is Activity.RESULT_OK, only
     * once refreshUserData has run.
     */
    public static void launchForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.e(), PreferencesUserProfileActivity.class);
        fragment.startActivityForResult(intent, 69);
    }

    @Override
    public void closeSendVoucherCodeForm() {
        // Dismissing with state loss allowed keeps this call from failing when it comes after the
        // activity has saved its state.
        this.voucherCodeFragment.dismissAllowingStateLoss();
    }

    @Override
    public void disableSendButton() {
        this.voucherCodeFragment.disableSendButton();
    }

    @Override
    public void disableVoucherCodeOption() {
        this.profileFragment.disableVoucherCodeOption();
    }

    @Override
    public void enableSendButton() {
        this.voucherCodeFragment.enableSendButton();
    }

    @Override
    public void injectDependencies() {
        PreferencesUserProfileInjector.inject(this);
    }

    @Override
    public void initViews3() {
        setContentView(R.layout.activity_content);
    }

    @Override
    public void enableVoucherCodeOption() {
        this.profileFragment.enableVoucherCodeOption();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragments itself, so only the fields
        // need refilling. It is passed the content view id and the "Voucher code" tag that
        // openSendVoucherCodeForm uses. Creating a new profile fragment here instead would stack a
        // duplicate over the restored one.
        if (savedInstanceState == null) {
            this.profileFragment = (EditUserProfileFragment) getNavigator().newInstancePreferencesUserProfileFragment();
            openFragment(this.profileFragment, false);
        } else {
            this.profileFragment = (EditUserProfileFragment) getSupportFragmentManager().X(getContentViewId());
            this.voucherCodeFragment = (SendVoucherCodeFragment) getSupportFragmentManager().Y("Voucher code");
        }
    }

    @Override
    public void onDestroy() {
        // Both presenters are released before super.onDestroy, while the activity is still intact.
        this.sessionController.onDestroy();
        this.presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onFormViewCreated() {
        this.presenter.onSendVoucherCodeFormUiReady();
    }

    /**
     * Logout closes the Facebook session, then the app session, then Google sign-in. It then sends
     * the analytics event, runs the shared logout helper and, last, overwrites the saved referrer
     * advocate token.
     */
    @Override
    public void onLogoutClicked() {
        this.facebookSessionManager.closeFacebookSession();
        this.sessionController.closeSession();
        this.logoutManager.logout(this);
        this.analyticsSender.sendLogoutPressedEvent();
        LogoutHelper.getInstance().logout();
        this.sessionPreferencesDataSource.saveReferrerAdvocateToken("");
    }

    @Override
    public void onProfileLoaded(boolean isDeleteAccount) {
        this.presenter.onProfileLoaded(isDeleteAccount);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onSendVoucherCodeOptionClicked() {
        this.presenter.onSendVoucherCodeMenuOptionClicked();
    }

    @Override
    public void onVoucherCodeTextChanged(String voucherCode) {
        this.presenter.onVoucherCodeTextChanged(voucherCode);
    }

    @Override
    public void onVoucherSubmitted(String voucherCode) {
        this.presenter.onSendButtonClicked(voucherCode);
    }

    @Override
    public void openSendVoucherCodeForm() {
        // A new dialog fragment is made on each open. The "Voucher code" tag is what lets onCreate
        // find it again after recreation.
        this.voucherCodeFragment = SendVoucherCodeFragment.newInstance();
        DialogUtils.showDialogFragment(this, this.voucherCodeFragment, "Voucher code");
    }

    @Override
    public String getTitleText2() {
        return getString(R.string.settings);
    }

    @Override
    public void redirectToOnBoardingScreen() {
        getNavigator().openOnBoardingScreen(this);
    }

    @Override
    public void refreshUserData() {
        this.profileFragment.refreshUserData();
        // Marks the launch from launchForResult as RESULT_OK so the calling fragment can react to
        // the changed profile.
        setResult(-1);
    }

    @Override
    public void sendUserLoggedOutEvent() {
        this.analyticsSender.sendUserLoggedOut();
    }

    @Override
    public void sendingVoucherFailed() {
        // Send results are routed back through the presenter, which chooses the feedback, rather
        // than showing a toast here.
        this.presenter.onInvalidCode();
    }

    @Override
    public void sendingVoucherSucceed() {
        this.presenter.onSuccessfulCode();
    }

    @Override
    public void showCodeIsValid() {
        AlertToast.makeText(this, R.string.send_voucher_success_msg, 0, AlertToast.Style.SUCCESS).show();
    }

    @Override
    public void showErrorSendingFailed() {
        AlertToast.makeText(this, R.string.error_comms, 0).show();
    }

    public void showErrorVoucherCodeInvalid() {
        AlertToast.makeText(this, R.string.send_voucher_expired_msg, 0).show();
    }

    @Override
    public void wipeDatabase() {
        Schedulers.c().b(database::clearAllTables);
    }
}
