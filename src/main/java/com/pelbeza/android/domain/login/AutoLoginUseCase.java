/*
 * Logs a user in automatically from a stored access token and origin string. It hands both to the
 * user repository's social-login call and returns the resulting UserLogin stream unchanged. The
 * caller builds an InteractionArgument, which is then passed to buildUseCaseObservable.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class AutoLoginUseCase extends ObservableUseCase<UserLogin, AutoLoginUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public AutoLoginUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        // Kotlin's null checks fail fast with an exception naming the parameter, so a null
        // dependency is caught at construction rather than at first use.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserLogin> buildUseCaseObservable(AutoLoginUseCase.InteractionArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The origin string is passed exactly as given. The social-login use case calls the same
        // repository method but maps a RegistrationType through toApi() first.
        Observable<UserLogin> delayedBooleanObservable = this.userRepository.loginUserWithSocial(argument.getAccessToken(), argument.getOrigin());
        // Turns a null return from the repository into an immediate exception, so callers get
        // either a non-null Observable or an error.
        Intrinsics.checkNotNullExpressionValue(delayedBooleanObservable, "userRepository.loginUser…ssToken, argument.origin)");
        return delayedBooleanObservable;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String accessToken;
        private final String origin;

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final String getOrigin() {
            return this.origin;
        }

        /**
         * Both values are required: a null token or origin throws here instead of reaching the
         * repository.
         */
        public InteractionArgument(String accessToken, String origin) {
            super();
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.accessToken = accessToken;
            this.origin = origin;
        }
    }
}
