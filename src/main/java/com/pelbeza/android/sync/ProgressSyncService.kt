/*
 * A WorkManager worker that runs the progress sync use case once for a logged-in user, blocking
 * through its b() call. A logged-out user counts as success with no sync. A thrown error is logged
 * and makes the run a failure.
 */
package com.pelbeza.android.sync

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelbeza.android.base_di.ComponentProvider
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.BaseInteractionArgument
import unnamed.DaggerProgressSyncComponent
import unnamed.Logger
import unnamed.SyncProgressUseCase
import unnamed.UserDataStorage

internal class ProgressSyncService(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    @Inject
    lateinit var syncProgressUseCase: SyncProgressUseCase

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    init {
        // Injection takes place in the constructor, before doWork can run. The application context
        // must implement ComponentProvider.
        DaggerProgressSyncComponent.builder().appComponent((ctx.applicationContext as ComponentProvider).get(ApplicationComponent::class.java)).build().inject(this)
    }

    @SuppressLint("CheckResult")
    override fun doWork(): Result {
        if (!sessionPreferencesDataSource.isUserLoggedIn()) {
            // Success here keeps WorkManager from treating a logged-out state as an error.
            return Result.success()
        }
        try {
            syncProgressUseCase.buildUseCaseObservable(BaseInteractionArgument()).b()
            return Result.success()
        } catch (e: Throwable) {
            Timber.e(e, "Can't sync progress")
        }

        // This line is reached only when the sync threw. Every successful path returns earlier.
        return Result.failure()
    }
}
