/*
 * A background worker that re-runs the lesson download use case for every lesson stored as
 * downloaded for the last learning language, and blocks until all of them finish. The constructor
 * injects the use case, the session preferences and the interface language from the main module
 * component. doWork then reads the preferences and turns the outcome into a WorkManager result:
 * retry when no learning language is stored, success when nothing is downloaded or every download
 * completes, and failure on any error.
 */
package com.pelbeza.android.business.sync;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Set;

import io.reactivex.Observable;
import timber.log.Timber;

public class CheckLessonsDownloadedService extends Worker {
    public DownloadComponentUseCase downloadLessonsUseCase;
    public SessionPreferencesDataSource sessionPreferences;
    public Language interfaceLanguage;

    public CheckLessonsDownloadedService(Context context, WorkerParameters params) {
        super(context, params);
        // Injection fills the public fields. doWork dereferences them without checks, so this must
        // run before the worker executes.
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public ListenableWorker.Result doWork() {
        Language lastLearningLanguage = this.sessionPreferences.getLastLearningLanguage();
        if (lastLearningLanguage == null) {
            // A missing language means there is nothing to look up yet, so the work is retried
            // rather than failed.
            return ListenableWorker.Result.retry();
        }
        Set<String> downloadedLessons = this.sessionPreferences.getDownloadedLessons(lastLearningLanguage);
        if (downloadedLessons.isEmpty()) {
            return ListenableWorker.Result.success();
        }
        try {
            // flatMap starts one download stream per lesson id and merges them. ignoreElements
            // drops their items, and blockingAwait holds the worker thread until every stream
            // completes, or rethrows the first error.
            Observable.fromIterable(downloadedLessons).flatMap(lessonId -> this.downloadLessonsUseCase.buildUseCaseObservable(new DownloadComponentUseCase.InteractionArgument.ArgumentWithComponentId(lessonId, this.sessionPreferences.getLastLearningLanguage(), this.interfaceLanguage))).ignoreElements().blockingAwait();
        } catch (Throwable e) {
            Timber.e(e, "something went wrong");
            // Any error from any lesson fails the whole run. Downloads that had already finished
            // are not rolled back.
            return ListenableWorker.Result.failure();
        }
        return ListenableWorker.Result.success();
    }
}
