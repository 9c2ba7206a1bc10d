/*
 * Reset-password screen with one email-or-mobile field that asks the presenter to send a reset
 * link. A valid submit shows the loading state and hands the text to the presenter. The presenter
 * answers with either the base class's success callback or showError, where the error cause
 * becomes a toast and the form becomes clickable again.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import com.pelbeza.android.R;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.ui.loginregister.LoginRegisterErrorCauseUiDomainMapper;

public class ResetPasswordFragment extends ResetConfirmPasswordBaseFragment {
    @BindView(R.id.edit_text_email_or_mobile)
    protected ValidableEditText mEmailOrPhoneEditText;
    private Unbinder unbinder;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Binding must happen here, before setUpActionBar and before onViewCreated in the base
        // class, since both use bound views; the unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        setUpActionBar();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus each time the screen resumes, so the field does not come back already
        // focused.
        this.mEmailOrPhoneEditText.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // This call runs before unbind nulls mEmailOrPhoneEditText.
        this.mEmailOrPhoneEditText.removeValidation();
        // Unbinding before super means the base class's presenter.onDestroy runs only after the
        // view fields are already null.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void addTextWatchers() {
        this.mEmailOrPhoneEditText.addTextChangedListener(this);
    }

    @Override
    protected boolean validateForm(boolean showError) {
        // Validity depends on this single field alone.
        return this.mEmailOrPhoneEditText.validate(showError);
    }

    /**
     * Wired to R.id.button_submit by the view binding, through a debouncing click listener.
     */
    @OnClick
    public void onSubmitButtonPressed() {
        // Validates with errors shown, so pressing submit on a bad value marks the field instead
        // of sending a request.
        if (validateForm(true)) {
            showLoading();
            this.presenter.sendResetPasswordLink(this.mEmailOrPhoneEditText.getText().toString());
        }
    }

    @Override
    public void showError(LoginRegisterErrorCause errorCause) {
        // The mapper turns the error cause into a string resource; enableForm makes the button
        // clickable again so the user can retry.
        showErrorMessage(LoginRegisterErrorCauseUiDomainMapper.getMessageRes(errorCause), new Object[0]);
        enableForm();
    }
}
