/*
 * Wraps the user repository's updateLoggedUser call in an Observable, so the call runs only when
 * subscribed, on the io scheduler set by ObservableUseCase, and emits the returned user once.
 */
package com.pelbeza.android.domain.sync;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Emits the logged user as updated by the user repository.
 */
public final class UpdateLoggedUserUseCase extends ObservableUseCase<User, BaseInteractionArgument> {
    public final UserRepository userRepository;

    /**
     * The post-execution thread goes to the base use case; this class only keeps the repository.
     */
    public UpdateLoggedUserUseCase(final PostExecutionThread postExecutionThread, final UserRepository userRepository) {
        super(postExecutionThread);
        // These checks run after super, because Java requires super first, so the base class has
        // already stored a null thread by the time it is reported.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Observable<User> buildUseCaseObservable(final BaseInteractionArgument baseInteractionArgument) {
        // The argument is not used beyond this check, yet a null one still throws.
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // fromCallable defers the repository call until subscription, so building the observable
        // does no work. Each new subscription calls the repository again, and a null user ends the
        // stream in an error.
        Observable<User> observable = Observable.fromCallable(userRepository::updateLoggedUser);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable(\u2026sitory::updateLoggedUser)");
        return observable;
    }
}
