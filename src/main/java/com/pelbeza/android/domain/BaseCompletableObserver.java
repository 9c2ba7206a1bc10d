/*
 * Default observer for Completable work: it logs any error with its stack trace and ignores
 * completion, so subclasses override only the callbacks they need.
 */
package com.pelbeza.android.domain;

import io.reactivex.observers.DisposableCompletableObserver;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public class BaseCompletableObserver extends DisposableCompletableObserver {
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.e(e, "Error during completable");
    }

    @Override
    public void onComplete() {
    }
}
