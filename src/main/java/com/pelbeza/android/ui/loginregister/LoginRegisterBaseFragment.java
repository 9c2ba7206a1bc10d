/*
 * Shared base for the login and registration screens. It inflates a layout chosen by the subclass,
 * binds its views, and routes three sign-in paths into the abstract hooks: the form's submit
 * button into submit, and the Facebook and Google flows into performLogin. Views are bound in
 * onCreateView and the phone-or-email helper is built in onViewCreated, so code that runs after
 * both can use every view and the helper; onDestroyView tears them down. The fragment itself is
 * the focus, text, editor and validation listener for the form, and each form change ends in
 * updateSubmitButtonState, which asks isFormValid. Each sign-in attempt shows progress, and
 * enableForm undoes it when a social flow finishes or fails.
 */
package com.pelbeza.android.ui.loginregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.business.AppboyUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.register.PhoneOrEmailRegisterView;
import com.facebook.FacebookException;

import androidx.appcompat.app.ActionBar;
import timber.log.Timber;

public abstract class LoginRegisterBaseFragment extends BaseFragment implements LoginRegisterValidationListener {

    /**
     * Holds the bindings made in onCreateView; unbind() in onDestroyView nulls every bound view
     * field, so no bound view may be touched after that.
     */
    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.password_edit_text)
    protected ValidableEditText mPasswordEditText;
    @BindView(R.id.phone_or_email_view)
    protected View mPhoneOrEmailLayout;
    @BindView(R.id.facebook_login)
    View mFacebookLoginButton;
    @BindView(R.id.google_login)
    View mGoogleLoginButton;
    @BindView(R.id.facebook_fragment_container)
    ViewGroup mFacebookFragmentView;
    @BindView(R.id.google_plus_fragment_container)
    ViewGroup mGooglePlusFragmentView;
    @BindView(R.id.progress_loading)
    View mProgressIndicator;
    @BindView(R.id.submit_button)
    Button mSubmitButton;
    @BindView(R.id.register_form_textview)
    View mFragmentRegisterFormTextView;
    @BindView(R.id.keyboard_focus_view)
    View mKeyboardFocusView;
    @BindView(R.id.phone_or_email_swap_btn)
    TextView mSwapPhoneEmailButton;

    /**
     * Filled by the members injector before the view is created; onCreateView already reads
     * applicationDataSource.
     */
    public Language mInterfaceLanguage;
    LocaleController localeController;
    IdlingResourceHolder idlingResourceHolder;
    protected ApplicationDataSource applicationDataSource;
    protected UserRepository userRepository;
    protected SessionPreferencesDataSource sessionPreferencesDataSource;
    protected AnalyticsSender mAnalyticsSender;
    FacebookSessionOpenerHelper facebookSessionOpenerHelper;
    GoogleSessionOpenerHelper googleSessionOpenerHelper;

    /**
     * Created in onViewCreated rather than with the bound views, then used by focus, swap,
     * activity-result and teardown handling.
     */
    protected PhoneOrEmailRegisterView phoneOrEmailRegisterView;

    protected abstract int getLayoutId();

    /**
     * Called with the account from a finished Facebook or Google flow, together with the matching
     * RegistrationType.
     */
    protected abstract void performLogin(UserLogin userLogin, RegistrationType registrationType);

    /**
     * Runs the form's own sign-in after the submit click has shown progress.
     */
    protected abstract void submit();

    /**
     * Decides both whether submit is enabled and whether the keyboard Done action submits.
     */
    protected abstract boolean isFormValid();

    protected abstract int getTitleRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come first: it assigns every @BindView field and the four click handlers
        // that the lines below rely on.
        unbinder = ButterKnife.bind(this, view);
        // Submit starts disabled; the listeners set up below enable it once isFormValid passes.
        mSubmitButton.setEnabled(false);

        // In the Chinese app the social views are hidden and the Facebook helper never receives
        // its callbacks.
        if (applicationDataSource.isChineseApp()) {
            hideSocialLoginViews();
        } else {
            setUpFacebookSession();
        }

        setUpActionBar();
        setUpFormListeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, after onCreateView has returned the inflated hierarchy.
        setUpPhoneOrEmailView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moving focus off the password field onto the focus view means the password field is not
        // focused when the screen resumes; if that view is a LinearLayout or RelativeLayout,
        // onFocusChange then shows the social views.
        mPasswordEditText.clearFocus();
        mKeyboardFocusView.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Validation is removed before unbind() because unbind nulls mPasswordEditText.
        mPasswordEditText.removeValidation();
        phoneOrEmailRegisterView.removeValidation();
        unbinder.unbind();
        UIUtils.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: the country picker (only with RESULT_OK), then
        // Google, and anything else goes to the Facebook helper; for example, request 4568 with a
        // result other than RESULT_OK falls through to the Facebook helper.
        if (isCountryPickerResult(requestCode, resultCode)) {
            phoneOrEmailRegisterView.setUiCountry(IntentHelper.getCountryCode(data));
            phoneOrEmailRegisterView.requestEditTextFocus();
        } else if (isGoogleRequest(requestCode)) {
            // A null Intent is not passed to the Google helper; it is reported as an unknown error
            // and logged instead.
            if (data == null) {
                showError(LoginRegisterErrorCause.UNKNOWN_ERROR);
                Timber.e("Intent data when registering/login with Google is null!");
            } else {
                // On success this logs in as GOOGLECLOUD, enableForm is passed as the middle
                // callback, and an error re-enables the form and shows a toast.
                googleSessionOpenerHelper.onActivityResult(requestCode, data,
                        this::handleGoogleActivityLogin, this::enableForm,
                        this::handleGoogleActivityError);
            }
        } else {
            this.facebookSessionOpenerHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleGoogleActivityLogin(UserLogin userLogin) {
        performLogin(userLogin, RegistrationType.GOOGLECLOUD);
    }

    /**
     * Handled the same way as a failed Google flow started by a click: the form is restored, then
     * the generic error toast is shown.
     */
    private void handleGoogleActivityError(Throwable error) {
        enableForm();
        showErrorToast(R.string.there_was_an_error_please_try_again);
    }

    @OnClick(R.id.submit_button)
    public void onSubmitButtonClicked() {
        // Progress is shown before submit, so the button stops being clickable while the subclass
        // works.
        showProgress();
        submit();
    }

    @OnClick(R.id.facebook_login)
    public void onFacebookLoginClicked() {
        showProgress();
        // The Facebook button stays disabled until enableForm turns it back on after the flow ends
        // or fails.
        mFacebookLoginButton.setEnabled(false);
        this.facebookSessionOpenerHelper.openFacebookSession(this);
    }

    @OnClick(R.id.google_login)
    public void onGoogleLoginClicked() {
        showProgress();
        mGoogleLoginButton.setEnabled(false);
        // Unlike the onActivityResult path, this call gets only a success callback and an error
        // callback.
        googleSessionOpenerHelper.openGoogleSession(this, this::handleGoogleClickLogin,
                this::handleGoogleClickError);
    }

    private void handleGoogleClickLogin(UserLogin userLogin) {
        performLogin(userLogin, RegistrationType.GOOGLECLOUD);
    }

    private void handleGoogleClickError(Throwable error) {
        enableForm();
        showErrorToast(R.string.there_was_an_error_please_try_again);
    }

    @OnClick(R.id.phone_or_email_swap_btn)
    public void onClickSwapPhoneAndEmail() {
        // The keyboard state is passed to the helper for the swap; the swap label and the submit
        // state are refreshed afterwards because the field being validated has changed.
        phoneOrEmailRegisterView.swap(UIUtils.isKeyboardVisible(getActivity()));
        mSwapPhoneEmailButton.setText(phoneOrEmailRegisterView.getSwapButtonText());

        updateSubmitButtonState();
    }

    protected void setUpFormListeners() {
        // The fragment is the listener for every form event, so each one ends in onFocusChange,
        // onEditorAction or afterTextChanged.
        mKeyboardFocusView.setOnFocusChangeListener(this);

        mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        mPasswordEditText.setValidationListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        mPasswordEditText.addTextChangedListener(this);
        mPasswordEditText.setOnEditorActionListener(this);

        mPhoneOrEmailLayout.setOnFocusChangeListener(this);
    }

    protected void setUpPhoneOrEmailView() {
        // The helper gets this fragment as its validation listener, the bound layout, the
        // country-picker opener and the original locale from localeController.
        phoneOrEmailRegisterView = new PhoneOrEmailRegisterView(this, mPhoneOrEmailLayout, getContext(), this::openCountryCodesScreen, localeController.getOriginalLocale());
        phoneOrEmailRegisterView.onCreateView();

        // The swap button starts out visible, showing the helper's current label.
        setSwapButtonTextAndVisibility(phoneOrEmailRegisterView.getSwapButtonText(), View.VISIBLE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus events that fire while the helper is animating are ignored, so neither the social
        // views nor the submit state change during a swap.
        if (phoneOrEmailRegisterView.isAnimating()) {
            return;
        }

        // Any gain or loss of focus on a validated field hides the social views and checks the
        // form again.
        if (v instanceof ValidableEditText) {
            hideSocialLoginViews();
            updateSubmitButtonState();
        }

        // Only a layout gaining focus shows the social views again; a layout losing focus changes
        // nothing.
        if (hasFocus && (v instanceof LinearLayout || v instanceof RelativeLayout)) {
            showSocialLoginViews();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only when the form is valid and no request is already showing progress,
        // then always drops focus, hides the keyboard and restores the social views; returning
        // true consumes every editor action, including ones other than Done.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFormValid() && mProgressIndicator.getVisibility() != View.VISIBLE) {
                mSubmitButton.performClick();
            }
            mPasswordEditText.clearFocus();
            UIUtils.hideKeyboard(getActivity());
            showSocialLoginViews();
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit checks the form again, enabling or disabling submit as the text becomes valid
        // or invalid.
        updateSubmitButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void showError(LoginRegisterErrorCause errorClass) {
        // The cause is mapped to a string resource and shown as a long alert toast.
        int message = LoginRegisterErrorCauseUiDomainMapper.getMessageRes(errorClass);
        showErrorToast(message);
    }

    public void enableForm() {
        // Callbacks can arrive after the fragment has left its activity; the isAdded check skips
        // touching the views in that case.
        if (isAdded()) {
            mFacebookLoginButton.setEnabled(true);
            mGoogleLoginButton.setEnabled(true);
            mProgressIndicator.setVisibility(View.INVISIBLE);
            // Submit is re-checked rather than simply enabled, so an invalid form stays disabled.
            updateSubmitButtonState();
        }
    }

    private void hideSocialLoginViews() {
        // This hides the views when the app is the Chinese one or social login is allowed, while
        // showSocialLoginViews needs both not-Chinese and allowed, so in the Chinese app these
        // views are never shown again.
        if (applicationDataSource.isChineseApp() || isSocialLoginAllowed()) {
            mFragmentRegisterFormTextView.setVisibility(View.GONE);
            mFacebookFragmentView.setVisibility(View.GONE);
            mGooglePlusFragmentView.setVisibility(View.GONE);
        }
    }

    protected void updateSubmitButtonState() {
        boolean isFormValid = isFormValid();

        // Both enabled and clickable are set, because showProgress clears only clickable.
        mSubmitButton.setEnabled(isFormValid);
        mSubmitButton.setClickable(isFormValid);
    }

    protected void showErrorToast(int messageId) {
        if (isAdded()) {
            AlertToast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    protected void showFormattedToast(int messageId, Object... args) {
        if (isAdded()) {
            // Formats the string resource with args before it is shown.
            String message = getString(messageId, args);
            AlertToast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    private void setUpFacebookSession() {
        // Registers the Facebook callbacks once per view creation: success logs in as FACEBOOK,
        // enableForm is the middle callback, and an error re-enables the form with a
        // Facebook-specific toast.
        this.facebookSessionOpenerHelper.onCreate(this::handleFacebookLogin, this::enableForm,
                this::handleFacebookError);
    }

    private void handleFacebookLogin(UserLogin userLogin) {
        performLogin(userLogin, RegistrationType.FACEBOOK);
    }

    private void handleFacebookError(FacebookException error) {
        enableForm();
        showErrorToast(R.string.there_was_an_error_login_facebook);
    }

    private void setUpActionBar() {
        // The host must be an OnBoardingActivity, otherwise the cast throws ClassCastException;
        // the toolbar becomes its action bar, with an up button and the subclass's title.
        OnBoardingActivity activity = (OnBoardingActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getTitleRes());
    }

    protected final void forceAppboyRegistration() {
        // Uses the logged user id from session preferences; requireContext throws
        // IllegalStateException if the fragment is not attached.
        AppboyUtils.forceRegistration(sessionPreferencesDataSource.getLoggedUserId(),
                getString(R.string.appboy_subscription_id), requireContext());
    }

    private void openCountryCodesScreen() {
        // The keyboard is hidden as the picker opens; the picker's result comes back through
        // onActivityResult.
        mNavigator.openCountryCodesScreen(this);
        UIUtils.hideKeyboard(getActivity());
    }

    private void showSocialLoginViews() {
        if (!applicationDataSource.isChineseApp() && isSocialLoginAllowed()) {
            mFragmentRegisterFormTextView.setVisibility(View.VISIBLE);
            mFacebookFragmentView.setVisibility(View.VISIBLE);
            mGooglePlusFragmentView.setVisibility(View.VISIBLE);
        }
    }

    private boolean isSocialLoginAllowed() {
        // Read from a boolean resource, so the value can differ by resource configuration.
        return getResources().getBoolean(R.bool.show_social_login_forms);
    }

    private void showProgress() {
        mProgressIndicator.setVisibility(View.VISIBLE);
        // Only clickable is cleared, not enabled, so the button keeps its enabled state while a
        // request runs.
        mSubmitButton.setClickable(false);
    }

    private void setSwapButtonTextAndVisibility(int textId, int visibility) {
        mSwapPhoneEmailButton.setText(textId);
        mSwapPhoneEmailButton.setVisibility(visibility);
    }

    // 4568 is the request code of the country code picker screen
    private boolean isCountryPickerResult(int requestCode, int resultCode) {
        return requestCode == 4568 && resultCode == Activity.RESULT_OK;
    }

    // 24582 is the request code of the Google sign-in flow
    private boolean isGoogleRequest(int requestCode) {
        return requestCode == 24582;
    }
}
