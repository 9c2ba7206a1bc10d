/*
 * Shared behaviour of the reset-password screens hosted by OnBoardingActivity: the fragment gets
 * its presenter injected on creation, watches the subclass's input fields, and keeps the submit
 * button enabled only while the form passes silent validation. Subclasses bind the views, register
 * their fields in addTextWatchers and decide validity in validateForm. This class then drives the
 * loading state, the error and success toasts and the hand-off back to the activity. The presenter
 * answers through the ResetPasswordView callbacks, and each success callback moves the activity on
 * to its next step.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.widget.Toast;
import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import com.pelbeza.android.R;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.module.presentation.ResetPasswordPresentationModule;
import com.pelbeza.android.presentation.login.ResetPasswordPresenter;
import com.pelbeza.android.presentation.login.ResetPasswordView;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

import androidx.appcompat.app.ActionBar;

public abstract class ResetConfirmPasswordBaseFragment extends BaseFragment implements TextWatcher, ResetPasswordView {
    @BindView(R.id.button_submit)
    Button mSubmitButton;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Assigned by the injector during onCreate; it is package-private so the injector in this
     * package can set it. It is told to release itself in onDestroyView.
     */
    ResetPasswordPresenter presenter;

    /**
     * The module receives this fragment, so the presenter it provides calls back into this object
     * as its ResetPasswordView. Injection happens here, before any view exists or any click can
     * reach the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent().getForgottenPasswordPresentationComponent(new ResetPasswordPresentationModule(this)).inject(this);
    }

    /**
     * The cast to OnBoardingActivity, here and in the methods below, requires that activity as
     * host; any other host throws ClassCastException.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OnBoardingActivity) getActivity()).setStatusBarTopPadding(R.id.reset_password_root_view);
        addTextWatchers();
        // Runs after the watchers are attached to set the button's first state, since no text
        // change has happened yet; an empty field that fails validation leaves the button disabled
        // from the start.
        updateSubmitButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter that the view is gone; in ResetPasswordFragment the view bindings
        // are already cleared by the time this runs.
        this.presenter.onDestroy();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-checks validity after every edit of any watched field, so the button follows the text
        // as the user types.
        updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    protected void showLoading() {
        // The button stops taking clicks while a request is running, so the
        // request is not sent twice.
        this.mProgressBar.setVisibility(View.VISIBLE);
        this.mSubmitButton.setClickable(false);
    }

    protected void enableForm() {
        // This makes the button clickable without running validation again; the
        // next text change applies validation again.
        this.mProgressBar.setVisibility(View.GONE);
        this.mSubmitButton.setClickable(true);
    }

    /**
     * Needs mToolbar to be bound already, which is why ResetPasswordFragment calls it from
     * onCreateView after ButterKnife.bind. The toolbar becomes the activity's action bar with an
     * up arrow and the reset-password title.
     */
    protected void setUpActionBar() {
        ((OnBoardingActivity) getActivity()).setSupportActionBar(this.mToolbar);
        ActionBar actionBar = ((OnBoardingActivity) getActivity()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.reset_password_title);
    }

    protected void showErrorMessage(int stringId, Object... formatArgs) {
        showToast(AlertToast.Style.ERROR, stringId, formatArgs);
    }

    protected void showToast(AlertToast.Style style, int stringId, Object... formatArgs) {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, so a presenter callback that
        // arrives late skips the toast instead of failing.
        if (activity != null) {
            AlertToast.makeText(activity, activity.getString(stringId, formatArgs), Toast.LENGTH_SHORT, style).show();
        }
    }

    protected void updateSubmitButton() {
        // Passing false validates without showing errors, so typing never flashes error messages;
        // only a submit press validates with errors shown.
        boolean valid = validateForm(false);
        this.mSubmitButton.setEnabled(valid);
        // Both flags are set because showLoading and enableForm change only clickable; a valid
        // form restores both.
        this.mSubmitButton.setClickable(valid);
    }

    @Override
    public void onSendResetLinkSuccess() {
        showToast(AlertToast.Style.SUCCESS, R.string.reset_password_link_sent, new Object[0]);
        ((OnBoardingActivity) getActivity()).onSendResetLinkSuccess();
    }

    @Override
    public void onNewPasswordResetSuccess() {
        // After a new password is set, the activity goes straight to the course screen rather than
        // back to login.
        showToast(AlertToast.Style.SUCCESS, R.string.reset_password_changed, new Object[0]);
        ((OnBoardingActivity) getActivity()).launchCourseScreen();
    }

    /**
     * Subclasses register this fragment as TextWatcher on each field whose content affects
     * validity; it is called once from onViewCreated.
     */
    protected abstract void addTextWatchers();

    /**
     * Returns whether the form is valid; true for showError asks the fields to display their error
     * state, false checks silently.
     */
    protected abstract boolean validateForm(boolean showError);
}
