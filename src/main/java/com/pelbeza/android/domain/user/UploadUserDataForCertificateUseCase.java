/*
 * Wraps the user repository's upload of the certificate name and email in a Completable, which
 * CompletableUseCase runs on the io scheduler. The Completable completes once the upload call
 * returns and fails if that call throws.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;

/**
 * Sends the name and email that the logged user's certificate is made out to; completes once the
 * user repository has uploaded them.
 */
public final class UploadUserDataForCertificateUseCase extends CompletableUseCase<UploadUserDataForCertificateUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public UploadUserDataForCertificateUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument argument) {
        // fromAction defers the repository call until subscription, so it runs on io. The argument
        // is read only inside the action, so a null argument reaches the observer as an error
        // rather than being thrown from execute.
        return Completable.fromAction(() -> this.userRepository.uploadUserDataForCertificate(argument.getName(), argument.getEmail()));
    }

    /**
     * Name and email are passed on as given, with no checks.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String name;
        private final String email;

        public InteractionArgument(String name, String email) {
            this.name = name;
            this.email = email;
        }

        public String getName() {
            return this.name;
        }

        public String getEmail() {
            return this.email;
        }
    }
}
