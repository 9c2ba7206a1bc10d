/*
 * Dagger members injector for the download service: it keeps one provider per dependency, and
 * injectMembers asks each provider for an instance at call time and writes it straight into the
 * service's fields, in the order course repository, user repository, media data source, session
 * preferences. Each static inject method sets a single field, and injectMembers uses them, so
 * component code can also call them on their own. The fields are assigned directly rather than
 * through setters, so they must stay visible to this package, and injection has to finish before
 * the service reads any of them.
 */
package com.pelbeza.android.sync;

import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadCourseResourceIntentService_MembersInjector implements MembersInjector<DownloadCourseResourceIntentService> {
    /**
     * Providers are stored rather than instances, so each injectMembers call draws values
     * according to each binding's scope.
     */
    public final Provider<CourseRepository> courseRepositoryProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<ExternalMediaDataSource> mediaDataSourceProvider;
    public final Provider<SessionPreferencesDataSource> prefsProvider;

    public DownloadCourseResourceIntentService_MembersInjector(Provider<CourseRepository> provider, Provider<UserRepository> provider2, Provider<ExternalMediaDataSource> provider3, Provider<SessionPreferencesDataSource> provider4) {
        this.courseRepositoryProvider = provider;
        this.userRepositoryProvider = provider2;
        this.mediaDataSourceProvider = provider3;
        this.prefsProvider = provider4;
    }

    /**
     * Factory for component code; it forwards the four providers in the same order the constructor
     * takes them.
     */
    public static MembersInjector<DownloadCourseResourceIntentService> create(Provider<CourseRepository> provider, Provider<UserRepository> provider2, Provider<ExternalMediaDataSource> provider3, Provider<SessionPreferencesDataSource> provider4) {
        return new DownloadCourseResourceIntentService_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectCourseRepository(DownloadCourseResourceIntentService downloadCourseResourceIntentService, CourseRepository courseRepository) {
        downloadCourseResourceIntentService.courseRepository = courseRepository;
    }

    public static void injectMediaDataSource(DownloadCourseResourceIntentService downloadCourseResourceIntentService, ExternalMediaDataSource externalMediaDataSource) {
        downloadCourseResourceIntentService.mediaDataSource = externalMediaDataSource;
    }

    public static void injectPrefs(DownloadCourseResourceIntentService downloadCourseResourceIntentService, SessionPreferencesDataSource sessionPreferencesDataSource) {
        downloadCourseResourceIntentService.prefs = sessionPreferencesDataSource;
    }

    public static void injectUserRepository(DownloadCourseResourceIntentService downloadCourseResourceIntentService, UserRepository userRepository) {
        downloadCourseResourceIntentService.userRepository = userRepository;
    }

    /**
     * get() is called on every provider each time, so injecting the same service twice can replace
     * its fields with different instances when a binding is unscoped.
     */
    public void injectMembers(DownloadCourseResourceIntentService downloadCourseResourceIntentService) {
        injectCourseRepository(downloadCourseResourceIntentService, this.courseRepositoryProvider.get());
        injectUserRepository(downloadCourseResourceIntentService, this.userRepositoryProvider.get());
        injectMediaDataSource(downloadCourseResourceIntentService, this.mediaDataSourceProvider.get());
        injectPrefs(downloadCourseResourceIntentService, this.prefsProvider.get());
    }
}
