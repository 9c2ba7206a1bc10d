/*
 * Runs a progress sync as a GCM network task. Each onRunTask injects dependencies and returns 0
 * without syncing when no user is logged in. Otherwise it starts SyncProgressUseCase with a base
 * observer and argument. It returns 0 when the use case started and 1 when starting it threw. The
 * kept subscription is cancelled in onDestroy. The getters throw an uninitialized-property error
 * while their field is still null.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ProgressSyncService extends GcmTaskService {

    /**
     * These three fields are set by the inject call at the start of onRunTask.
     */
    public ProgressRepository progressRepository;
    public SessionPreferencesDataSource sessionPreferencesDataSource;
    public SyncProgressUseCase syncProgressUseCase;
    private UseCaseSubscription syncSubscription;

    public final ProgressRepository getProgressRepository() {
        ProgressRepository repository = this.progressRepository;
        if(repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressRepository");
        }

        return repository;
    }

    /**
     * Setters reject null, unlike the direct field writes of the injector.
     */
    public final void setProgressRepository(ProgressRepository progressRepository) {
        Intrinsics.checkNotNullParameter(progressRepository, "<set-?>");
        this.progressRepository = progressRepository;
    }

    public final SessionPreferencesDataSource getSessionPreferencesDataSource() {
        SessionPreferencesDataSource dataSource = this.sessionPreferencesDataSource;
        if(dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }

        return dataSource;
    }

    public final void setSessionPreferencesDataSource(SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final SyncProgressUseCase getSyncProgressUseCase() {
        SyncProgressUseCase useCase = this.syncProgressUseCase;
        if(useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncProgressUseCase");
        }

        return useCase;
    }

    public final void setSyncProgressUseCase(SyncProgressUseCase syncProgressUseCase) {
        Intrinsics.checkNotNullParameter(syncProgressUseCase, "<set-?>");
        this.syncProgressUseCase = syncProgressUseCase;
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        Intrinsics.checkNotNullParameter(taskParams, "taskParams");
        // Injection runs on every task, so the fields are refreshed from the component each time.
        InjectionUtilsKt.getMainModuleComponent(this).inject(this);
        SessionPreferencesDataSource dataSource = this.sessionPreferencesDataSource;
        if(dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }

        // A logged-out user gets 0, GcmNetworkManager's success result, so the task is not
        // retried.
        if(!dataSource.isUserLoggedIn()) {
            return 0;
        } else {
            try {
                SyncProgressUseCase useCase = this.syncProgressUseCase;
                if(useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncProgressUseCase");
                }

                // Only exceptions thrown by this call reach the catch; failures reported later to
                // the observer do not change the returned result.
                this.syncSubscription = useCase.execute(new BaseObservableObserver<>(), new BaseInteractionArgument());
            } catch (Throwable e) {
                Timber.e(e, "Can\'t sync progress");
                // 1 is GcmNetworkManager's reschedule result, so the task runs again later.
                return 1;
            }

            return 0;
        }
    }

    /**
     * Cancels the last subscription started, if any, before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if(this.syncSubscription != null) {
            UseCaseSubscription subscription = this.syncSubscription;
            subscription.unsubscribe();
        }

        super.onDestroy();
    }

    public ProgressSyncService(UseCaseSubscription syncSubscription) {
        this.syncSubscription = syncSubscription;
    }

    /**
     * The system creates the service through this no-argument constructor, which starts with no
     * subscription.
     */
    public ProgressSyncService() {
        this(null);
    }
}
