/*
 * Observer for Single work that ignores the value by default and logs errors. It is also a
 * Disposable that holds each upstream from onSubscribe, so calling dispose cancels a pending
 * result.
 */
package com.pelbeza.android.domain;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class BaseSingleObserver<T> implements SingleObserver<T>, Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSuccess(T object) {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // A Single ends through exactly one of onSuccess or onError, so there is no completion
        // callback here.
        Timber.e(e, e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.disposables.add(d);
    }

    @Override
    public void dispose() {
        this.disposables.dispose();
        this.disposables.clear();
    }

    @Override
    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }
}
