/*
 * Drives the sign-up screen. It binds the name, password, opt-in switch and terms views, reads
 * their values and hands each registration attempt to the injected RegisterPresenter, which
 * reports back through the RegisterView methods below. Injection happens in onCreate, which runs
 * before onViewCreated and setUpFormListeners use the presenter. The email or phone input and its
 * registration type come from phoneOrEmailRegisterView in the base fragment. The learning language
 * travels only in the arguments bundle set by newInstance, and a finished registration is handed
 * to the host activity through RegisterListener.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.crashlytics.CrashlyticsUtils;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.module.presentation.RegisterPresentationModule;
import com.pelbeza.android.old_ui.view.EmailValidableEditText;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.presentation.login.RegisterPresenter;
import com.pelbeza.android.presentation.login.RegisterView;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment;
import com.pelbeza.android.ui.loginregister.LoginRegisterErrorCauseUiDomainMapper;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import java.security.SecureRandom;

import javax.inject.Inject;

public class RegisterFragment extends LoginRegisterBaseFragment implements RegisterView {

    @BindView(R.id.register_name_edittext)
    ValidableEditText mNameEditText;

    @BindView(R.id.register_password_edittext)
    ValidableEditText mPasswordEditText;

    @BindView(R.id.register_term_condition)
    TextView mTermsAndConditionsView;

    /**
     * Hidden in every onViewCreated, so it is never shown on this screen.
     */
    @BindView(R.id.insta_debug)
    TextView mInstaRegisterDebug;

    /**
     * Marketing opt-in state, sent to analytics and the presenter on form and social sign-up, and
     * still read when its layout is hidden by updateSignMeUpVisibility.
     */
    @BindView(R.id.register_email_signup)
    Switch mEmailSignMeUp;

    @BindView(R.id.register_email_signup_layout)
    View mEmailSignMeUpLayout;

    @Inject
    RegisterPresenter mPresenter;

    @Inject
    AnalyticsSender mAnalyticsSender;

    @Inject
    GDPRFeatureFlag mGDPRFeatureFlag;

    @Inject
    LocaleController mLocaleController;

    /**
     * Host activity, captured in onAttach and told when registration finishes.
     */
    private RegisterListener mListener;

    /**
     * Each later read of the learning language (submit, performLogin, onRegisterProcessFinished,
     * the debug path) calls getArguments, so the fragment must be built here rather than with the
     * bare constructor.
     */
    public static RegisterFragment newInstance(Language learningLanguage) {
        RegisterFragment fragment = new RegisterFragment();

        Bundle bundle = new Bundle();

        BundleHelper.putLearningLanguage(bundle, learningLanguage);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_register;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_new_to_pelbeza;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement RegisterListener, or this cast throws
        // ClassCastException as the fragment attaches.
        mListener = (RegisterListener) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OnBoardingActivity) getActivity()).setStatusBarTopPadding(R.id.register_root_view);
        mInstaRegisterDebug.setVisibility(View.GONE);
        // Needs mPresenter, which onCreate has already injected by the time the view is created.
        mPresenter.onViewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent()
                .getRegisterPresentationComponent(new RegisterPresentationModule(this))
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mNameEditText.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // Detaches the name field's validation and the presenter before the base teardown runs.
        mNameEditText.removeValidation();
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void submit() {
        UIUtils.hideKeyboard(getActivity());
        // The raw field text is sent as-is; validity is checked separately through isFormValid.
        String name = mNameEditText.getText().toString();
        String emailOrPhone = phoneOrEmailRegisterView.getUserIdentifier();
        String password = mPasswordEditText.getText().toString();
        Language learningLanguage = BundleHelper.getLearningLanguage(getArguments());
        // The opt-in choice is logged before the request, so it is recorded even if registration
        // later fails.
        mAnalyticsSender.sendOptInPromotionsToogle(mEmailSignMeUp.isChecked(),
                OptInPromotionsSourcePage.signup_screen);

        mPresenter.register(name, emailOrPhone, password, learningLanguage,
                phoneOrEmailRegisterView.getRegistrationType(), mEmailSignMeUp.isChecked());
    }

    @Override
    public boolean isFormValid() {
        // Each field is validated into its own variable, so all three run and mark their own state
        // instead of stopping at the first failure as && would.
        boolean nameValidated = mNameEditText.validate(false);
        boolean emailValidated = phoneOrEmailRegisterView.validate(false);
        boolean passwordValidated = mPasswordEditText.validate(false);

        return nameValidated && emailValidated && passwordValidated;
    }

    @Override
    public void performLogin(UserLogin userLogin, RegistrationType registrationType) {
        UIUtils.hideKeyboard(getActivity());
        Language language = BundleHelper.getLearningLanguage(getArguments());
        // Social sign-up sends only the provider's access token; the name and password fields are
        // not read.
        mPresenter.registerWithSocialNetwork(userLogin.getAccessToken(),
                registrationType, language, mEmailSignMeUp.isChecked());
    }

    @Override
    public void setUpFormListeners() {
        super.setUpFormListeners();
        mNameEditText.setValidationListener(this);
        mNameEditText.setOnFocusChangeListener(this);
        mNameEditText.addTextChangedListener(this);
        mTermsAndConditionsView.setMovementMethod(LinkMovementMethod.getInstance());
        // Uses the original locale, not the interface language, to decide the switch's starting
        // value, which initEmailSignUp applies.
        mPresenter.loadEmailSignMeUpState(mLocaleController.getOriginalLocale());
        updateSignMeUpVisibility();
    }

    @Override
    public void onRegisterProcessFinished(RegistrationType registrationType) {
        // Re-enables the form first so it is usable again if the host keeps this screen visible.
        enableForm();
        mAnalyticsSender.updateUserMetadata();
        mAnalyticsSender.sendUserLoggedInEvent(registrationType);
        forceAppboyRegistration();
        mListener.onRegisterProcessFinished(registrationType,
                BundleHelper.getLearningLanguage(getArguments()));
    }

    @Override
    public void onValidated(ValidableEditText editText, boolean validated) {
        // Blank fields never raise a toast; only non-empty invalid input does. Email fields are
        // matched by type and the password field by identity, so a failing name field shows
        // nothing here.
        if (!validated && !StringUtils.isBlank(editText.getText())) {
            if (editText instanceof EmailValidableEditText) {
                showErrorToast(R.string.email_form_validation_error);
            }
            if (editText == mPasswordEditText) {
                showFormattedToast(R.string.password_form_validation_error, 6);
            }
        }
    }

    @Override
    public void setCrashlyticsCredentials(String name) {
        CrashlyticsUtils.setUserCredentials(name);
    }

    @Override
    public void sendRegistrationFailedEvent(LoginRegisterErrorCause errorCause) {
        mAnalyticsSender.sendRegistrationFailedEvent(getString(
                LoginRegisterErrorCauseUiDomainMapper.getMessageRes(errorCause)));
    }

    @Override
    public void sendRegistrationViewedEvent() {
        mAnalyticsSender.sendRegistrationViewedEvent();
    }

    @Override
    public void initEmailSignUp(boolean initialValue) {
        mEmailSignMeUp.setChecked(initialValue);
    }

    /**
     * Tapping anywhere in the row flips the switch, so the row and the switch share one state.
     */
    @OnClick(R.id.register_email_signup_layout)
    public void onSignMeUpAreaClicked() {
        mEmailSignMeUp.setChecked(!mEmailSignMeUp.isChecked());
    }

    @Override
    public void onFacebookLoginClicked() {
        super.onFacebookLoginClicked();
        mAnalyticsSender.sendOptInPromotionsToogle(mEmailSignMeUp.isChecked(),
                OptInPromotionsSourcePage.signup_screen);
    }

    @Override
    public void onGoogleLoginClicked() {
        super.onGoogleLoginClicked();
        mAnalyticsSender.sendOptInPromotionsToogle(mEmailSignMeUp.isChecked(),
                OptInPromotionsSourcePage.signup_screen);
    }

    // Registers a throwaway account with random credentials.
    public void onSubmitDebugButtonClicked() {
        UIUtils.hideKeyboard(getActivity());
        String name = generateRandomString(10);
        String emailOrPhone = generateRandomString(6) + "@mail.example";
        String password = generateRandomString(10);
        Language learningLanguage = BundleHelper.getLearningLanguage(getArguments());

        mPresenter.register(name, emailOrPhone, password, learningLanguage,
                phoneOrEmailRegisterView.getRegistrationType(), mEmailSignMeUp.isChecked());
    }

    private String generateRandomString(int size) {
        // With start and end both 0, letters true and numbers false, the result holds only
        // letters, drawn from a fresh SecureRandom on each call.
        return RandomStringUtils.random(size, 0, 0, true, false, null, new SecureRandom());
    }

    private void updateSignMeUpVisibility() {
        // The layout is only ever hidden here, never shown again, so it keeps its inflated
        // visibility while the flag is on.
        if (mGDPRFeatureFlag.isFeatureFlagOff()) {
            mEmailSignMeUpLayout.setVisibility(View.GONE);
        }
    }
}
