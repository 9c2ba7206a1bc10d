/*
 * Exposes the logged-in user as an RxJava stream. It passes the repository's observable to the
 * base use case, which was given the post-execution thread. The argument carries no data used
 * here.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to load the current logged in user as a reactive stream
 * @see ObservableUseCase
 */
public final class LoadLoggedUserUseCase extends ObservableUseCase<User, BaseInteractionArgument> {

    public final UserRepository userRepository;

    public LoadLoggedUserUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        // These null checks run only after the superclass constructor, because Java requires the
        // super call to come first.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Observable<User> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // The argument is only null-checked, and each call returns the repository's observable
        // unchanged.
        return userRepository.loadLoggedUserObservable();
    }
}
