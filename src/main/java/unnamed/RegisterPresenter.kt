/*
 * Drives the registration screen. Each action starts a use case whose result goes to an observer,
 * and every subscription is added to the composite held by BasePresenter. Email or phone
 * registration, social registration and two-factor completion all end in a RegistrationObserver.
 * The captcha check reports to the separate captchaConfigLoadedView.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.security.model.CaptchaFlowType
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType

class RegisterPresenter(
    compositeSubscription: CompositeSubscription,
    private val view: RegisterView,
    private val registerUserUseCase: RegisterUserUseCase,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val registerWithSocialUseCase: RegisterUserWithSocialUseCase,
    private val checkCaptchaAvailabilityUseCase: CheckCaptchaAvailabilityUseCase,
    private val captchaConfigLoadedView: RegistrationView,
    private val userRepository: UserRepository,
    private val editUserFieldsUseCase: EditUserUseCase,
    private val localeController: LocaleController,
    private val fbButtonFeatureFlag: FacebookButtonFeatureFlag
) : BasePresenter(compositeSubscription) {

    fun checkCaptchaAvailability(captchaFlowType: CaptchaFlowType, type: UiRegistrationType? = null) {
        // The form is disabled before the check starts, and nothing in this class enables it
        // again.
        view.disableForm()
        // The UI registration type is mapped to the domain type only when one is given; otherwise
        // the argument carries null.
        addSubscription(checkCaptchaAvailabilityUseCase.execute(CaptchaConfigObserver(captchaConfigLoadedView, captchaFlowType),
            CheckCaptchaAvailabilityUseCase.Argument(type = captchaFlowType, registrationType = if (type != null) toDomain(type) else null)))
    }

    fun loadEmailSignMeUpState() {
        // The flag is the negation of isFromEU applied to the original locale rather than the
        // current one, so a non-EU original locale gives true.
        val notFromEU = !isFromEU(localeController.getOriginalLocale())
        view.initEmailSignUp(notFromEU)
    }

    fun onTwoFactorAuthenticationSuccess(userLogin: LoginResult) {
        // The login result goes straight into a RegistrationObserver with the PHONE type and a
        // null fourth argument. It takes the observer's success path without starting a use case
        // here.
        RegistrationObserver(sessionPreferencesDataSource, view, UiRegistrationType.PHONE, null).onNext(userLogin)
    }

    fun onUserLoaded(loggedUser: UserAccount) {
        // The default learning language and course pack are stored before the view moves on to
        // onboarding.
        userRepository.saveLastLearningLanguage(loggedUser.getDefaultLearningLanguage(), loggedUser.getCoursePackId())
        view.redirectToOnboarding()
    }

    fun register(
        name: String,
        phoneOrEmail: String,
        password: String,
        learningLanguage: Language,
        registrationType: UiRegistrationType,
        signMeUp: Boolean?,
        captchaToken: String?
    ) {
        addSubscription(
            registerUserUseCase.execute(
                RegistrationObserver(sessionPreferencesDataSource, view, registrationType, phoneOrEmail),
                RegisterUserUseCase.InteractionArgument(
                    name = name,
                    phoneOrEmail = phoneOrEmail,
                    password = password,
                    learningLanguage = learningLanguage,
                    signUpPromotions = signMeUp,
                    captchaToken = captchaToken
                )
            )
        )
    }

    fun registerWithSocialNetwork(
        accessToken: String,
        registrationType: UiRegistrationType,
        learningLanguage: Language,
        emailSignUp: Boolean,
        captchaToken: String?
    ) {
        addSubscription(
            registerWithSocialUseCase.execute(
                RegistrationObserver(sessionPreferencesDataSource, view, registrationType, captchaToken),
                RegisterUserWithSocialUseCase.InteractionArgument(
                    accessToken = accessToken,
                    registrationType = toDomain(registrationType),
                    learningLanguage = learningLanguage,
                    emailSignUp = emailSignUp,
                    captchaToken = captchaToken
                )
            )
        )
    }

    /**
     * This returns the flag's state directly: when the flag is on, the Facebook button is hidden.
     */
    fun shouldHideFacebook() = fbButtonFeatureFlag.isFeatureFlagOn()

    fun updateUserName(newUsername: String) {
        addSubscription(
            editUserFieldsUseCase.execute(
                LoggingCompletableObserver(),
                EditUserUseCase.Argument.NameChange(newUsername)
            )
        )
    }
}
