/*
 * Builds UserRepositoryImpl instances for Dagger from five data sources: user database, user API,
 * session preferences, application info and course database. The factory keeps one Provider per
 * dependency and, on every get(), resolves each provider once and passes the results to the
 * constructor, so nothing is cached here and each call yields a new repository. create() wraps
 * providers into a factory, while newUserRepositoryImpl() takes already-built instances and skips
 * providers altogether.
 */
package com.pelbeza.android.repository.profile;

import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    /**
     * Providers are stored unresolved; no dependency is created until get() is called.
     */
    private final Provider<UserDbDataSource> userDbDataSource;
    private final Provider<UserApiDataSource> userApiDataSource;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<ApplicationDataSource> applicationDataSource;
    private final Provider<CourseDbDataSource> courseDbDataSource;

    public UserRepositoryImpl_Factory(Provider<UserDbDataSource> userDbDataSource, Provider<UserApiDataSource> userApiDataSource, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<ApplicationDataSource> applicationDataSource, Provider<CourseDbDataSource> courseDbDataSource) {
        this.userDbDataSource = userDbDataSource;
        this.userApiDataSource = userApiDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.applicationDataSource = applicationDataSource;
        this.courseDbDataSource = courseDbDataSource;
    }

    @Override
    public UserRepositoryImpl get() {
        // Delegates to the static provideInstance so the construction path is the same for callers
        // that hold providers but no factory.
        return provideInstance(this.userDbDataSource, this.userApiDataSource, this.sessionPreferencesDataSource, this.applicationDataSource, this.courseDbDataSource);
    }

    public static UserRepositoryImpl provideInstance(Provider<UserDbDataSource> userDbDataSource, Provider<UserApiDataSource> userApiDataSource, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<ApplicationDataSource> applicationDataSource, Provider<CourseDbDataSource> courseDbDataSource) {
        // Java evaluates arguments left to right, so providers are asked in constructor order; if
        // any get() throws, the exception propagates and no repository is built.
        return new UserRepositoryImpl(userDbDataSource.get(), userApiDataSource.get(), sessionPreferencesDataSource.get(), applicationDataSource.get(), courseDbDataSource.get());
    }

    public static UserRepositoryImpl_Factory create(Provider<UserDbDataSource> userDbDataSource, Provider<UserApiDataSource> userApiDataSource, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<ApplicationDataSource> applicationDataSource, Provider<CourseDbDataSource> courseDbDataSource) {
        return new UserRepositoryImpl_Factory(userDbDataSource, userApiDataSource, sessionPreferencesDataSource, applicationDataSource, courseDbDataSource);
    }

    /**
     * Used when dependencies are already built: each argument goes straight to the constructor
     * without any Provider lookup.
     */
    public static UserRepositoryImpl newUserRepositoryImpl(UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource, SessionPreferencesDataSource sessionPreferencesDataSource, ApplicationDataSource applicationDataSource, CourseDbDataSource courseDbDataSource) {
        return new UserRepositoryImpl(userDbDataSource, userApiDataSource, sessionPreferencesDataSource, applicationDataSource, courseDbDataSource);
    }
}
