/*
 * Logs a user in with a social-provider access token. The argument carries the token and an origin
 * string, and buildUseCaseObservable hands both to UserRepository.loginUserWithSocial, whose
 * observable becomes the use case's result stream.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LoginWithSocialUseCase extends UseCase<LoginResult, LoginWithSocialUseCase.LoginWithSocialArgument> {
    public final UserRepository userRepository;

    public LoginWithSocialUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Observable<LoginResult> buildUseCaseObservable(LoginWithSocialArgument loginWithSocialArgument) {
        Intrinsics.checkNotNullParameter(loginWithSocialArgument, "argument");
        // Passes null as the third argument and returns the repository's stream as is, with no
        // extra mapping or error handling here.
        return this.userRepository.loginUserWithSocial(loginWithSocialArgument.getAccessToken(), loginWithSocialArgument.getOrigin(), null);
    }

    /**
     * Immutable argument holder; the Kotlin intrinsics throw at construction if either value is
     * null.
     */
    public static final class LoginWithSocialArgument extends BaseInteractionArgument {
        public final String accessToken;
        public final String origin;

        public LoginWithSocialArgument(String accessToken, String origin) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.accessToken = accessToken;
            this.origin = origin;
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final String getOrigin() {
            return this.origin;
        }
    }
}
