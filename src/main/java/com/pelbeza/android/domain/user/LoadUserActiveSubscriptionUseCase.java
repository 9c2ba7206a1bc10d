/*
 * Hands the user repository's active-subscription Observable to ObservableUseCase. That base class
 * subscribes to it on the io scheduler and delivers each ActiveSubscription on the post-execution
 * thread.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;

/**
 * Loads the subscription the logged user has active, as the user repository has it.
 */
public final class LoadUserActiveSubscriptionUseCase extends ObservableUseCase<ActiveSubscription, BaseInteractionArgument> {
    private final UserRepository userRepository;

    public LoadUserActiveSubscriptionUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<ActiveSubscription> buildUseCaseObservable(BaseInteractionArgument argument) {
        // The argument is ignored. loadActiveSubscription is called on the caller's thread when
        // execute builds the chain, and only the work done on subscription moves to io.
        return this.userRepository.loadActiveSubscription();
    }
}
