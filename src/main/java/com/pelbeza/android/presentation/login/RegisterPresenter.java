/*
 * Starts email or phone registration and social-network registration, and sets up the registration
 * form. Each registration sets the marketing opt-in to null when the GDPR flag is off, increments
 * the idling resource counter and runs a use case. Its RegisteredUserObserver stores the session,
 * decrements the counter and reports to the register view. Whether email sign-up is offered
 * depends on whether the locale is from the EU.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Locale;

public final class RegisterPresenter extends BasePresenter {

    private final RegisterView registerView;
    private final UserRegisterUseCase registerUserUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final IdlingResourceHolder idlingResourceHolder;
    private final UserRegisterWithSocialUseCase registerWithSocialUseCase;
    private final GDPRFeatureFlag gdprFeatureFlag;

    public RegisterPresenter(PelbezaCompositeSubscription compositeSubscription,
                             RegisterView view,
                             UserRegisterUseCase registerUserUseCase,
                             SessionPreferencesDataSource sessionPreferencesDataSource,
                             IdlingResourceHolder idlingResourceHolder,
                             UserRegisterWithSocialUseCase registerWithSocialUseCase,
                             GDPRFeatureFlag gdprFeatureFlag) {
        super(compositeSubscription);

        this.registerView = view;
        this.registerUserUseCase = registerUserUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.idlingResourceHolder = idlingResourceHolder;
        this.registerWithSocialUseCase = registerWithSocialUseCase;
        this.gdprFeatureFlag = gdprFeatureFlag;
    }

    public final void register(String name, String phoneOrEmail, String password, Language learningLanguage, RegistrationType registrationType, Boolean marketingOptIn) {
        // When the GDPR flag is off, the opt-in is replaced by null, so the use case receives no
        // choice at all. For example, with the flag off, TRUE becomes null. With the flag on, the
        // caller's value passes through, and that value may itself be null.
        marketingOptIn = gdprFeatureFlag.isFeatureFlagOff() ? null : marketingOptIn;

        // The counter is incremented before the subscription starts. The observer decrements it on
        // completion or on error, so each registration is balanced out.
        this.idlingResourceHolder.increment(("Registering.."));
        addSubscription(registerUserUseCase.execute(new RegisteredUserObserver(this.sessionPreferencesDataSource, this.registerView, idlingResourceHolder, registrationType), new UserRegisterUseCase.InteractionArgument(name, phoneOrEmail, password, learningLanguage, marketingOptIn)));
    }

    public final void registerWithSocialNetwork(String accessToken, RegistrationType registrationType, Language learningLanguage, boolean marketingOptIn) {
        // The primitive flag is boxed into a Boolean so that null can stand for the flag being
        // off, as in register.
        Boolean optIn = gdprFeatureFlag.isFeatureFlagOff() ? null : marketingOptIn;

        this.idlingResourceHolder.increment("Registering with social...");
        // The social use case also receives the registration type, while the observer gets the
        // same collaborators as in email or phone registration.
        addSubscription(registerWithSocialUseCase.execute(new RegisteredUserObserver(this.sessionPreferencesDataSource, this.registerView, idlingResourceHolder, registrationType), new UserRegisterWithSocialUseCase.InteractionArgument(accessToken, registrationType, learningLanguage, optIn)));
    }

    public final void onViewCreated() {
        this.registerView.sendRegistrationViewedEvent();
    }

    public final void loadEmailSignMeUpState(Locale originalLocale) {
        // We decide to base the decision of loading the sign me up or not based on what country the user came from
        boolean isOutsideEU = !EUCountriesLocalesKt.isFromEU(originalLocale);
        // The view's parameter is showEmailSignUp, so a locale from outside the EU gives true and
        // an EU locale gives false.
        this.registerView.initEmailSignUp(isOutsideEU);
    }
}
