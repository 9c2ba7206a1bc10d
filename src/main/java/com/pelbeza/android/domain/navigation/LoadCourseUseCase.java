/*
 * Loads the course for a pair of course and interface languages and emits it as an event. When the
 * last loaded pair matches and no forced reload is asked for, it answers from a single in-memory
 * entry. Otherwise it fetches the logged user and resolves the course language, falling back to
 * the last learning language when none is given. It then loads the course from the repository,
 * injects access flags for that user, caches the result and saves the course language back on the
 * user. The cached entry is mutable state shared by every observable this instance builds: it is
 * replaced whenever an event is created and dropped on a forced reload or by clearCachedEntry.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.profile.exception.CantUpdateUserException;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;

import java.util.Arrays;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadCourseUseCase extends ObservableUseCase<LoadCourseUseCase.FinishedEvent, LoadCourseUseCase.InteractionArgument> {

    private final UserRepository userRepository;
    private final CourseRepository courseRepository;
    private final ComponentAccessResolver componentAccessResolver;
    /**
     * Last course returned, with the languages it was requested for; null until the first load and
     * again after a forced reload or clearCachedEntry.
     */
    private LoadCourseUseCase.CachedEntry cachedEntry;

    public LoadCourseUseCase(UserRepository userRepository, CourseRepository courseRepository, PostExecutionThread postExecutionThread, ComponentAccessResolver componentAccessResolver) {
        super(postExecutionThread);
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.componentAccessResolver = componentAccessResolver;
    }

    @Override
    public Observable<LoadCourseUseCase.FinishedEvent> buildUseCaseObservable(final LoadCourseUseCase.InteractionArgument argument) {
        // The cache hit is decided when the observable is built, not when it is subscribed, and
        // Observable.just creates the event right away; this path skips access injection and does
        // not save the learning language.
        if (shouldLoadCachedEntry(argument)) {
            return Observable.just(cacheCourseAndCreateEvent(cachedEntry.course, argument, cachedEntry.courseLanguage));
        } else {
            // Every non-cached path first needs the logged user, which is later handed to the
            // access resolver.
            return userRepository.loadLoggedUserObservable().flatMap(user -> loadCourseForUser(argument, user));
        }
    }

    private ObservableSource loadCourseForUser(LoadCourseUseCase.InteractionArgument argument, User user) throws Exception {
        return loadCourseObservable(argument, user);
    }

    private boolean shouldLoadCachedEntry(LoadCourseUseCase.InteractionArgument argument) {
        // The entry stores the resolved course language and match compares by identity, so an
        // argument with a null course language hits the cache only when that stored language is
        // itself null.
        return cachedEntry != null && !argument.isForceReloadCourseFromApi() && cachedEntry.match(argument.getCourseLanguage(), argument.getInterfaceLanguage());
    }

    private Observable<? extends LoadCourseUseCase.FinishedEvent> loadCourseObservable(LoadCourseUseCase.InteractionArgument argument, User user) {
        Observable<LoadCourseUseCase.FinishedEvent> courseObservable;
        try {
            // Resolved before anything is cleared, so a CantLoadLastCourseException leaves the
            // repository cache and the entry untouched and is emitted as an error instead of being
            // thrown from the build call.
            final Language courseLanguage = resolveCourseLanguage(argument);
            if (argument.isForceReloadCourseFromApi()) {
                // The repository cache is cleared for the stored last learning language, which
                // equals the resolved one only when the argument gave no course language; the
                // entry is dropped so a later non-forced call cannot be served the old course
                // before a new one arrives.
                courseRepository.clearCourseWithCache(userRepository.loadLastLearningLanguage());
                cachedEntry = null;
            }
            courseObservable = fetchCourse(courseLanguage, argument, user);
        } catch (CantLoadLastCourseException e) {
            courseObservable = Observable.error(e);
        }
        return courseObservable;
    }

    private Observable<LoadCourseUseCase.FinishedEvent> fetchCourse(final Language courseLanguage,
                                                                final LoadCourseUseCase.InteractionArgument argument,
                                                                User user) {
        // Translations are requested for the course language and then the interface language; the
        // force flag is forwarded unchanged.
        Observable<Course> loadCourseObservable = courseRepository.loadCourse(courseLanguage,
                Arrays.asList(courseLanguage, argument.getInterfaceLanguage()),
                argument.isForceReloadCourseFromApi());
        // Order matters: access flags are injected into each emitted course before it is cached
        // and wrapped, so the entry and the event both carry them, and the learning language is
        // saved only after the event exists. Each course the repository emits repeats all three
        // steps.
        return loadCourseObservable.doOnNext((Consumer<Course>) course -> injectCourseAccess(courseLanguage, user, argument, course))
                .map(course -> toFinishedEvent(argument, courseLanguage, course))
                .doOnNext((Consumer<LoadCourseUseCase.FinishedEvent>) event -> persistLanguageOnFinish(courseLanguage, event));
    }

    private void injectCourseAccess(Language courseLanguage, User loggedUser, LoadCourseUseCase.InteractionArgument argument, Course course) throws Exception {
        componentAccessResolver.injectAccessAllowedForCourse(courseLanguage, course, loggedUser, argument.getInterfaceLanguage());
    }

    private LoadCourseUseCase.FinishedEvent toFinishedEvent(LoadCourseUseCase.InteractionArgument argument, Language courseLanguage, Course course) throws Exception {
        return cacheCourseAndCreateEvent(course, argument, courseLanguage);
    }

    private void persistLanguageOnFinish(Language courseLanguage, LoadCourseUseCase.FinishedEvent finishedEvent) throws Exception {
        saveLearningLanguage(courseLanguage);
    }

    private Language resolveCourseLanguage(LoadCourseUseCase.InteractionArgument argument) throws CantLoadLastCourseException {
        final Language courseLanguage;
        // A null course language means continuing with the stored last learning language; the
        // declared CantLoadLastCourseException can only come from this branch.
        if (argument.getCourseLanguage() == null) {
            courseLanguage = userRepository.loadLastLearningLanguage();
        } else {
            courseLanguage = argument.getCourseLanguage();
        }
        return courseLanguage;
    }

    private LoadCourseUseCase.FinishedEvent cacheCourseAndCreateEvent(Course course, LoadCourseUseCase.InteractionArgument argument, Language courseLanguage) {
        // Overwrites the cache on every event, cache hits included, keyed by the resolved course
        // language and the argument's interface language.
        cachedEntry = new LoadCourseUseCase.CachedEntry(courseLanguage, argument.getInterfaceLanguage(), course);
        LoadCourseUseCase.FinishedEvent finishedEvent = new LoadCourseUseCase.FinishedEvent();
        finishedEvent.setInterfaceLanguage(argument.getInterfaceLanguage());
        finishedEvent.setCourse(course);
        return finishedEvent;
    }

    private void saveLearningLanguage(Language courseLanguage) {
        // The local last learning language is saved first and outside the try, so it is kept even
        // when the user updates fail; a CantUpdateUserException from either update is swallowed
        // and does not fail the stream.
        userRepository.saveLastLearningLanguage(courseLanguage);
        try {
            userRepository.updateUserDefaultLearningLanguage(courseLanguage);
            userRepository.updateLoggedUser();
        } catch (CantUpdateUserException ignore) {
        }
    }

    /**
     * Makes the next request go through the repository without clearing the repository's own
     * cache.
     */
    public void clearCachedEntry() {
        cachedEntry = null;
    }

    /**
     * One load result with the two languages it was requested for.
     */
    static class CachedEntry {
        final Language courseLanguage;
        private final Language interfaceLanguage;
        final Course course;

        public CachedEntry(Language courseLanguage, Language interfaceLanguage, Course course) {
            this.courseLanguage = courseLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.course = course;
        }

        public boolean match(Language firstLanguage, Language secondLanguage) {
            return this.courseLanguage == firstLanguage && this.interfaceLanguage == secondLanguage;
        }
    }

    public static class FinishedEvent extends BaseEvent {
        private Course course;
        private Language mInterfaceLanguage;

        public Course getCourse() {
            return course;
        }

        public void setCourse(Course course) {
            this.course = course;
        }

        public Language getInterfaceLanguage() {
            return mInterfaceLanguage;
        }

        public void setInterfaceLanguage(Language interfaceLanguage) {
            mInterfaceLanguage = interfaceLanguage;
        }

        /**
         * Derived from the course rather than stored, so it is only usable after setCourse with a
         * non-null course.
         */
        public Language getCourseLanguage() {
            return course.getLanguage();
        }
    }

    /**
     * A null course language selects the last learning language; forceReloadCourseFromApi bypasses
     * the in-memory entry, clears the repository cache and is passed on to loadCourse.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final boolean forceReloadCourseFromApi;
        private final Language courseLanguage;
        private final Language mInterfaceLanguage;

        public InteractionArgument(Language courseLanguage, Language interfaceLanguage, boolean forceReloadCourseFromApi) {
            this.courseLanguage = courseLanguage;
            mInterfaceLanguage = interfaceLanguage;
            this.forceReloadCourseFromApi = forceReloadCourseFromApi;
        }

        public Language getCourseLanguage() {
            return courseLanguage;
        }

        public Language getInterfaceLanguage() {
            return mInterfaceLanguage;
        }

        public boolean isForceReloadCourseFromApi() {
            return forceReloadCourseFromApi;
        }
    }
}
