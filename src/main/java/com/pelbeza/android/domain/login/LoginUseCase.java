package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;

/**
 * Email and password login. The observable comes straight from UserRepository.loginUser, so
 * subscription timing and errors follow that repository.
 */
public class LoginUseCase extends ObservableUseCase<UserLogin, LoginUseCase$InteractionArgument> {
    private final UserRepository userRepository;

    public LoginUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserLogin> buildUseCaseObservable(LoginUseCase$InteractionArgument args) {
        return this.userRepository.loginUser(args.getEmail(), args.getPassword());
    }
}
