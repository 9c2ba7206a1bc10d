/*
 * A background task run by Google Play services' GcmTaskService that asks for the current course
 * to be loaded again. Each run first fills the two public fields through the dependency graph. It
 * then reads the last learning language and the chosen interface language from session
 * preferences. When both are present, it starts the load and keeps the returned subscription so
 * onDestroy can cancel it. The getters and setters guard the injected fields: a getter throws if
 * its field is still unset, and a setter rejects null.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import com.google.android.gms.gcm.GcmTaskService;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.gcm.TaskParams;

public final class UpdateCourseService extends GcmTaskService {

    public LoadCourseUseCase loadCourseUseCase;

    public SessionPreferencesDataSource sessionPreferencesDataSource;
    private UseCaseSubscription courseSubscription;

    @Override
    public int onRunTask(TaskParams taskParameters) {
        // Injection must come first, because both fields are null until it runs and the preference
        // read on the next line would fail.
        InjectionUtilsKt.getMainModuleComponent(this).inject(this);
        Language lastLearningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        Language userChosenInterfaceLanguage = sessionPreferencesDataSource.getUserChosenInterfaceLanguage();
        // If either language was never stored, no load starts and the task still reports success.
        if (lastLearningLanguage != null && userChosenInterfaceLanguage != null) {
            courseSubscription = loadCourseUseCase.execute(new BaseObservableObserver(), new LoadCourseUseCase.InteractionArgument(lastLearningLanguage, userChosenInterfaceLanguage, true));
        }
        // 0 is GcmNetworkManager's success result, returned whether or not a load was started.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null when onRunTask never ran or skipped the load because a language
        // was missing.
        if (courseSubscription != null) {
            courseSubscription.unsubscribe();
        }
    }

    /**
     * The field is read once into a local, and UninitializedPropertyAccessException naming the
     * property is thrown while injection has not yet set it.
     */
    public final LoadCourseUseCase getLoadCourseUseCase() {
        LoadCourseUseCase loadCourseUseCase = this.loadCourseUseCase;
        if (loadCourseUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadCourseUseCase");
        }
        return loadCourseUseCase;
    }

    /**
     * A null argument throws before the field is touched, so the field is never reset to null
     * through this setter.
     */
    public final void setLoadCourseUseCase(LoadCourseUseCase loadCourseUseCase) {
        Intrinsics.checkNotNullParameter(loadCourseUseCase, "<set-?>");
        this.loadCourseUseCase = loadCourseUseCase;
    }

    public final SessionPreferencesDataSource getSessionPreferencesDataSource() {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        return sessionPreferencesDataSource;
    }

    public final void setSessionPreferencesDataSource(SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
