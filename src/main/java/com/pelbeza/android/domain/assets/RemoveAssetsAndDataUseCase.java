/*
 * Wipes locally stored learning data as one Completable. In order, it clears the downloaded-lesson
 * record in session preferences, deletes all media files, clears the offline course persister, and
 * clears stored subscriptions. fromAction defers all of this until subscription. The steps run in
 * sequence on the subscribing thread, and a failure at any step skips the ones after it.
 */
package com.pelbeza.android.domain.assets;

import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAssetsAndDataUseCase extends CompletableUseCase<BaseInteractionArgument> {
    final CourseOfflinePersister courseOfflinePersister;
    final ExternalMediaDataSource externalMediaDataSource;
    final PurchaseRepository purchaseRepository;
    final SessionPreferencesDataSource sessionPreferencesDataSource;

    /**
     * Every dependency is checked for null before being stored, so a missing one fails at
     * construction rather than at subscription.
     */
    public RemoveAssetsAndDataUseCase(PostExecutionThread postExecutionThread, ExternalMediaDataSource externalMediaDataSource, SessionPreferencesDataSource sessionPreferencesDataSource, PurchaseRepository purchaseRepository, CourseOfflinePersister courseOfflinePersister) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(externalMediaDataSource, "externalMediaDataSource");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreference");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchasesRepository");
        Intrinsics.checkNotNullParameter(courseOfflinePersister, "offlinePersister");
        this.externalMediaDataSource = externalMediaDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.purchaseRepository = purchaseRepository;
        this.courseOfflinePersister = courseOfflinePersister;
    }

    @Override // com.pelbeza.android.domain.CompletableUseCase
    public Completable buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // If a step throws, the later steps do not run and the Completable errors. For example, if
        // deleteAllMedia throws a StorageException, the offline persister and subscriptions stay
        // intact while the lesson record is already cleared.
        Completable task = Completable.fromAction(new Action() {
            @Override
            public final void run() throws StorageException {
                RemoveAssetsAndDataUseCase.this.sessionPreferencesDataSource.clearDownloadedLesson();
                RemoveAssetsAndDataUseCase.this.externalMediaDataSource.deleteAllMedia();
                RemoveAssetsAndDataUseCase.this.courseOfflinePersister.clear();
                RemoveAssetsAndDataUseCase.this.purchaseRepository.clearSubscriptions();
            }
        });
        Intrinsics.checkNotNullExpressionValue(task, "Completable.fromAction {\u2026Subscriptions()\n        }");
        return task;
    }
}
