/*
 * Observer for Observable streams that ignores items and completion by default and logs errors. It
 * is also a Disposable: onSubscribe keeps each upstream in a CompositeDisposable, so disposing
 * this observer cancels the stream.
 */
package com.pelbeza.android.domain;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class BaseObservableObserver<T> implements Observer<T>, Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onNext(T object) {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.e(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.disposables.add(d);
    }

    @Override
    public void dispose() {
        // After this the composite stays disposed, so isDisposed stays true and a later
        // onSubscribe disposes its upstream at once.
        this.disposables.dispose();
        this.disposables.clear();
    }

    @Override
    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }
}
