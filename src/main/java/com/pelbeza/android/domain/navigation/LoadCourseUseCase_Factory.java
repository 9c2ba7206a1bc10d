/*
 * Creates LoadCourseUseCase instances for Dagger from four javax.inject providers, one per
 * constructor argument. create only stores the providers, and they are first asked for values when
 * get or provideInstance runs. newLoadCourseUseCase skips providers entirely for callers that
 * already hold the dependencies. Every call returns a separate use case, so no two instances share
 * a cached course entry.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadCourseUseCase_Factory implements Factory<LoadCourseUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CourseRepository> courseRepositoryProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ComponentAccessResolver> componentAccessResolverProvider;

    public LoadCourseUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
                                     Provider<CourseRepository> courseRepositoryProvider,
                                     Provider<PostExecutionThread> postExecutionThreadProvider,
                                     Provider<ComponentAccessResolver> componentAccessResolverProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.componentAccessResolverProvider = componentAccessResolverProvider;
    }

    @Override
    public LoadCourseUseCase get() {
        return provideInstance(userRepositoryProvider, courseRepositoryProvider, postExecutionThreadProvider, componentAccessResolverProvider);
    }

    public static LoadCourseUseCase provideInstance(Provider<UserRepository> userRepositoryProvider,
                                                    Provider<CourseRepository> courseRepositoryProvider,
                                                    Provider<PostExecutionThread> postExecutionThreadProvider,
                                                    Provider<ComponentAccessResolver> componentAccessResolverProvider) {
        // Providers are read in constructor order (user repository, course repository,
        // post-execution thread, access resolver), and each provider's get is called once per
        // instance built.
        return new LoadCourseUseCase(userRepositoryProvider.get(), courseRepositoryProvider.get(), postExecutionThreadProvider.get(), componentAccessResolverProvider.get());
    }

    /**
     * Nothing is created here; the providers are kept and resolved later on each get.
     */
    public static LoadCourseUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
                                                   Provider<CourseRepository> courseRepositoryProvider,
                                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                                   Provider<ComponentAccessResolver> componentAccessResolverProvider) {
        return new LoadCourseUseCase_Factory(userRepositoryProvider, courseRepositoryProvider, postExecutionThreadProvider, componentAccessResolverProvider);
    }

    /**
     * Same as calling the constructor directly, for call sites that already have all four
     * dependencies.
     */
    public static LoadCourseUseCase newLoadCourseUseCase(UserRepository userRepository,
                                                         CourseRepository courseRepository,
                                                         PostExecutionThread postExecutionThread,
                                                         ComponentAccessResolver componentAccessResolver) {
        return new LoadCourseUseCase(userRepository, courseRepository, postExecutionThread, componentAccessResolver);
    }
}
