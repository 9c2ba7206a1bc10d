/*
 * A Dagger members injector that writes a LoadCourseUseCase and a SessionPreferencesDataSource
 * into an UpdateCourseService. The providers are fixed at construction, and each injectMembers
 * call asks both providers for a value. The static inject methods assign the service's public
 * fields directly, so they also work on an instance built without this class.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateCourseService_MembersInjector implements MembersInjector<UpdateCourseService> {
    private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    public UpdateCourseService_MembersInjector(Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    /**
     * The argument order is the use case provider and then the preferences provider, matching the
     * constructor.
     */
    public static MembersInjector<UpdateCourseService> create(Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new UpdateCourseService_MembersInjector(loadCourseUseCaseProvider, sessionPreferencesDataSourceProvider);
    }

    /**
     * The use case is set before the preferences source, and each provider's get is called once
     * per injection.
     */
    public void injectMembers(UpdateCourseService updateCourseService) {
        injectLoadCourseUseCase(updateCourseService, this.loadCourseUseCaseProvider.get());
        injectSessionPreferencesDataSource(updateCourseService, this.sessionPreferencesDataSourceProvider.get());
    }

    public static void injectLoadCourseUseCase(UpdateCourseService updateCourseService, LoadCourseUseCase loadCourseUseCase) {
        updateCourseService.loadCourseUseCase = loadCourseUseCase;
    }

    public static void injectSessionPreferencesDataSource(UpdateCourseService updateCourseService, SessionPreferencesDataSource sessionPreferencesDataSource) {
        updateCourseService.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
