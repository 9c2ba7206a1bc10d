/*
 * Loads an activity and its exercises, then wraps them in a single FinishedEvent with readiness,
 * access and level data so the caller can open it. The chain has a fixed order. It first resolves
 * the activity's lesson id and checks offline access. Only then does it load the activity, then
 * the parent lesson, whose access flags are injected into the component. Finally it builds the
 * event, adding the lesson's level when the lesson is real. After the event is emitted, the lesson
 * is recorded as last accessed, except for certificates.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.EmptyLesson;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.SingleUseCase;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import timber.log.Timber;
import io.reactivex.Single;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.CourseIdentifierInteractionArgument;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Runs as a SingleUseCase, so callers get exactly one FinishedEvent or an error. The repositories
 * and resolvers are only read or called, never replaced after construction.
 */
public final class LoadActivityWithExerciseUseCase extends SingleUseCase<LoadActivityWithExerciseUseCase.FinishedEvent, LoadActivityWithExerciseUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;
    private final UserRepository userRepository;
    private final ComponentAccessResolver componentAccessResolver;
    private final ComponentDownloadResolver componentDownloadResolver;
    private final OfflineAccessResolver offlineAccessResolver;

    public LoadActivityWithExerciseUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository,
                                           UserRepository userRepository, ComponentAccessResolver componentAccessResolver,
                                           ComponentDownloadResolver componentDownloadResolver, OfflineAccessResolver offlineAccessResolver) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.componentAccessResolver = componentAccessResolver;
        this.componentDownloadResolver = componentDownloadResolver;
        this.offlineAccessResolver = offlineAccessResolver;
    }

    @Override
    public Single<LoadActivityWithExerciseUseCase.FinishedEvent> buildUseCaseObservable(LoadActivityWithExerciseUseCase.InteractionArgument baseInteractionArgument) {
        Language courseLanguage = baseInteractionArgument.getCourseLanguage();
        // This only builds the activity stream. It is subscribed to inside the chain below, after
        // the offline check has let the lesson id through.
        Observable<Component> activityObservable = this.courseRepository.loadActivityWithExercises(baseInteractionArgument.getComponentId(), courseLanguage, baseInteractionArgument.getTranslations());
        CourseRepository courseRepository = this.courseRepository;
        // The activity is only loaded once its lesson is known to be accessible offline
        Single observable = courseRepository.loadLessonIdFromActivityId(baseInteractionArgument.getComponentId(), courseLanguage)
                .flatMapObservable(lessonId -> validateOfflineAccess(lessonId))
                .flatMap(lessonId -> activityObservable)
                .flatMap(component -> loadLesson(baseInteractionArgument, component))
                .singleOrError();
        return observable;
    }

    /**
     * doOnSuccess comes before flatMapObservable, so access flags are injected into the component before
     * loadFinishedEvent reads it. Moving the injection later would build the event from a
     * component without those flags.
     */
    private final Observable<LoadActivityWithExerciseUseCase.FinishedEvent> loadLesson(LoadActivityWithExerciseUseCase.InteractionArgument argument, Component component) {
        Observable lessonObservable = this.courseRepository.loadLessonFromChildId(argument.getCourseLanguage(), argument.getComponentId())
                .doOnSuccess(lesson -> injectAccessAllowed(argument, component, lesson))
                .flatMapObservable(lesson -> loadFinishedEvent(lesson, argument, component));
        return lessonObservable;
    }

    /**
     * Emits the lesson id unchanged when the resolver allows offline access, otherwise emits an
     * error naming the lesson. The id acts only as a gate; the next step ignores it.
     */
    final Observable<String> validateOfflineAccess(String lessonId) {
        Observable observable;
        if (this.offlineAccessResolver.isAccessible(lessonId)) {
            observable = Observable.just(lessonId);
        } else {
            observable = Observable.error(new CantAccessComponentOfflineException("Lesson " + lessonId + " can't be opened offline"));
        }
        return observable;
    }

    /**
     * Loads the logged user for the access check. If that fails, it logs and returns, so the
     * component keeps whatever access flags it already had and the event is still built.
     */
    private final void injectAccessAllowed(LoadActivityWithExerciseUseCase.InteractionArgument argument, Component component, Lesson lesson) {
        try {
            User user = this.userRepository.loadLoggedUser();
            ComponentAccessResolver componentAccessResolver = this.componentAccessResolver;
            Language courseLanguage = argument.getCourseLanguage();
            Language interfaceLanguage = argument.getInterfaceLanguage();
            // The third argument is passed as null on this path.
            componentAccessResolver.injectAccessAllowedForComponent(courseLanguage, component, null, lesson, user, interfaceLanguage);
        } catch (CantLoadLoggedUserException e) {
            Timber.d("User could not be loaded !!!!");
        }
    }

    /**
     * Chooses between two shapes of event. For EmptyLesson it emits one event at once, with no
     * lesson and no level, and saves nothing. Otherwise it emits one event per level the
     * repository returns, each followed by a last-accessed save.
     */
    private final Observable<LoadActivityWithExerciseUseCase.FinishedEvent> loadFinishedEvent(Lesson lesson, LoadActivityWithExerciseUseCase.InteractionArgument argument, Component component) {
        Observable observable;
        // An activity without a lesson has no level and is not saved as last accessed
        if (lesson.equals(EmptyLesson.INSTANCE)) {
            LoadActivityWithExerciseUseCase.FinishedEvent generateFinishedEvent = buildFinishedEvent(component, null, argument, null);
            observable = Observable.just(generateFinishedEvent);
        } else {
            observable = this.courseRepository.loadLevelOfLesson(lesson, argument.getCourseLanguage(), argument.getTranslations())
                    .map(groupLevel -> buildFinishedEvent(component, lesson, argument, groupLevel))
                    .doAfterNext(event -> saveLessonAsLastAccessed(argument.getCourseLanguage(), lesson));
        }
        return observable;
    }

    /**
     * With a null lesson, both lesson ids come out null and insideCertificate is false. For
     * example, for an empty lesson, groupLevel is also null. Media readiness is checked against
     * the two translation languages from the argument.
     */
    final LoadActivityWithExerciseUseCase.FinishedEvent buildFinishedEvent(Component component, Lesson lesson, LoadActivityWithExerciseUseCase.InteractionArgument argument, GroupLevel groupLevel) {
        boolean readyToStart = this.componentDownloadResolver.hasEnoughMediaToStart(component, argument.getTranslations());
        Language courseLanguage = argument.getCourseLanguage();
        Language interfaceLanguage = argument.getInterfaceLanguage();
        // The last-accessed id and the current lesson id are both taken from the same lesson
        // remote id.
        String lastAccessedLessonId = lesson != null ? lesson.getRemoteId() : null;
        boolean insideCertificate = lesson != null ? lesson.isCertificate() : false;
        String currentLessonId = lesson != null ? lesson.getRemoteId() : null;
        return new LoadActivityWithExerciseUseCase.FinishedEvent(readyToStart, component, courseLanguage, interfaceLanguage, lastAccessedLessonId, insideCertificate, currentLessonId, groupLevel);
    }

    /**
     * Certificate lessons are never stored as last accessed, and a null lesson is skipped.
     */
    private final void saveLessonAsLastAccessed(Language courseLanguage, Lesson lesson) {
        if (lesson != null && !lesson.isCertificate()) {
            this.userRepository.saveLastAccessedLesson(courseLanguage, lesson.getRemoteId());
        }
    }

    /**
     * Holds the immutable result handed to the caller. The last four accessors read through the
     * component, so they require a non-null component.
     */
    public static final class FinishedEvent extends BaseEvent {
        private final boolean componentReadyToStart;
        private final Component component;
        private final Language learningLanguage;
        private final Language interfaceLanguage;
        private final String lastAccessedLessonId;
        private final boolean insideCertificate;
        private final String currentLessonId;
        private final GroupLevel groupLevel;

        public final boolean isComponentReadyToStart() {
            return this.componentReadyToStart;
        }

        public final Component getComponent() {
            return this.component;
        }

        public final Language getLearningLanguage() {
            return this.learningLanguage;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final String getLastAccessedLessonId() {
            return this.lastAccessedLessonId;
        }

        public final boolean isInsideCertificate() {
            return this.insideCertificate;
        }

        public final String getCurrentLessonId() {
            return this.currentLessonId;
        }

        public final GroupLevel getGroupLevel() {
            return this.groupLevel;
        }

        public FinishedEvent(boolean componentReadyToStart, Component component, Language learningLanguage, Language interfaceLanguage, String lastAccessedLessonId, boolean insideCertificate, String currentLessonId, GroupLevel groupLevel) {
            this.componentReadyToStart = componentReadyToStart;
            this.component = component;
            this.learningLanguage = learningLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.lastAccessedLessonId = lastAccessedLessonId;
            this.insideCertificate = insideCertificate;
            this.currentLessonId = currentLessonId;
            this.groupLevel = groupLevel;
        }

        /**
         * Builds a new identifier on each call from the component id and the two stored languages.
         */
        public final CourseComponentIdentifier getCourseComponentIdentifier() {
            return new CourseComponentIdentifier(this.component.getRemoteId(), this.learningLanguage, this.interfaceLanguage);
        }

        public final String getRemoteId() {
            return this.component.getRemoteId();
        }

        public final ComponentType getComponentType() {
            return this.component.getComponentType();
        }

        public final ComponentClass getComponentClass() {
            return this.component.getComponentClass();
        }
    }

    /**
     * Adds to the inherited course identifier a fixed translation list used for both the activity
     * and the level loads.
     */
    public static final class InteractionArgument extends CourseIdentifierInteractionArgument {
        private final List<Language> translations;

        public InteractionArgument(CourseComponentIdentifier courseIdentifier) {
            super(courseIdentifier);
            // The order is interface language first, then course language. For example, with
            // interface English and course Spanish the list is [English, Spanish]. If both
            // languages are the same, the list holds that language twice.
            this.translations = CollectionsKt.listOf(getInterfaceLanguage(), getCourseLanguage());
        }

        public final List<Language> getTranslations() {
            return this.translations;
        }
    }
}
