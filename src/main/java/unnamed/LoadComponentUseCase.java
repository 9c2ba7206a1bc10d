/*
 * Loads a course component by id and reports, as a stream of ComponentEvent values, what finishing
 * it means: the component itself finished, its parent unit completed, and the lesson holding that
 * parent completed. buildUseCaseObservable starts the chain on the io scheduler. The handlers
 * built by the create* methods then run in turn, each pushing events straight into the shared
 * subject and returning further observables that feed the same subject. Along the way a passed
 * exercise is saved as progress, and finish or completion actions are logged through
 * sendEventUseCase. Every completion check goes through progressChecker with
 * DONT_IGNORE_CONVERSATIONS.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.CantLoadComponentException;
import com.pelbeza.android.common.course.model.GradeType;
import com.pelbeza.android.common.progress.exception.CantLoadProgressException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

public class LoadComponentUseCase extends UseCase<LoadComponentUseCase.ComponentEvent, LoadComponentUseCase.ComponentRequest> {
    /**
     * Passed as the last argument of both progressChecker calls, so the full and the
     * accessible-only completion checks use the same setting.
     */
    public static final boolean DONT_IGNORE_CONVERSATIONS = false;
    public final SaveUserInteractionWithComponentUseCase sendEventUseCase;
    public final Clock clock;
    public final UserRepository userRepository;
    public final CourseRepository componentRepository;
    public final ProgressRepository progressRepository;
    public final ComponentCompletionChecker progressChecker;

    public LoadComponentUseCase(CourseRepository componentRepository,
                                ProgressRepository progressRepository,
                                SaveUserInteractionWithComponentUseCase sendEventUseCase,
                                ComponentCompletionChecker progressChecker,
                                PostExecutionThread postExecutionThread,
                                Clock clock,
                                UserRepository userRepository) {
        super(postExecutionThread);
        this.componentRepository = componentRepository;
        this.progressRepository = progressRepository;
        this.sendEventUseCase = sendEventUseCase;
        this.progressChecker = progressChecker;
        this.clock = clock;
        this.userRepository = userRepository;
    }

    /**
     * Looser check than isComponentCompleted, because it counts only what the given user can
     * access. Callers try it only after the full check fails, and on success they emit a
     * completion event without logging a completed action.
     */
    public final boolean isAccessibleComponentFinished(Component component, Language courseLanguage, UserAccount user) throws CantLoadProgressException {
        return progressChecker.isComponentFinishedForAccessibleComponents(component, user, courseLanguage, DONT_IGNORE_CONVERSATIONS);
    }

    public final boolean isComponentCompleted(Component component, Language courseLanguage) throws CantLoadProgressException {
        return progressChecker.isComponentFullyCompleted(component, courseLanguage, DONT_IGNORE_CONVERSATIONS);
    }

    @Override
    public Observable<ComponentEvent> buildUseCaseObservable(final ComponentRequest arguments) {
        final Language courseLanguage = arguments.getCourseLanguage();
        final String componentId = arguments.getComponentId();
        // subject is the observer the background chain subscribes to, the target of the events the
        // handlers push directly, and the Observable returned to the caller.
        final dv8 subject = dv8.z0();

        // Starting from a single fixed value puts the repository load inside flatMap, so it runs
        // on the io scheduler rather than on the caller's thread. An error from any later step,
        // such as a missing lesson, reaches subject as an error.
        Observable.just(dw8.a)
                .flatMap(unit -> componentRepository.loadComponent(componentId, courseLanguage))
                .flatMap(createComponentHandler(arguments, courseLanguage, componentId, subject))
                .subscribeOn(Schedulers.io())
                .subscribe(subject);

        return subject;
    }

    /**
     * Blank covers a null, empty or whitespace-only parent id, so " " counts as top level. Such a
     * component has no unit to load.
     */
    public final boolean isTopLevelComponent(Component component) {
        return StringUtils.isBlank(component.getParentRemoteId());
    }

    /**
     * Builds the step that runs for the loaded component. The exercise result is saved before any
     * branching, so progress is stored even when later loads fail. A top-level component emits
     * only ComponentFinishedEvent, with certificate false, and ends that branch empty. Otherwise
     * the parent is loaded with an empty list as the third argument and handed to
     * createLessonHandler.
     */
    public final Function<Component, Observable<LoadComponentUseCase.ComponentEvent>> createComponentHandler(final ComponentRequest arguments,
                                                                                                            final Language courseLanguage,
                                                                                                            final String componentId,
                                                                                                            final Observer<? super ComponentEvent> observer) {
        return component -> {
            saveComponentIfPassed(arguments, courseLanguage, componentId);

            if (isTopLevelComponent(component)) {
                notifyComponentFinished(component, arguments, observer, false);
                return Observable.empty();
            }

            return componentRepository.loadUnitWithActivities(component.getParentRemoteId(), courseLanguage, Collections.emptyList())
                    .flatMap(createLessonHandler(courseLanguage, component, arguments, observer));
        };
    }

    /**
     * The lambda's argument is the parent loaded in createComponentHandler, not the original
     * component, and its remote id is used to find the enclosing lesson. NullLesson.INSTANCE
     * becomes CantLoadComponentException, which ends the stream with an error before any finished
     * event is sent. On success, the original component's ComponentFinishedEvent goes out first,
     * carrying the lesson's certificate flag. The parent and the lesson then go on to
     * loadUserAndProcess.
     */
    public final Function<Component, Observable<LoadComponentUseCase.ComponentEvent>> createLessonHandler(Language courseLanguage,
                                                                                                         Component component,
                                                                                                         ComponentRequest arguments,
                                                                                                         Observer<? super ComponentEvent> observer) {
        return (childComponent) -> componentRepository.loadLessonFromChildId(courseLanguage, childComponent.getRemoteId())
                .flatMap(lesson -> {
                    if (lesson.equals(NullLesson.INSTANCE)) {
                        return Single.error(new CantLoadComponentException(new RuntimeException()));
                    } else {
                        return Single.just(lesson);
                    }
                })
                .doOnSuccess(lesson -> notifyComponentFinished(component, arguments, observer, lesson.isCertificate()))
                .flatMapObservable(createLessonLoadedHandler(arguments, childComponent, observer));
    }

    /**
     * The component received here is the parent from createLessonHandler, so the unit check in
     * loadUserAndProcess applies to that parent.
     */
    public final Function<Lesson, Observable<ComponentEvent>> createLessonLoadedHandler(ComponentRequest arguments, Component component, Observer<? super ComponentEvent> observer) {
        return lesson -> loadUserAndProcess(component, arguments, lesson, observer);
    }

    /**
     * Loads the logged-in user on subscription, and an exception from loadLoggedUser ends the
     * stream with an error. For the user, a possible UnitCompletedEvent is pushed straight to
     * observer before the lesson check runs, so the unit event always comes before
     * LessonCompletedEvent.
     */
    public final Observable<ComponentEvent> loadUserAndProcess(Component component,
                                                               ComponentRequest arguments,
                                                               Lesson lesson,
                                                               final Observer<? super ComponentEvent> observer) {
        return Observable.fromCallable(userRepository::loadLoggedUser)
                .doOnNext(user -> notifyUnitCompleted(component, arguments, observer, user))
                .flatMap(user -> sendLessonCompletedEvent(user, lesson, arguments));
    }

    /**
     * Emits at most one LessonCompletedEvent. Full completion is checked first, and it also logs a
     * completed action. When only the accessible part is finished, the event is emitted without
     * logging. A progress load failure is reported and, like the not-finished case, yields an
     * empty observable, so the stream still completes normally.
     */
    public final Observable<ComponentEvent> sendLessonCompletedEvent(UserAccount user, Lesson lesson, ComponentRequest arguments) {
        try {
            if (isComponentCompleted(lesson, arguments.getCourseLanguage())) {
                sendCompletedAction(lesson, arguments);
                return Observable.just(new LessonCompletedEvent(lesson));
            } else if (isAccessibleComponentFinished(lesson, arguments.getCourseLanguage(), user)) {
                return Observable.just(new LessonCompletedEvent(lesson));
            }
        } catch (CantLoadProgressException e) {
            qo9.e(e, "Unable to send lesson completed event");
        }
        return Observable.empty();
    }

    /**
     * Logs the finish of the exercise itself with the request's start and end times, pass flag and
     * answer counts, for example 7 correct of 10 total. The certificate flag comes from the caller
     * and is false for top-level components.
     */
    public final void sendActionFinishedEvent(Component unit, ComponentRequest arguments, boolean certificate) {
        sendActionDescriptor(unit, arguments, ActionDescriptor.createActionFinishedDescriptor(
                arguments.getStartTime(),
                arguments.getEndTime(),
                arguments.isExercisePassed(),
                arguments.getCorrectAnswers(), arguments.getTotalAnswers(), null, certificate
        ));
    }

    /**
     * The finished action is handed to sendEventUseCase before the event is delivered to observer.
     */
    public final void notifyComponentFinished(Component component, ComponentRequest arguments, final Observer<? super ComponentEvent> observer, boolean certificate) {
        ComponentFinishedEvent componentFinishedEvent = new ComponentFinishedEvent(component, arguments, certificate);
        sendActionFinishedEvent(component, arguments, certificate);
        observer.onNext(componentFinishedEvent);
    }

    /**
     * Progress is saved only for a passed exercise. A failed one leaves stored progress untouched.
     */
    public final void saveComponentIfPassed(ComponentRequest arguments, Language courseLanguage, String componentId) {
        if (arguments.isExercisePassed()) {
            progressRepository.saveComponentAsFinished(componentId, courseLanguage);
        }
    }

    /**
     * Unlike sendActionFinishedEvent, this descriptor is built from the clock's current time, null
     * and false instead of the request's exercise data.
     */
    public final void sendCompletedAction(Component lesson, ComponentRequest arguments) {
        sendActionDescriptor(lesson, arguments,
                ActionDescriptor.createActionFinishedDescriptor(clock.currentTimeMillis(), null, false)
        );
    }

    /**
     * Builds the stats entry from the component's remote id, class and type. Grade type is set
     * only for GradedComponent instances and stays null otherwise, and the smart-review flag is
     * derived from the component type. The save runs as a separate use case with a
     * LoggingCompletableObserver, so nothing from it is returned into this stream.
     */
    public final void sendActionDescriptor(Component lesson, ComponentRequest arguments, ActionDescriptor actionDescriptor) {
        StatsComponent statsComponent = new StatsComponent(lesson.getRemoteId(), lesson.getComponentClass(), lesson.getComponentType());
        GradeType gradeType = null;
        if (lesson instanceof GradedComponent) {
            gradeType = ((GradedComponent) lesson).getGradeType();
        }
        sendEventUseCase.execute(new LoggingCompletableObserver(), new SaveUserInteractionWithComponentUseCase.Request(
                arguments.getCourseLanguage(),
                arguments.getInterfaceLanguage(),
                statsComponent, actionDescriptor, null, ComponentType.isSmartReview(lesson.getComponentType()), gradeType));
    }

    /**
     * Acts only when the given component's class is unit, so any other class emits nothing.
     * Follows the same pattern as sendLessonCompletedEvent. Full completion logs a completed
     * action and emits UnitCompletedEvent, accessible-only completion emits the event without
     * logging, and a progress load failure is reported and swallowed.
     */
    public final void notifyUnitCompleted(Component component, ComponentRequest arguments, Observer<? super ComponentEvent> observer, UserAccount user) {
        try {
            if (component.getComponentClass() == ComponentClass.unit) {
                if (isComponentCompleted(component, arguments.getCourseLanguage())) {
                    sendCompletedAction(component, arguments);
                    observer.onNext(new UnitCompletedEvent(component));
                } else if (isAccessibleComponentFinished(component, arguments.getCourseLanguage(), user)) {
                    observer.onNext(new UnitCompletedEvent(component));
                }
            }
        } catch (CantLoadProgressException e) {
            qo9.e(e, "Unable to send unit completed event");
        }
    }

    /**
     * Input for one run: it identifies the component and both languages, and carries the exercise
     * score and the start and end times. The id, language, answer-count and pass getters all read
     * through componentIdentifier or exerciseResult.
     */
    public static class ComponentRequest extends BaseInteractionArgument {
        public final ActivityComponentIdentifier componentIdentifier;
        public final ExerciseScore exerciseResult;
        public final Long startTime;
        public final Long endTime;

        public ComponentRequest(ActivityComponentIdentifier componentIdentifier, ExerciseScore exerciseScore, Long startTime, Long endTime) {
            this.componentIdentifier = componentIdentifier;
            this.exerciseResult = exerciseScore;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getComponentId() {
            return componentIdentifier.getComponentId();
        }

        public Language getCourseLanguage() {
            return componentIdentifier.getCourseLanguage();
        }

        public Language getInterfaceLanguage() {
            return componentIdentifier.getInterfaceLanguage();
        }

        public int getCorrectAnswers() {
            return exerciseResult.getCorrectAnswerCount();
        }

        public Long getEndTime() {
            return endTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public int getTotalAnswers() {
            return exerciseResult.getTotalAnswerCount();
        }

        public boolean isExercisePassed() {
            return exerciseResult.isExercisePassed();
        }
    }

    /**
     * Base of the three events delivered to the caller. Each one holds the component it is about.
     */
    public static abstract class ComponentEvent extends BaseResult {
        public Component component;

        public ComponentEvent(Component component) {
            this.component = component;
        }

        public Component getComponent() {
            return component;
        }
    }

    /**
     * Emitted first, for the loaded component. Its identifier is rebuilt from the component's
     * remote id and the request's languages. certificate tells whether the enclosing lesson is a
     * certificate, and it is false for top-level components.
     */
    public static class ComponentFinishedEvent extends ComponentEvent {
        public final ActivityComponentIdentifier courseComponentIdentifier;
        public boolean certificate;

        public ComponentFinishedEvent(Component component, ComponentRequest args, boolean certificate) {
            super(component);
            this.certificate = certificate;
            this.courseComponentIdentifier = new ActivityComponentIdentifier(component.getRemoteId(), args.getCourseLanguage(), args.getInterfaceLanguage());
        }

        public ActivityComponentIdentifier getCourseComponentIdentifier() {
            return courseComponentIdentifier;
        }

        public boolean isCertificate() {
            return certificate;
        }
    }

    /**
     * Emitted for the lesson found from the parent, once the lesson counts as completed.
     */
    public static class LessonCompletedEvent extends ComponentEvent {
        public LessonCompletedEvent(Component component) {
            super(component);
        }
    }

    /**
     * Emitted for the parent, only when its component class is unit and it counts as completed.
     */
    public static class UnitCompletedEvent extends ComponentEvent {
        public UnitCompletedEvent(Component component) {
            super(component);
        }
    }


}
