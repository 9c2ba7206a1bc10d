/*
 * Gives a LocaleChangedBroadcastReceiver its course repository: on each call, injectMembers
 * fetches one instance from the single provider and hands it to the static setter, which writes
 * mCourseRepository directly.
 */
package com.pelbeza.android.ui.course;

import com.pelbeza.android.repository.course.CourseRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocaleChangedBroadcastReceiver_MembersInjector implements MembersInjector<LocaleChangedBroadcastReceiver> {
    private final Provider<CourseRepository> courseRepositoryProvider;

    public LocaleChangedBroadcastReceiver_MembersInjector(Provider<CourseRepository> provider) {
        this.courseRepositoryProvider = provider;
    }

    public static MembersInjector<LocaleChangedBroadcastReceiver> create(Provider<CourseRepository> provider) {
        return new LocaleChangedBroadcastReceiver_MembersInjector(provider);
    }

    public void injectMembers(LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
        injectMCourseRepository(localeChangedBroadcastReceiver, this.courseRepositoryProvider.get());
    }

    /**
     * Unchecked assignment; null is stored as given, and the field must be visible from this
     * package.
     */
    public static void injectMCourseRepository(LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver, CourseRepository courseRepository) {
        localeChangedBroadcastReceiver.mCourseRepository = courseRepository;
    }
}
