/*
 * Shows a registration input that switches between an email field and a phone field with a
 * country-code prefix, and reports the entered identifier, its type and whether it is valid.
 * registrationState drives everything: onCreateView sets it to EMAIL and applies visibility, swap
 * animates both views and then flips it, and the getters, validate and requestEditTextFocus each
 * branch on it. The constructor binds views before wiring the fragment's listeners onto them.
 * isAnimating is raised when a swap starts and cleared in an animation end callback, and callers
 * read it through isAnimating().
 */
package com.pelbeza.android.ui.loginregister.register;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.base_ui.animation.SimpleAnimationListener;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.old_ui.view.EmailValidableEditText;
import com.pelbeza.android.old_ui.view.PhoneValidableEditText;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.login.RegistrationState;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment;

import java.util.Locale;

import static com.pelbeza.android.presentation.login.RegistrationState.EMAIL;

public class PhoneOrEmailRegisterView {
    private final Action countryCodeAction;
    private final Context mContext;
    /**
     * Starts from the locale's country and is replaced by setUiCountry; its prefix is the text of
     * mCountryCodeText.
     */
    UiCountry uiCountry;
    /**
     * Set in animateSwap and cleared by whichever alpha animation end callback runs first; both
     * use the same 150 ms duration.
     */
    boolean isAnimating;
    /**
     * Read in the alpha animation end callback to decide whether to focus the new field.
     */
    boolean focusAfterSwap;
    /**
     * Null until onCreateView runs, so that call must come before the getters; getRegistrationType
     * would throw on null.
     */
    RegistrationState registrationState;
    @BindView(2131231281)
    EmailValidableEditText mEditTextEmail;
    @BindView(2131231792)
    View mPhoneView;
    @BindView(2131231285)
    PhoneValidableEditText mPhoneEditText;
    @BindView(2131231165)
    TextView mCountryCodeText;

    public PhoneOrEmailRegisterView(LoginRegisterBaseFragment loginRegisterBaseFragment, View rootView, Context context,
            Action countryCodeAction, Locale locale) {
        // Must run before setFragmentListeners, which sets listeners on the bound fields.
        ButterKnife.bind(this, rootView);
        setFragmentListeners(loginRegisterBaseFragment);
        this.countryCodeAction = countryCodeAction;
        this.mContext = context;
        this.uiCountry = UiCountry.fromCountryCode(locale.getCountry());
    }

    public void onCreateView() {
        // Every new view starts in email mode.
        registrationState = RegistrationState.EMAIL;
        updateUI();
    }

    @OnClick({2131231165})
    public void onCountryCodeClicked() {
        countryCodeAction.run();
    }

    public void swap(boolean focusAfterSwap) {
        this.focusAfterSwap = focusAfterSwap;

        // Runs before the flip, so the animations read the state being left.
        animateSwap();
        // The state changes right away while the animation still plays, so the getters already
        // report the new mode.
        registrationState = registrationState == EMAIL ? RegistrationState.PHONE : EMAIL;
        updateCountryCodePadding();
    }

    /**
     * Focuses the field for the current mode and opens the keyboard on it.
     */
    public void requestEditTextFocus() {
        ValidableEditText editTextToFocus;
        if (registrationState == EMAIL) {
            editTextToFocus = mEditTextEmail;
        } else {
            editTextToFocus = mPhoneEditText;
        }
        editTextToFocus.requestFocus();
        UIUtils.showKeyboard(mContext, editTextToFocus);
    }

    public String getUserIdentifier() {
        if (registrationState == EMAIL) {
            return getTextString(mEditTextEmail);
        } else {
            return getPhoneNumber();
        }
    }

    /**
     * Returns the label for the other mode: in EMAIL it offers the phone option and vice versa.
     */
    public int getSwapButtonText() {
        if (registrationState == EMAIL) {
            return R.string.use_phone_number;
        } else {
            return R.string.use_email_address;
        }
    }

    public void setUiCountry(UiCountry uiCountry) {
        this.uiCountry = uiCountry;
        // The prefix text is set before the padding is recomputed, because the padding depends on
        // that text's length.
        mCountryCodeText.setText(uiCountry.getPrefix());
        updateCountryCodePadding();
    }

