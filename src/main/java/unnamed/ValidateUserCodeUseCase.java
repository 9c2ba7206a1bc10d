/*
 * Validates a user's code for login or sign-up by passing a bundled request to the user repository
 * and returning the repository's stream of login results. Per-call inputs travel in the nested
 * argument object. The interface language is fixed at construction and is added to those inputs
 * when the observable is built. The post-execution thread is handed on to the base UseCase.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.onboarding.RegistrationType;

public final class ValidateUserCodeUseCase extends UseCase<LoginResult, ValidateUserCodeUseCase.ValidateUserCodeArgument> {
    public final UserRepository userRepository;
    public final Language interfaceLanguage;

    public ValidateUserCodeUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository, Language interfaceLanguage) {
        super(postExecutionThread);
        // The null checks can only follow super, so the base class receives the thread before it
        // is checked.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        this.userRepository = userRepository;
        this.interfaceLanguage = interfaceLanguage;
    }

    /**
     * Holds the inputs for one validation request. Every reference field except captcha is
     * null-checked, so captcha alone may be null.
     */
    public static final class ValidateUserCodeArgument extends BaseInteractionArgument {
        public final String username;
        public final String phoneNumber;
        public final String password;
        public final Language learningLanguage;
        public final RegistrationType registrationType;
        public final boolean signMeUp;
        public final String captcha;
        /**
         * The array reference is stored as passed, so later changes the caller makes to it are
         * visible through getCode.
         */
        public final String[] code;

        public ValidateUserCodeArgument(String username, String phoneNumber, String password, Language learningLanguage, RegistrationType registrationType, boolean signMeUp, String captcha, String[] code) {
            super();
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
            Intrinsics.checkNotNullParameter(registrationType, "registrationType");
            Intrinsics.checkNotNullParameter(code, "code");
            this.username = username;
            this.phoneNumber = phoneNumber;
            this.password = password;
            this.learningLanguage = learningLanguage;
            this.registrationType = registrationType;
            this.signMeUp = signMeUp;
            this.captcha = captcha;
            this.code = code;
        }

        public final String[] getCode() {
            return this.code;
        }

        public final String getCaptcha() {
            return this.captcha;
        }

        public final Language getLearningLanguage() {
            return this.learningLanguage;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final RegistrationType getRegistrationType() {
            return this.registrationType;
        }

        public final boolean getSignMeUp() {
            return this.signMeUp;
        }

        public final String getUsername() {
            return this.username;
        }
    }

    @Override
    public Observable<LoginResult> buildUseCaseObservable(ValidateUserCodeArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The repository receives interfaceLanguage between the learning language and the
        // registration type, with the code array last, so the argument order must match its
        // signature. The repository's observable is returned unchanged.
        return this.userRepository.validateUserCode(argument.getUsername(), argument.getPhoneNumber(), argument.getPassword(), argument.getLearningLanguage(), this.interfaceLanguage, argument.getRegistrationType(), argument.getSignMeUp(), argument.getCaptcha(), argument.getCode());
    }
}
