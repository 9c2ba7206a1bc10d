/*
 * Handles the outcome of a registration attempt. A successful result either hands the user a
 * redirect URL or stores the new user id and session token and tells the view registration is
 * done. An error re-enables the form and picks the view's reaction from the error cause, with a
 * two-factor request asking for a code instead of reporting failure.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

public final class RegistrationObserver extends BaseObserver<LoginResult> {
    /**
     * The only constructor argument not null-checked, so it may be null; it is used solely for the
     * two-factor code request.
     */
    public final String email;
    public final UserDataStorage sessionPreferences;
    public final UiRegistrationType registrationType;
    public final RegistrationView view;

    public RegistrationObserver(UserDataStorage userDataStorage, RegistrationView view, UiRegistrationType registrationType, String email) {
        Intrinsics.checkParameterIsNotNull(userDataStorage, "sessionPreferencesDataSource");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(registrationType, "registrationType");
        this.sessionPreferences = userDataStorage;
        this.view = view;
        this.registrationType = registrationType;
        this.email = email;
    }

    /**
     * Shows the error, then sends one failure event tagged with the registration type; used for
     * causes without their own branch.
     */
    public final void notifyRegistrationFailed(LoginRegisterErrorCause cause) {
        this.view.showError(cause);
        this.view.sendRegistrationFailedEvent(cause, this.registrationType);
    }

    /**
     * Called only from onNext after a non-redirect result; deep-link data is cleared in the same
     * storage that receives the new id and token.
     */
    public final void saveSession(String userId, String sessionToken) {
        this.sessionPreferences.setLoggedUserId(userId);
        this.sessionPreferences.setSessionToken(sessionToken);
        this.sessionPreferences.clearDeepLinkData();
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        super.onError(error);
        // Re-enabled for every error before any branch, so the user can submit the form again
        // whatever happens next.
        this.view.enableForm();
        // Checked first and returns early, so a two-factor request sends no failure event and
        // shows no error.
        if ((error instanceof CantLoginOrRegisterUserException) && ((CantLoginOrRegisterUserException) error).getErrorCause() == LoginRegisterErrorCause.TWO_FACTOR_AUTHENTICATION_REQUESTED) {
            this.view.requestTwoFactorAuthenticationCode(this.email);
            return;
        }
        // Every other error sends one failure event with the actual cause found below.
        if (error instanceof CantLoginOrRegisterUserException) {
            LoginRegisterErrorCause errorCause = ((CantLoginOrRegisterUserException) error).getErrorCause();
            // A cause-less exception makes checkNotNull throw NullPointerException out of onError
            // here.
            Intrinsics.checkNotNull(errorCause);
            Logger5.logError("Could not register due to " + errorCause);
            // Already-registered causes redirect to login, and MSISDN_MISSING opens phone
            // registration. Only the default branch goes through notifyRegistrationFailed, which
            // sends its failure event.
            switch (errorCause) {
                case USER_REGISTERED:
                case EMAIL_ALREADY_USED:
                    this.view.sendRegistrationFailedEvent(errorCause, this.registrationType);
                    this.view.showRedirectToLoginPage(this.registrationType);
                    return;
                case MSISDN_MISSING:
                    this.view.sendRegistrationFailedEvent(errorCause, this.registrationType);
                    this.view.showError(LoginRegisterErrorCause.MSISDN_MISSING);
                    this.view.showPhoneNumberRegister();
                    return;
                default:
                    notifyRegistrationFailed(errorCause);
                    return;
            }
        } else {
            // Any error that is not a CantLoginOrRegisterUserException, such as an IOException, is
            // reported and shown as NETWORK_PROBLEMS.
            this.view.sendRegistrationFailedEvent(LoginRegisterErrorCause.NETWORK_PROBLEMS, this.registrationType);
            this.view.showError(LoginRegisterErrorCause.NETWORK_PROBLEMS);
        }
    }

    @Override
    public void onNext(LoginResult loginResult) {
        Intrinsics.checkParameterIsNotNull(loginResult, "userLogin");
        // On a redirect the form is re-enabled and the URL handed over; no session is saved on
        // this path.
        if (loginResult.shouldRedirectUser()) {
            this.view.enableForm();
            RegistrationView registrationView = this.view;
            String redirectUrl = loginResult.getRedirectUrl();
            Intrinsics.checkNotNullExpressionValue(redirectUrl, "userLogin.redirectUrl");
            registrationView.onUserNeedToBeRedirected(redirectUrl);
            return;
        }
        String uid = loginResult.getUid();
        String accessToken = loginResult.getAccessToken();
        Intrinsics.checkNotNullExpressionValue(uid, "userId");
        Intrinsics.checkNotNullExpressionValue(accessToken, "accessToken");
        // The session is stored before the view is notified, so onRegisterProcessFinished runs
        // with the new id and token already saved.
        saveSession(uid, accessToken);
        this.view.setCrashlyticsCredentials(uid);
        this.view.onRegisterProcessFinished(this.registrationType);
    }
}
