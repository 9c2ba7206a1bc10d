package com.pelbeza.android.domain;

import com.pelbeza.android.start.AppStarter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What a single use case gave its observer: the value or the error.
 */
final class SingleResults<T> extends BaseSingleObserver<T> {
    T value;
    Throwable error;
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public void onSuccess(T value) {
        this.value = value;
        done.countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done.countDown();
    }

    /**
     * The value, once the use case gave one; its error fails the test.
     */
    T value() throws InterruptedException {
        if (await().error != null) {
            throw new AssertionError(error);
        }
        return value;
    }

    SingleResults<T> await() throws InterruptedException {
        if (!done.await(AppStarter.WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
            throw new AssertionError("The use case did not finish");
        }
        return this;
    }
}
