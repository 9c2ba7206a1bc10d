/*
 * Presenter for the registration screen that turns user input into use-case calls. Each public
 * method rejects null required arguments, shows the view's loading state and runs one use case
 * with an observer bound to the view. It then passes the returned subscription to addSubscription
 * of the base presenter. Results go to the view through those observers.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

public final class RegistrationPresenter extends BasePresenter {
	public final RegistrationView view;
	public final ValidateUserCodeUseCase sendAuthCodeUseCase;
	public final RegisterUserUseCase userRegisterUseCase;
	public RegistrationPresenter(CompositeSubscription compositeSubscription, RegistrationView view, ValidateUserCodeUseCase sendAuthenticationCodeUseCase, RegisterUserUseCase userRegisterUseCase) {
		super(compositeSubscription);
		Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(sendAuthenticationCodeUseCase, "sendAuthenticationCodeUseCase");
		Intrinsics.checkNotNullParameter(userRegisterUseCase, "userRegisterUseCase");
		this.view = view;
		this.sendAuthCodeUseCase = sendAuthenticationCodeUseCase;
		this.userRegisterUseCase = userRegisterUseCase;
	}
	/**
	 * Runs the registration use case with the full registration details; no separate resend use
	 * case is involved, and the result goes to ResendCodeObserver. signUpPromotions and
	 * captchaToken are not checked and may be null.
	 */
	public final void resendCode(String name, String phoneOrEmail, String password, Language learningLanguage, Boolean signUpPromotions, String captchaToken) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(phoneOrEmail, "phoneOrEmail");
		Intrinsics.checkNotNullParameter(password, "password");
		Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
		RegisterUserUseCase.RegisterUserArgument registerUserArgument = new RegisterUserUseCase.RegisterUserArgument(name, phoneOrEmail, password, learningLanguage, signUpPromotions, captchaToken);
		this.view.showLoading();
		addSubscription(this.userRegisterUseCase.execute(new ResendCodeObserver(this.view), registerUserArgument));
	}
	/**
	 * The UI registration type is converted to its domain form by RegistrationTypeMapperKt before
	 * the argument is built. captchaToken may be null, while code must be a non-null array.
	 */
	public final void validateUser(String username, String phoneNumber, String password, Language learningLanguage, UiRegistrationType registrationType, boolean signMeUp, String captchaToken, String[] code) {
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		Intrinsics.checkNotNullParameter(password, "password");
		Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
		Intrinsics.checkNotNullParameter(registrationType, "registrationType");
		Intrinsics.checkNotNullParameter(code, "code");
		this.view.showLoading();
		addSubscription(this.sendAuthCodeUseCase.execute(new ValidateUserObserver(this.view), new ValidateUserCodeUseCase.ValidateUserCodeArgument(username, phoneNumber, password, learningLanguage, RegistrationTypeMapperKt.toDomain(registrationType), signMeUp, captchaToken, code)));
	}
}
