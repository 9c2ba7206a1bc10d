/*
 * Reports the size of the media folder as a single-value Observable. The read is wrapped in
 * fromCallable, so it happens at subscription, and each subscription reads the size again. A
 * StorageException from the data source reaches subscribers as onError. Kotlin intrinsics reject a
 * null constructor argument or a null use-case argument with an exception. The argument is
 * otherwise unused.
 */
package com.pelbeza.android.domain.assets;

import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAssetsSizeUseCase extends ObservableUseCase<Long, BaseInteractionArgument> {
    /**
     * Package-private rather than private, and the anonymous Callable below reads it through the
     * outer instance.
     */
    final ExternalMediaDataSource externalMediaDataSource;

    public LoadAssetsSizeUseCase(PostExecutionThread postExecutionThread, ExternalMediaDataSource externalMediaDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(externalMediaDataSource, "externalMediaDataSource");
        this.externalMediaDataSource = externalMediaDataSource;
    }

    @Override // com.pelbeza.android.domain.ObservableUseCase
    public Observable<Long> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // RxJava's fromCallable treats a null return as an error, so the data source must return a
        // non-null Long.
        Observable<Long> observable = Observable.fromCallable(new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public final Long call() throws StorageException {
                return LoadAssetsSizeUseCase.this.externalMediaDataSource.getMediaFolderSize();
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026aSource.mediaFolderSize }");
        return observable;
    }
}
