package com.pelbeza.android.domain;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that only complete or fail: the work runs on the io scheduler and the
 * outcome reaches the observer on the post-execution thread.
 */
public abstract class CompletableUseCase<ARGUMENT extends BaseInteractionArgument> {
    private final PostExecutionThread postExecutionThread;

    public CompletableUseCase(PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Completable buildUseCaseObservable(ARGUMENT argument);

    public UseCaseSubscription execute(BaseCompletableObserver observer, ARGUMENT argument) {
        return new UseCaseSubscription(buildUseCaseObservable(argument)
                .subscribeOn(Schedulers.io())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }
}
