package com.pelbeza.android.domain;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that give one value: the work runs on the io scheduler and the value
 * reaches the observer on the post-execution thread.
 */
public abstract class SingleUseCase<T, ARGUMENT extends BaseInteractionArgument> {
    private final PostExecutionThread postExecutionThread;

    public SingleUseCase(PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Single<T> buildUseCaseObservable(ARGUMENT argument);

    public UseCaseSubscription execute(BaseSingleObserver<T> observer, ARGUMENT argument) {
        return new UseCaseSubscription(buildUseCaseObservable(argument)
                .subscribeOn(Schedulers.io())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }
}
