/*
 * Drives login for the view. Credential and social logins run through use cases whose results go
 * to subscribers built by the base presenter, and each call's subscription is registered through
 * addSubscription. When a logged-in account is reported, the presenter either finishes at once or
 * first loads the referrer user and stores it in session preferences. In every case the view ends
 * with onLoginProcessFinished, even when the referrer load fails. Captcha checks report to a
 * separate registration view.
 */
package unnamed

import com.pelbeza.android.security.model.CaptchaFlowType
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType

class LoginPresenter(
    subscription: CompositeSubscription,
    private val view: LoginView,
    private val loginUseCase: LoginUseCase,
    private val loginWithSocialUseCase: LoginWithSocialUseCase,
    private val checkCaptchaAvailabilityUseCase: CheckCaptchaAvailabilityUseCase,
    private val loadReferrerUserWithAdvocateIdUseCase: LoadReferrerUserUseCase,
    private val captchaConfigLoadedView: RegistrationView,
    private val sessionPreferences: UserDataStorage,
    loadLoggedUserUseCase: LoadLoggedUserUseCase,
    userRepository: UserRepository
) : LoginBasePresenter(subscription, view, sessionPreferences, loadLoggedUserUseCase, userRepository) {

    /**
     * Results go to the registration view, wrapped with the flow type; a null type is passed on as
     * a null domain type.
     */
    fun checkCaptchaAvailability(
        captchaFlowType: CaptchaFlowType,
        type: UiRegistrationType? = null
    ) {
        addSubscription(
            checkCaptchaAvailabilityUseCase.execute(
                CaptchaConfigLoadedWrapper(captchaConfigLoadedView, captchaFlowType),
                CheckCaptchaAvailabilityUseCase.Argument(captchaFlowType, type?.toDomain())
            )
        )
    }

    private fun loadReferrerUser(refereUserId: String) {
        // The error callback still finishes the login, so a failed referrer lookup does not leave
        // the view waiting.
        addSubscription(
            loadReferrerUserWithAdvocateIdUseCase.execute(
                UseCaseSubscriber<RefererUser>({ refererUser -> onReferrerUserLoaded(refererUser) }, { view.onLoginProcessFinished() }),
                LoadReferrerUserUseCase.InteractionArgument(refereUserId)
            )
        )
    }

    private fun onReferrerUserLoaded(refererUser: RefererUser) {
        // The referrer is saved before the view is notified, so it is already stored when the view
        // moves on.
        sessionPreferences.saveRefererUser(refererUser)
        view.onLoginProcessFinished()
    }

    fun login(
        userEmailOrPhone: String,
        password: String,
        captchaToken: String?,
        registrationType: UiRegistrationType
    ) {
        addSubscription(
            loginUseCase.execute(
                createLoginSubscriber(registrationType),
                LoginUseCase.Argument(userEmailOrPhone, password, captchaToken)
            )
        )

    }

    fun loginWithOrigin(
        accessToken: String,
        registrationType: UiRegistrationType,
        originCountry: String?
    ) {

        addSubscription(loginWithSocialUseCase.execute(createLoginSubscriber(registrationType),
            LoginWithSocialUseCase.LoginWithSocialArgument(accessToken, registrationType.toDomain().toApi())))
    }

    override fun onLoggedInUserAvailable(loggedUser: UserAccount) {
        val referrerUserId = loggedUser.getRefererUserId()
        // Both null and empty ids skip the referrer lookup.
        if (referrerUserId.isNullOrEmpty()) {
            view.onLoginProcessFinished()
        } else {
            loadReferrerUser(referrerUserId)
        }
    }
}
