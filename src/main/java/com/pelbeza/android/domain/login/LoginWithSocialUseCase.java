package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import unnamed.DelayedBooleanObservable;
import unnamed.NullChecks;

/**
 * Social login that derives the origin from a RegistrationType, so callers cannot pass a free-form
 * origin string as they can with AutoLoginUseCase.
 */
public final class LoginWithSocialUseCase extends ObservableUseCase<UserLogin, LoginWithSocialUseCase$InteractionArgument> {
    private final UserRepository userRepository;

    public LoginWithSocialUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        NullChecks.checkParameterNotNull(postExecutionThread, "postExecutionThread");
        NullChecks.checkParameterNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public DelayedBooleanObservable<UserLogin> buildUseCaseObservable(LoginWithSocialUseCase$InteractionArgument argument) {
        NullChecks.checkParameterNotNull(argument, "argument");
        // toApi() turns the enum into the origin value that loginUserWithSocial takes. Both social
        // use cases share this repository call.
        DelayedBooleanObservable<UserLogin> delayedBooleanObservable = this.userRepository.loginUserWithSocial(argument.getAccessToken(), argument.getRegistrationType().toApi());
        NullChecks.checkExpressionNotNull(delayedBooleanObservable, "userRepository.loginUser…registrationType.toApi())");
        return delayedBooleanObservable;
    }
}
