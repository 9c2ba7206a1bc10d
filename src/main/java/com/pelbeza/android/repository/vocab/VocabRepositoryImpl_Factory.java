/*
 * Dagger factory for VocabRepositoryImpl. It holds one Provider per dependency and, on each get,
 * pulls a value from every provider to construct a new repository. It never caches the instance
 * itself, so reuse depends on how the providers and the caller scope it. Static helpers offer the
 * same construction from providers or from ready instances.
 */
package com.pelbeza.android.repository.vocab;

import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VocabRepositoryImpl_Factory implements Factory<VocabRepositoryImpl> {
    private final Provider<CourseDbDataSource> courseDbDataSourceProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserApiDataSource> userApiDataSourceProvider;
    private final Provider<UserDbDataSource> userDbDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Only stores the providers; none is queried until get or provideInstance runs.
     */
    public VocabRepositoryImpl_Factory(Provider<UserDbDataSource> userDbDataSourceProvider, Provider<UserApiDataSource> userApiDataSourceProvider, Provider<CourseDbDataSource> courseDbDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.userDbDataSourceProvider = userDbDataSourceProvider;
        this.userApiDataSourceProvider = userApiDataSourceProvider;
        this.courseDbDataSourceProvider = courseDbDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    @Override
    public VocabRepositoryImpl get() {
        // Delegates to provideInstance so that get and the static path share one construction.
        return provideInstance(this.userDbDataSourceProvider, this.userApiDataSourceProvider, this.courseDbDataSourceProvider, this.userRepositoryProvider, this.sessionPreferencesDataSourceProvider);
    }

    /**
     * Calls get on every provider in constructor order: user db, user api, course db, user
     * repository, then session preferences. It builds a fresh repository on each call.
     */
    public static VocabRepositoryImpl provideInstance(Provider<UserDbDataSource> userDbDataSourceProvider, Provider<UserApiDataSource> userApiDataSourceProvider, Provider<CourseDbDataSource> courseDbDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new VocabRepositoryImpl(userDbDataSourceProvider.get(), userApiDataSourceProvider.get(), courseDbDataSourceProvider.get(), userRepositoryProvider.get(), sessionPreferencesDataSourceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, in Dagger's usual factory shape.
     */
    public static VocabRepositoryImpl_Factory create(Provider<UserDbDataSource> userDbDataSourceProvider, Provider<UserApiDataSource> userApiDataSourceProvider, Provider<CourseDbDataSource> courseDbDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new VocabRepositoryImpl_Factory(userDbDataSourceProvider, userApiDataSourceProvider, courseDbDataSourceProvider, userRepositoryProvider, sessionPreferencesDataSourceProvider);
    }

    /**
     * Builds a repository from already resolved instances, bypassing the providers entirely.
     */
    public static VocabRepositoryImpl newVocabRepositoryImpl(UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource, CourseDbDataSource courseDbDataSource, UserRepository userRepository, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new VocabRepositoryImpl(userDbDataSource, userApiDataSource, courseDbDataSource, userRepository, sessionPreferencesDataSource);
    }
}
