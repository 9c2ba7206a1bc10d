/*
 * Screen where the user enters a new password twice and submits it to the presenter inherited from
 * ResetConfirmPasswordBaseFragment. onCreateView binds both password fields with ButterKnife,
 * onViewCreated masks them and registers this fragment as their text watcher, and onDestroyView
 * releases them. On submit the two texts must match exactly before field validation runs. Only
 * then is the first field's text sent to confirmNewPassword and the loading state shown. Errors
 * are mapped to a message resource and re-enable the form.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.old_ui.view.PasswordValidableEditText;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.ui.loginregister.LoginRegisterErrorCauseUiDomainMapper;

public class ConfirmNewPasswordFragment extends ResetConfirmPasswordBaseFragment {
    @BindView(R.id.field_password_confirm)
    PasswordValidableEditText mConfirmPasswordEditText;
    @BindView(R.id.field_password)
    PasswordValidableEditText mPasswordEditText;
    private Unbinder unbinder;

    public static ConfirmNewPasswordFragment newInstance() {
        return new ConfirmNewPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_new_password, viewGroup, false);
        // The unbinder is kept so onDestroyView can release the bindings; both field references
        // are null until this line has run.
        this.unbinder = ButterKnife.bind(this, inflate);
        setUpActionBar();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mPasswordEditText.clearFocus();
        this.mConfirmPasswordEditText.clearFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // addTextWatchers repeats these same two calls, and each call adds this fragment as one
        // more text listener on the field.
        setupPasswordField(this.mPasswordEditText);
        setupPasswordField(this.mConfirmPasswordEditText);
    }

    @Override
    public void onDestroyView() {
        // Validation is removed before unbind, because unbind sets both field references to null.
        this.mPasswordEditText.removeValidation();
        this.mConfirmPasswordEditText.removeValidation();
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void addTextWatchers() {
        setupPasswordField(this.mPasswordEditText);
        setupPasswordField(this.mConfirmPasswordEditText);
    }

    @Override
    protected boolean validateForm(boolean showErrors) {
        // both fields are validated so each one shows its own state
        boolean passwordValid = this.mPasswordEditText.validate(showErrors);
        boolean confirmPasswordValid = this.mConfirmPasswordEditText.validate(showErrors);
        return passwordValid && confirmPasswordValid;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }

    protected void setupPasswordField(ValidableEditText validableEditText) {
        // Each field gets its own PasswordTransformationMethod, so typed characters are masked.
        validableEditText.setTransformationMethod(new PasswordTransformationMethod());
        validableEditText.addTextChangedListener(this);
    }

    @OnClick
    public void onSubmitButtonPressed() {
        // The mismatch check comes first. For example, "abc" against "abd" shows only
        // PASSWORD_NOT_MATCH and skips field validation. Two equal texts go on to
        // validateForm(true), which shows each field's own errors.
        if (passwordsDoNotMatch()) {
            showError(LoginRegisterErrorCause.PASSWORD_NOT_MATCH);
        } else if (validateForm(true)) {
            this.presenter.confirmNewPassword(this.mPasswordEditText.getText().toString());
            // showError calls enableForm, which is the way back from the loading state when the
            // request fails.
            showLoading();
        }
    }

    private boolean passwordsDoNotMatch() {
        // Exact, case-sensitive comparison of the raw texts with no trimming, so "Secret1" and
        // "secret1 " count as different.
        return !this.mPasswordEditText.getText().toString().equals(this.mConfirmPasswordEditText.getText().toString());
    }

    @Override
    public void showError(LoginRegisterErrorCause loginRegisterErrorCause) {
        // The shared mapper turns the cause into a string resource, and the message is shown with
        // no format arguments.
        showErrorMessage(LoginRegisterErrorCauseUiDomainMapper.getMessageRes(loginRegisterErrorCause), new Object[0]);
        enableForm();
    }
}
