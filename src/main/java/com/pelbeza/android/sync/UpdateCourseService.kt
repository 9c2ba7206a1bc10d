/*
 * Runs as a WorkManager worker that reloads the current course in the background, using the
 * learning language, interface language and course id stored in session preferences. The init
 * block injects both fields through a Dagger component built from the app component, so they are
 * set before doWork can run; this requires the application context to implement ComponentProvider,
 * or the cast throws.
 */
package com.pelbeza.android.sync

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.AppComponent
import unnamed.ComponentProvider
import unnamed.DaggerUpdateCourseServiceComponent
import unnamed.LoadCourseUseCase
import unnamed.SessionPreferencesDataSource
import javax.inject.Inject

class UpdateCourseService(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    @Inject
    lateinit var loadCourseUseCase: LoadCourseUseCase

    @SuppressLint("CheckResult")
    override fun doWork(): Result {
        val learningLanguage = sessionPreferencesDataSource.lastLearningLanguage
        val courseId = sessionPreferencesDataSource.currentCourseId
        val interfaceLanguage = sessionPreferencesDataSource.userChosenInterfaceLanguage
        // A missing learning or interface language counts as success, so the work ends quietly
        // instead of failing; courseId is passed on with no null check.
        if (learningLanguage == null || interfaceLanguage == null) {
            return Result.success()
        }
        try {
            // The load runs synchronously on the worker thread, and any Throwable from building
            // the observable or from b() becomes Result.failure().
            loadCourseUseCase.buildUseCaseObservable(LoadCourseUseCase.CourseArgument(courseId, learningLanguage, interfaceLanguage, true)).b()
        } catch (e: Throwable) {
            return Result.failure()
        }
        return Result.success()
    }

    init {
        DaggerUpdateCourseServiceComponent.builder()
            .appComponent((ctx.applicationContext as ComponentProvider).get(AppComponent::class.java))
            .build()
            .inject(this)
    }
}
