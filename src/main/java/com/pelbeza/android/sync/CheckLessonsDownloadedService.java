package com.pelbeza.android.sync;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelbeza.android.domain_model.course.Language;

import java.util.Set;

import unnamed.ApplicationComponent;
import unnamed.DownloadComponentImpl;
import unnamed.FetchComponentMediaUseCase;
import unnamed.Logger5;
import io.reactivex.Observable;
import unnamed.UserDataStorage;
import unnamed.ViewModelLookup;

/**
 * Worker that walks the lessons recorded as downloaded for the last learning language and runs
 * media fetching for each.
 */
public class CheckLessonsDownloadedService extends Worker {
    public FetchComponentMediaUseCase downloadLessonsUseCase;
    public UserDataStorage sessionPreferences;
    public Language interfaceLanguage;

    public CheckLessonsDownloadedService(Context context, WorkerParameters params) {
        super(context, params);
        // Injection needs the application context to implement ViewModelLookup; otherwise the cast
        // throws. Fields are populated before doWork runs.
        DownloadComponentImpl.builder().appComponent(((ViewModelLookup) context.getApplicationContext()).get(ApplicationComponent.class)).build().inject(this);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public ListenableWorker.a doWork() {
        Language lastLearningLanguage = this.sessionPreferences.getLastLearningLanguage();
        // With no learning language, the worker exits before touching storage, with a result
        // different from the empty-lessons case.
        if (lastLearningLanguage == null) {
            return ListenableWorker.a.b();
        }
        Set<String> downloadedLessons = this.sessionPreferences.getDownloadedLessons(lastLearningLanguage);
        // An empty set ends with the same result as a normal run.
        if (downloadedLessons.isEmpty()) {
            return ListenableWorker.a.c();
        }
        try {
            // Each stored lesson id becomes one use-case observable, built with the current
            // interface language.
            Observable.J(downloadedLessons).B(lessonId -> this.downloadLessonsUseCase.buildUseCaseObservable(new FetchComponentMediaUseCase.Argument.ComponentIdArgument(lessonId, this.sessionPreferences.getLastLearningLanguage(), this.interfaceLanguage, true))).c();
        } catch (Throwable e) {
            // Any Throwable from building or running the chain is logged and turns into the
            // separate result below instead of propagating.
            Logger5.e(e, "something went wrong");
            return ListenableWorker.a.a();
        }
        return ListenableWorker.a.c();
    }
}
