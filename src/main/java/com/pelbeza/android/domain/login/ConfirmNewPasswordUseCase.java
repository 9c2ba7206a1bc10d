/*
 * Sends a new password to the user repository and passes on the UserLogin stream it returns. The
 * password travels inside an InteractionArgument.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class ConfirmNewPasswordUseCase extends ObservableUseCase<UserLogin, ConfirmNewPasswordUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public ConfirmNewPasswordUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        // Nothing here checks for null, unlike the use cases built on Kotlin Intrinsics, so a null
        // repository only fails when the observable is built.
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserLogin> buildUseCaseObservable(ConfirmNewPasswordUseCase.InteractionArgument args) {
        // A null or empty password is forwarded unchanged. Any validation has to happen before
        // this call or inside the repository.
        return this.userRepository.confirmNewPassword(args.getNewPassword());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        public final String mNewPassword;

        public InteractionArgument(String newPassword) {
            this.mNewPassword = newPassword;
        }

        public String getNewPassword() {
            return this.mNewPassword;
        }
    }
}
