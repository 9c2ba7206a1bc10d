package com.pelbeza.android.domain;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases that emit a stream: the work runs on the io scheduler and its results
 * reach the observer on the post-execution thread.
 */
public abstract class ObservableUseCase<T, ARGUMENT extends BaseInteractionArgument> {
    private final PostExecutionThread postExecutionThread;

    public ObservableUseCase(PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Observable<T> buildUseCaseObservable(ARGUMENT argument);

    public UseCaseSubscription execute(BaseObservableObserver<T> observer, ARGUMENT argument) {
        return new UseCaseSubscription(buildUseCaseObservable(argument)
                .subscribeOn(Schedulers.io())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }
}
