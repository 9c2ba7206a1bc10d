package com.pelbeza.android.domain;

import io.reactivex.CompletableObserver;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default observer that only logs errors and ignores completion. Subclasses override it to react.
 */
public class BaseCompletableObserver extends CompletableObserver {
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.e(e, "Error during completable");
    }

    @Override
    public void onComplete() {
    }
}