    /**
     * Only the field for the current mode is checked; the hidden one is ignored.
     */
    public boolean validate(boolean checkUserInput) {
        if (registrationState == EMAIL) {
            return mEditTextEmail.validate(checkUserInput);
        } else {
            return mPhoneEditText.validate(checkUserInput);
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    /**
     * Clears validation on both fields whatever the current mode.
     */
    public void removeValidation() {
        mPhoneEditText.removeValidation();
        mEditTextEmail.removeValidation();
    }

    public String getPhoneNumber() {
        String value = getTextString(mCountryCodeText) + getTextString(mPhoneEditText);

        // Keeps digits only; for example, a prefix "+1" with input "(555) 123-4567" gives
        // "15551234567".
        return value.replaceAll("[^0-9]", "");
    }

    private void updateUI() {
        // Hides with INVISIBLE here, while the end of an animation uses GONE.
        mPhoneView.setVisibility(registrationState == RegistrationState.PHONE ? View.VISIBLE : View.INVISIBLE);
        mEditTextEmail.setVisibility(registrationState == EMAIL ? View.VISIBLE : View.INVISIBLE);

        mCountryCodeText.setText(uiCountry.getPrefix());
        updateCountryCodePadding();
    }

    private void animateSwap() {
        isAnimating = true;

        // True when the state being left is EMAIL; then the email field fades out and slides left,
        // and the phone view fades in from the right.
        boolean goingToEmail = registrationState == EMAIL;
        // 30 dp is converted to pixels so the slide distance matches across screen densities.
        int spaceToMove = (int) Platform.convertDpToPixel(mContext, 30.0f);
        animatePhoneView(goingToEmail, spaceToMove);
        animateEmailView(goingToEmail, spaceToMove);
    }

    private void animateEmailView(boolean goingToEmail, int spaceToMove) {
        int translateXFrom = goingToEmail ? 0 : spaceToMove;
        int translateXTo = goingToEmail ? -spaceToMove : 0;

        int alphaFrom = goingToEmail ? 1 : 0;
        int alphaTo = goingToEmail ? 0 : 1;

        // false keeps each child animation's own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(createTranslateAnimation(translateXFrom, translateXTo));
        animationSet.addAnimation(createAlphaAnimation(mEditTextEmail, alphaFrom, alphaTo));
        mEditTextEmail.startAnimation(animationSet);
    }

    private void animatePhoneView(boolean goingToEmail, int spaceToMove) {
        int translateXFrom = goingToEmail ? spaceToMove : 0;
        int translateXTo = goingToEmail ? 0 : -spaceToMove;

        int alphaFrom = goingToEmail ? 0 : 1;
        int alphaTo = goingToEmail ? 1 : 0;

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(createTranslateAnimation(translateXFrom, translateXTo));
        animationSet.addAnimation(createAlphaAnimation(mPhoneView, alphaFrom, alphaTo));
        mPhoneView.startAnimation(animationSet);
    }

    private Animation createAlphaAnimation(final View view, int alphaFrom, final int alphaTo) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaFrom, alphaTo);
        alphaAnimation.setDuration(150);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Keeps the final alpha after the animation ends, until the listener sets the visibility.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // A target alpha of 1 makes the view VISIBLE; 0 makes it GONE.
                view.setVisibility(alphaTo == 1 ? View.VISIBLE : View.GONE);

                // Both alpha animations run this callback, so focus may be requested twice, each
                // time on the field for the already flipped state.
                if (focusAfterSwap) {
                    requestEditTextFocus();
                }

                isAnimating = false;
            }
        });


        return alphaAnimation;
    }

    private Animation createTranslateAnimation(int from, int to) {
        // Moves only on the x axis, in pixels, from the start offset to the end offset.
        TranslateAnimation animate = new TranslateAnimation(from, to, 0, 0);
        animate.setDuration(150);
        animate.setFillAfter(true);
        animate.setInterpolator(new AccelerateDecelerateInterpolator());
        return animate;
    }

    /**
     * The fragment is the validation, focus and text-change listener for both fields; mPhoneView
     * gets only the focus listener.
     */
    private void setFragmentListeners(LoginRegisterBaseFragment loginRegisterBaseFragment) {
        mPhoneEditText.setValidationListener(loginRegisterBaseFragment);
        mPhoneEditText.setOnFocusChangeListener(loginRegisterBaseFragment);
        mPhoneEditText.addTextChangedListener(loginRegisterBaseFragment);

        mEditTextEmail.setValidationListener(loginRegisterBaseFragment);
        mEditTextEmail.setOnFocusChangeListener(loginRegisterBaseFragment);
        mEditTextEmail.addTextChangedListener(loginRegisterBaseFragment);

        mPhoneView.setOnFocusChangeListener(loginRegisterBaseFragment);
    }

    private String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    private void updateCountryCodePadding() {
        // Email mode has no prefix, so the padding is left unchanged.
        if (registrationState == EMAIL) {
            return;
        }
        String countryCode = getTextString(mCountryCodeText);

        int codeLength = countryCode.toCharArray().length;
        // Left padding is the base plus a per-character amount; for example, a 3-character prefix
        // with a 10 px base and 8 px per character gives 34 px.
        int paddingLeft = getBasePhonePadding() + getCodeLengthPadding(codeLength);
        mPhoneEditText.setPadding(paddingLeft, 0, 0, 0);
    }

    private int getBasePhonePadding() {
        return mContext.getResources().getDimensionPixelSize(R.dimen.phone_prefix_base_padding);
    }

    private int getCodeLengthPadding(int codeLength) {
        return codeLength * mContext.getResources().getDimensionPixelSize(R.dimen.phone_prefix_char_padding);
    }

    public RegistrationType getRegistrationType() {
        return registrationState.getRegistrationType();
    }
}
