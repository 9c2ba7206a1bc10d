/*
 * A WorkManager worker that, for a logged-in user, sends each locally recorded deleted entity for
 * the last learning language through the delete use case, then empties that list. A logged-out
 * user counts as success with nothing done. Any thrown error makes the run a failure.
 */
package com.pelbeza.android.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelbeza.android.base_di.ComponentProvider
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.DaggerDeleteEntityComponent
import unnamed.DeleteEntityUseCase
import unnamed.Logger
import unnamed.UserDataStorage

internal class DeleteEntityService(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    @Inject
    lateinit var deleteEntityUseCase: DeleteEntityUseCase

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    init {
        // Dependencies come from the application's ComponentProvider, so the application context
        // must implement it or this cast throws.
        DaggerDeleteEntityComponent.builder().appComponent((ctx.applicationContext as ComponentProvider).get(ApplicationComponent::class.java)).build().inject(this)
    }

    override fun doWork(): Result {
        try {
            if (!sessionPreferencesDataSource.isUserLoggedIn()) {
                return Result.success()
            }

            val currentLanguage = sessionPreferencesDataSource.getLastLearningLanguage()

            for (entityId in sessionPreferencesDataSource.getDeletedEntities(currentLanguage)) {
                deleteEntityUseCase.buildUseCaseObservable(DeleteEntityUseCase.Args(entityId)).f()
            }

            // The list is cleared only after every id has been processed. A throw partway through
            // keeps the whole list, including ids already sent, for the next run.
            sessionPreferencesDataSource.clearDeletedEntities(currentLanguage)
        } catch (e: Throwable) {
            Timber.e(e, "Can't sync progress")
            return Result.failure()
        }

        return Result.success()

    }

}
