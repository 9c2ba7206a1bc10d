package com.pelbeza.android.domain;

import com.pelbeza.android.start.AppStarter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What a use case gave its observer: the values, then the error or the completion. await returns
 * at the first of them, as a stream read from the database may never complete.
 */
final class Results<T> extends BaseObservableObserver<T> {
    final List<T> values = new ArrayList<>();
    Throwable error;
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public void onNext(T value) {
        values.add(value);
        done.countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done.countDown();
    }

    @Override
    public void onComplete() {
        done.countDown();
    }

    Results<T> await() throws InterruptedException {
        if (!done.await(AppStarter.WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
            throw new AssertionError("The use case did not finish");
        }
        return this;
    }
}
