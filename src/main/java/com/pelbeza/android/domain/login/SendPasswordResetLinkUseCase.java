/*
 * Asks the user API data source to send a password-reset link to an email address or phone number,
 * returning a Completable that signals only success or failure.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;

import io.reactivex.Completable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendPasswordResetLinkUseCase extends CompletableUseCase<SendPasswordResetLinkUseCase.InteractionArgument> {
    private final UserApiDataSource userApiDataSource;

    public SendPasswordResetLinkUseCase(PostExecutionThread postExecutionThread, UserApiDataSource apiDataSource) {
        super(postExecutionThread);
        // Depends on the API data source directly, not on the user repository used by the other
        // login use cases.
        this.userApiDataSource = apiDataSource;
    }

    @Override
    public Completable buildUseCaseObservable(SendPasswordResetLinkUseCase.InteractionArgument args) {
        // Nothing here tells an email from a phone number. The string is passed untouched,
        // including when it is null or empty.
        return this.userApiDataSource.sendResetPasswordLink(args.getEmailOrPhone());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String emailOrPhone;

        public InteractionArgument(String emailOrPhone) {
            this.emailOrPhone = emailOrPhone;
        }

        public String getEmailOrPhone() {
            return this.emailOrPhone;
        }
    }
}
