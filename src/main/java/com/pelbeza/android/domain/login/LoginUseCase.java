/*
 * Logs a user in with email and password by forwarding both from its InteractionArgument to the
 * user repository and returning the resulting UserLogin stream as is.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoginUseCase extends ObservableUseCase<UserLogin, LoginUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public LoginUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserLogin> buildUseCaseObservable(LoginUseCase.InteractionArgument args) {
        // Email and password go through without trimming, validation or null checks, so the
        // repository sees exactly what the caller built.
        return this.userRepository.loginUser(args.getEmail(), args.getPassword());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String email;
        private final String password;

        /**
         * The first string is the email and the second the password. Both are plain Strings, so
         * swapped arguments still compile.
         */
        public InteractionArgument(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public String getEmail() {
            return this.email;
        }

        public String getPassword() {
            return this.password;
        }
    }
}
