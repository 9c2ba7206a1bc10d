/*
 * Logs a user in through a social provider. The caller supplies the provider's access token and a
 * RegistrationType; the use case converts that type with toApi() and calls the repository's
 * social-login method. It shares that repository method with the auto-login use case, which passes
 * a ready-made origin string instead of an enum.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoginWithSocialUseCase extends ObservableUseCase<UserLogin, LoginWithSocialUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public LoginWithSocialUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        // Kotlin-style checks reject null dependencies at construction instead of on first use.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserLogin> buildUseCaseObservable(LoginWithSocialUseCase.InteractionArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The origin the repository receives is whatever toApi() returns for the chosen
        // RegistrationType, so changing that mapping changes what is sent for every social login.
        Observable<UserLogin> delayedBooleanObservable = this.userRepository.loginUserWithSocial(argument.getAccessToken(), argument.getRegistrationType().toApi());
        // Fails with an exception if the repository returns null instead of an Observable.
        Intrinsics.checkNotNullExpressionValue(delayedBooleanObservable, "userRepository.loginUser…registrationType.toApi())");
        return delayedBooleanObservable;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String accessToken;
        private final RegistrationType registrationType;

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final RegistrationType getRegistrationType() {
            return this.registrationType;
        }

        /**
         * A null token or registration type is rejected here, which lets buildUseCaseObservable
         * call toApi() without its own null check.
         */
        public InteractionArgument(String accessToken, RegistrationType registrationType) {
            super();
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(registrationType, "registrationType");
            this.accessToken = accessToken;
            this.registrationType = registrationType;
        }
    }
}
