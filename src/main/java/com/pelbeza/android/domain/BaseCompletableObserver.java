package com.pelbeza.android.domain;

import unnamed.CompletableObserver;
import unnamed.Logger;
import unnamed.NullChecks;

/**
 * Default observer that only logs errors and ignores completion. Subclasses override it to react.
 */
public class BaseCompletableObserver extends CompletableObserver {
    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameterIsNotNull(e, "e");
        Logger.e(e, "Error during completable");
    }

    @Override
    public void onComplete() {
    }
}
