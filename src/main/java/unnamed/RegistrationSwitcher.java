/*
 * Switches a sign-up form between an email field and a phone field with a country code prefix, and
 * reads, fills and validates whichever one is current. registrationState drives everything:
 * onCreateView and setState apply it at once, while swap runs a 150 ms slide-and-fade on both
 * views and flips the state, leaving the final visibility to the fade listeners. animating and
 * focusPending are shared with those listeners. Until onCreateView, setState or prePopulate sets
 * the state it is null, so EMAIL checks take the phone branch and getRegistrationType throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbeza.android.base_ui.validation.EmailValidableEditText;
import com.pelbeza.android.base_ui.validation.PhoneValidableEditText;
import com.pelbeza.android.ui_model.onboarding.UiCountry;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationState;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData;

import static com.pelbeza.android.ui_model.onboarding.UiRegistrationState.EMAIL;
import static com.pelbeza.android.ui_model.onboarding.UiRegistrationState.PHONE;

public class RegistrationSwitcher {

    public View phoneView;
    public TextView countryCodeView;
    public final Context context;
    public final Callback3 countryCodeCallback;

    public EmailValidableEditText emailField;
    public PhoneValidableEditText phoneField;
    public UiCountry uiCountry;
    /**
     * True from the start of a swap until a fade animation ends.
     */
    public boolean animating;
    /**
     * Set by swap; when true, each fade end focuses the current field.
     */
    public boolean focusPending;
    public UiRegistrationState registrationState;

    public RegistrationSwitcher(AbstractSignUpFragment listener, View view, Context context, Callback3 countryCodeCallback, String ipCountry, TextWatcher checkFields) {
        emailField = view.findViewById(IdRes.edit_text_email);
        phoneView = view.findViewById(IdRes.phone_view);
        phoneField = view.findViewById(IdRes.edit_text_phone);
        countryCodeView = view.findViewById(IdRes.country_code_text);
        // The lambda reads countryCodeCallback only when clicked, so assigning that field later in
        // the constructor is enough.
        countryCodeView.setOnClickListener(v -> onCountryCodeClicked());

        setupListeners(listener, checkFields);

        this.countryCodeCallback = countryCodeCallback;
        this.context = context;
        this.uiCountry = UiCountry.fromCountryCode(ipCountry);
    }

    public boolean isAnimating() {
        return animating;
    }

    private void setupListeners(AbstractSignUpFragment listener, TextWatcher checkFields) {
        // The same fragment receives validation and focus events from both fields and the phone
        // container, and checkFields sees text changes in either field.
        phoneField.setValidationListener(listener);
        phoneField.setOnFocusChangeListener(listener);
        phoneField.addTextChangedListener(checkFields);

        emailField.setValidationListener(listener);
        emailField.setOnFocusChangeListener(listener);
        emailField.addTextChangedListener(checkFields);

        phoneView.setOnFocusChangeListener(listener);
    }

    private void animateEmailField(boolean emailVisible, int deltaX) {
        // With email showing, the email field slides from 0 to -deltaX and fades out; otherwise it
        // slides from deltaX to 0 and fades in.
        int fromX = emailVisible ? 0 : deltaX;
        int toX = emailVisible ? -deltaX : 0;
        int toAlpha = !emailVisible ? 1 : 0;
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(createSlideAnimation(fromX, toX));
        animationSet.addAnimation(createFadeAnimation(emailField, emailVisible ? 1 : 0, toAlpha));
        emailField.startAnimation(animationSet);
    }

    private void animatePhoneField(boolean emailVisible, int deltaX) {
        // Mirror of the email animation: with deltaX 100 and email showing, the phone view moves
        // from 100 to 0 while fading in, so both views move left together.
        int fromX = emailVisible ? deltaX : 0;
        int toX = emailVisible ? 0 : -deltaX;
        int fromAlpha = !emailVisible ? 1 : 0;
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(createSlideAnimation(fromX, toX));
        animationSet.addAnimation(createFadeAnimation(phoneView, fromAlpha, emailVisible ? 1 : 0));
        phoneView.startAnimation(animationSet);
    }

    private void startSwapAnimation() {
        animating = true;
        // Read before swap flips the state, so this is the state being left.
        boolean emailVisible = registrationState == EMAIL;
        int deltaX = context.getResources().getDimensionPixelSize(DimenRes.phone_or_email_register_view_delta_x);
        animatePhoneField(emailVisible, deltaX);
        animateEmailField(emailVisible, deltaX);
    }

    public void onCreateView() {
        registrationState = EMAIL;
        updateViewVisibility();
    }

    private Animation createFadeAnimation(View view, int from, int to) {
        AlphaAnimation alpha = new AlphaAnimation(from, to);
        alpha.setDuration(150L);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the final alpha once the animation ends, before the visibility change in
        // the listener applies.
        alpha.setFillAfter(true);
        alpha.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // Both views get this listener, so it runs once per view: the view faded to 1
                // becomes VISIBLE and the other becomes GONE.
                view.setVisibility(to == 1 ? View.VISIBLE : View.GONE);
                // By now swap has flipped registrationState, so focus goes to the field just
                // shown.
                if (focusPending) {
                    requestEditTextFocus();
                }

                animating = false;
            }
        });
        return alpha;
    }

    private void updatePhonePadding() {
        // The email field has no prefix, so padding is adjusted only in the phone state.
        if (registrationState == EMAIL) {
            return;
        }
        String countryText = readText(countryCodeView);
        int numberOfCountryCodeLetter = countryText.toCharArray().length;
        // Leaves room for the prefix: with a 20 px default, 10 px per character and prefix +44,
        // padding is 20 + 3 × 10 = 50; the other three paddings are set to 0.
        int computedPadding = getDefaultPaddingLeft() + computeLetterPadding(numberOfCountryCodeLetter);
        phoneField.setPadding(computedPadding, 0, 0, 0);
    }

    private int computeLetterPadding(int numberOfCountryCodeLetter) {
        float letterPadding = context.getResources().getDimensionPixelSize(DimenRes.country_code_letter_padding);
        // The int cast truncates the product toward zero.
        return (int) (letterPadding * numberOfCountryCodeLetter);
    }

    private int getDefaultPaddingLeft() {
        return context.getResources().getDimensionPixelSize(DimenRes.country_code_padding_left_default_dp);
    }

    private String readText(TextView textView) {
        return textView.getText().toString();
    }

    private Animation createSlideAnimation(int fromX, int toX) {
        TranslateAnimation slideAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        slideAnimation.setDuration(150L);
        slideAnimation.setFillAfter(true);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return slideAnimation;
    }

    private void onCountryCodeClicked() {
        countryCodeCallback.call();
    }

    private void updateViewVisibility() {
        // INVISIBLE keeps the hidden view's space, unlike the GONE set after a swap animation.
        phoneView.setVisibility(registrationState == PHONE ? View.VISIBLE : View.INVISIBLE);
        emailField.setVisibility(registrationState == EMAIL ? View.VISIBLE : View.INVISIBLE);
        countryCodeView.setText(uiCountry.getPrefix());
        updatePhonePadding();
    }

    public void setState(UiRegistrationState state) {
        registrationState = state;
        updateViewVisibility();
    }

    public void swap(boolean requestFocusAfterSwap) {
        focusPending = requestFocusAfterSwap;
        startSwapAnimation();
        // The animation must start from the current state, so the flip comes after it; reversing
        // the order would animate both views the wrong way.
        registrationState = registrationState == EMAIL ? PHONE : EMAIL;
    }

    public void setUiCountry(UiCountry uiCountry) {
        this.uiCountry = uiCountry;
        countryCodeView.setText(uiCountry.getPrefix());
        updatePhonePadding();
    }

    public boolean validate(boolean displayError) {
        if (registrationState == EMAIL) {
            return emailField.validate(displayError);
        } else {
            return phoneField.validate(displayError);
        }
    }

    public String getPhoneNumber() {
        // Joins prefix and input and drops every non-digit: +33 with 6 12-34 becomes 3361234.
        return (readText(countryCodeView) + getPhoneUserInpnut()).replaceAll("[^0-9]", "");
    }

    public String getPhoneUserInpnut() {
        return readText(phoneField);
    }

    public String getUserEmail() {
        return readText(emailField);
    }

    public void removeValidation() {
        phoneField.removeValidation();
        emailField.removeValidation();
    }

    public void prePopulate(UiUserLoginData loginData) {
        focusPending = false;

        // start from the opposite state so that swap() ends on the saved one
        registrationState = loginData.getRegisterState() == EMAIL ? PHONE : EMAIL;

        swap(false);

        // After the swap registrationState equals the saved state, so only the matching field is
        // filled; for phone, setUiCountry also refreshes the prefix and padding.
        if (registrationState == PHONE) {
            phoneField.setText(loginData.getPhone());
            setUiCountry(loginData.getCountry());
        } else {
            emailField.setText(loginData.getEmail());
        }
    }

    public void requestEditTextFocus() {
        EditText view;
        if (registrationState == EMAIL) {
            view = emailField;
        } else {
            view = phoneField;
        }
        view.requestFocus();
        KeyboardUtils.showKeyboard(context, view);
    }

    public int getSwapButtonText() {
        if (registrationState == EMAIL) {
            return StringRes.register_use_phone_number;
        } else {
            return StringRes.register_use_email;
        }
    }

    public UiRegistrationState getState() {
        return registrationState;
    }

    public UiRegistrationType getRegistrationType() {
        return registrationState.getRegistrationType();
    }

    public String getUserIdentifier() {
        // Phone identifiers are digits only and include the country prefix, as built by
        // getPhoneNumber.
        return registrationState == EMAIL ? getUserEmail() : getPhoneNumber();
    }

    public void setUserIdentifier(String userIdentifier) {
        if (registrationState == EMAIL) {
            emailField.setText(userIdentifier);
        } else {
            // Only the phone input is set; the country prefix shown beside it is left as it is.
            phoneField.setText(userIdentifier);
        }
    }
}
