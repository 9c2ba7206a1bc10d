/*
 * Marks a completed course component and reports what that completion finishes as a stream of
 * events: the activity itself, its parent unit and the enclosing lesson. The component is loaded
 * and saved as finished when the exercise was passed. If it has a parent id, the parent is loaded
 * and used to find the lesson. Each level is checked through ComponentCompletedResolver and
 * recorded through SaveUserInteractionWithComponentUseCase. Activity and unit events are pushed
 * straight into a shared ReplaySubject from side-effect callbacks, while lesson events travel
 * through the Rx chain into that same subject, so a subscriber sees them in the order activity,
 * unit, lesson.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.CantLoadComponentException;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.EmptyLesson;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.progress.exception.CantLoadProgressException;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.time.Clock;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import timber.log.Timber;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.common.reward.ActivityScoreEvaluator;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SaveComponentCompletedUseCase extends ObservableUseCase<SaveComponentCompletedUseCase.ComponentCompletedEvent, SaveComponentCompletedUseCase.InteractionArgument> {
    /**
     * Passed as the last argument to both resolver checks, so every unit and lesson completion
     * check here is made with this same false value.
     */
    public static final boolean DONT_IGNORE_CONVERSATIONS = false;
    private final SaveUserInteractionWithComponentUseCase saveInteractionUseCase;
    private final CourseRepository courseRepository;
    private final ComponentCompletedResolver componentCompletedResolver;
    private final ProgressRepository progressRepository;
    private final Clock clock;
    private final UserRepository userRepository;

    public SaveComponentCompletedUseCase(CourseRepository courseRepository, ProgressRepository progressRepository, SaveUserInteractionWithComponentUseCase saveInteractionUseCase, ComponentCompletedResolver componentCompletedResolver, PostExecutionThread postExecutionThread, Clock clock, UserRepository userRepository) {
        super(postExecutionThread);

        this.courseRepository = courseRepository;
        this.progressRepository = progressRepository;
        this.saveInteractionUseCase = saveInteractionUseCase;
        this.componentCompletedResolver = componentCompletedResolver;
        this.clock = clock;
        this.userRepository = userRepository;
    }

    /**
     * Returns the subject rather than the chain, so that the events pushed into it by hand
     * (activity and unit) and those the chain emits (lesson) reach one subscriber. The subject
     * also receives the chain's completion or error, so a failed component, parent or lesson load
     * ends it with onError.
     */
    @Override
    public Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent> buildUseCaseObservable(final SaveComponentCompletedUseCase.InteractionArgument arg) {
        Language courseLanguage = arg.getCourseLanguage();
        String componentId = arg.getComponentId();

        // ReplaySubject keeps every event, so a subscriber arriving late still gets the whole
        // sequence, including the events fed to it directly through onNext.
        ReplaySubject<SaveComponentCompletedUseCase.ComponentCompletedEvent> subject = ReplaySubject.create();

        // The chain is subscribed here, so the work starts when this method is called rather than
        // when the returned subject is subscribed; the observer, subscribed on the io scheduler
        // too, may come after the first events, which the subject replays to it.
        courseRepository.loadComponent(componentId, courseLanguage)
                .flatMap(buildComponentLoader(arg, courseLanguage, componentId, subject))
                .subscribeOn(Schedulers.io())
                .subscribe(subject);

        return subject;
    }

    private Function<Component, Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent>> buildComponentLoader(final SaveComponentCompletedUseCase.InteractionArgument arg, final Language courseLanguage, final String componentId, final Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> subject) {
        return loadedComponent -> onComponentLoaded(arg, courseLanguage, componentId, subject, loadedComponent);
    }

    /**
     * Runs for each component emitted by loadComponent. The finished flag is saved first, so it is
     * stored even if the parent or lesson load fails later. A component with no parent id yields
     * only an ActivityFinishedEvent with certificate false and then an empty stream. Otherwise the
     * parent is loaded, with an empty list as the third argument, and each component it emits is
     * passed on to find the lesson.
     */
    private Observable onComponentLoaded(SaveComponentCompletedUseCase.InteractionArgument arg, Language courseLanguage, String componentId, Observer observer, Component loadedComponent) throws Exception {
        saveFinishedComponent(arg, courseLanguage, componentId);

        if (hasNoParentUnit(loadedComponent)) {
            emitActivityFinished(loadedComponent, arg, observer, false);
            return Observable.empty();
        }
        return courseRepository.loadUnitWithActivities(loadedComponent.getParentRemoteId(), courseLanguage, Collections.emptyList()).flatMap(buildChildLoader(courseLanguage, loadedComponent, arg, observer));
    }

    /**
     * isBlank treats null, empty and whitespace-only ids alike, so any of them counts as having no
     * parent.
     */
    private boolean hasNoParentUnit(Component loadedComponent) {
        return StringUtils.isBlank(loadedComponent.getParentRemoteId());
    }

    /**
     * child is the component emitted by loadUnitWithActivities for the parent id, and the lesson
     * is looked up by that component's id. The ActivityFinishedEvent for the original component is
     * emitted only after the lesson passes checkLessonLoaded, and it carries the lesson's
     * certificate flag. The parent component, not the original one, is then handed on for the unit
     * and lesson checks.
     */
    private Observable completeLessonFromChild(Language courseLanguage, Component loadedComponent, SaveComponentCompletedUseCase.InteractionArgument arg, Observer observer, Component child) throws Exception {
        return courseRepository.loadLessonFromChildId(courseLanguage, child.getRemoteId())
                .flatMap(lesson -> checkLessonLoaded(lesson))
                .doOnSuccess(lesson -> onLessonLoaded(loadedComponent, arg, observer, lesson))
                .flatMapObservable(buildLessonLoader(arg, child, observer));
    }

    private Function<Component, Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent>> buildChildLoader(final Language courseLanguage, final Component loadedComponent, final SaveComponentCompletedUseCase.InteractionArgument arg, final Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer) {
        return child -> completeLessonFromChild(courseLanguage, loadedComponent, arg, observer, child);
    }

    /**
     * EmptyLesson.INSTANCE stands for a lesson that could not be found. It is turned into a
     * CantLoadComponentException error, which ends the subject with onError and means no activity,
     * unit or lesson event is sent on this path.
     */
    private static SingleSource<Lesson> checkLessonLoaded(Lesson lesson) throws Exception {
        if (lesson.equals(EmptyLesson.INSTANCE)) {
            return Single.error(new CantLoadComponentException(new RuntimeException()));
        }
        return Single.just(lesson);
    }

    private void onLessonLoaded(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, Observer observer, Lesson lesson) throws Exception {
        emitActivityFinished(component, arg, observer, lesson.isCertificate());
    }

    private Observable resolveLessonCompletion(Component loadedComponent, SaveComponentCompletedUseCase.InteractionArgument arg, Observer observer, Lesson loadedLesson) throws Exception {
        return emitLessonCompletion(loadedComponent, arg, loadedLesson, observer);
    }

    /**
     * Captures arg, the parent component and the observer, so the loaded lesson goes to
     * emitLessonCompletion together with them.
     */
    private Function<Lesson, Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent>> buildLessonLoader(final SaveComponentCompletedUseCase.InteractionArgument arg, final Component loadedComponent, final Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer) {
        return loadedLesson -> resolveLessonCompletion(loadedComponent, arg, observer, loadedLesson);
    }

    /**
     * The logged-in user is read on subscription through fromCallable, and loadLoggedUser throwing
     * turns into a stream error before either check runs. The unit check runs as a side effect in
     * doOnNext and pushes its event directly. flatMap then turns the same user into the lesson
     * check, whose event, if any, is what this Observable emits.
     */
    private Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent> emitLessonCompletion(final Component component, final SaveComponentCompletedUseCase.InteractionArgument arg, final Lesson lesson, final Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer) {
        return Observable.fromCallable(userRepository::loadLoggedUser).doOnNext((Consumer<User>) loadedUser -> {
            onUserLoaded(component, arg, observer, loadedUser);
        }).flatMap(loadedUser -> checkLessonCompletedForUser(lesson, arg, loadedUser));
    }

    private void onUserLoaded(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer, User loadedUser) throws Exception {
        resolveUnitCompleted(component, arg, observer, loadedUser);
    }

    private ObservableSource checkLessonCompletedForUser(Lesson lesson, SaveComponentCompletedUseCase.InteractionArgument arg, User loadedUser) throws Exception {
        return resolveLessonCompleted(loadedUser, lesson, arg);
    }

    /**
     * Two paths lead to a LessonCompletedEvent. A lesson that passes the resolver's full check
     * first gets a finished interaction saved. A lesson complete only among the components this
     * user can access gets the event with nothing saved. A CantLoadProgressException from either
     * check is logged and gives an empty stream, so the chain still completes normally.
     */
    private Observable<SaveComponentCompletedUseCase.ComponentCompletedEvent> resolveLessonCompleted(User loggedUser, Lesson loadedLesson, SaveComponentCompletedUseCase.InteractionArgument arg) {
        try {
            if (isComponentFullyCompleted(loadedLesson, arg.getCourseLanguage())) {
                saveUnitCompletion(loadedLesson, arg);

                return Observable.just(new SaveComponentCompletedUseCase.LessonCompletedEvent(loadedLesson));
            } else if (isComponentFinishedForUser(loadedLesson, arg.getCourseLanguage(), arg.getInterfaceLanguage(), loggedUser)) {
                return Observable.just(new SaveComponentCompletedUseCase.LessonCompletedEvent(loadedLesson));
            }
        } catch (CantLoadProgressException e) {
            Timber.e(e, "Unable to send lesson completed event");
        }
        return Observable.empty();
    }

    /**
     * Same two-step check as for lessons, applied only when the component's class is unit; any
     * other class produces no event. The event goes straight to the observer instead of being
     * returned. A CantLoadProgressException is logged and swallowed, so the lesson check that
     * follows still runs.
     */
    private void resolveUnitCompleted(Component loadedComponent, SaveComponentCompletedUseCase.InteractionArgument arg, Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer, User loggedUser) {
        try {
            if (loadedComponent.getComponentClass() == ComponentClass.unit) {
                if (isComponentFullyCompleted(loadedComponent, arg.getCourseLanguage())) {
                    saveUnitCompletion(loadedComponent, arg);

                    observer.onNext(new SaveComponentCompletedUseCase.UnitCompletedEvent(loadedComponent));
                } else if (isComponentFinishedForUser(loadedComponent, arg.getCourseLanguage(), arg.getInterfaceLanguage(), loggedUser)) {
                    observer.onNext(new SaveComponentCompletedUseCase.UnitCompletedEvent(loadedComponent));
                }
            }
        } catch (CantLoadProgressException e) {
            Timber.e(e, "Unable to send unit completed event");
        }
    }

    /**
     * The event is built before the interaction is saved, but it reaches the observer only after
     * saveActivityInteraction has returned.
     */
    private void emitActivityFinished(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, Observer<? super SaveComponentCompletedUseCase.ComponentCompletedEvent> observer, boolean isCertificate) {
        SaveComponentCompletedUseCase.ComponentCompletedEvent step = new SaveComponentCompletedUseCase.ActivityFinishedEvent(component, arg, isCertificate);

        saveActivityInteraction(component, arg, isCertificate);

        observer.onNext(step);
    }

    /**
     * Only a passed exercise is stored as finished. A failed one is still reported as an
     * ActivityFinishedEvent, and its saved interaction carries isExercisePassed false.
     */
    private void saveFinishedComponent(SaveComponentCompletedUseCase.InteractionArgument arg, Language courseLanguage, String componentId) {
        if (arg.isExercisePassed()) {
            progressRepository.saveComponentAsFinished(componentId, courseLanguage);
        }
    }

    /**
     * Records the activity with the current clock time, the pass flag, the correct and total
     * answer counts from the score evaluator, and the certificate flag. That flag comes from the
     * lesson, or is false when there is no parent.
     */
    private void saveActivityInteraction(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, boolean isCertificate) {
        UserActionDescriptor actionDescriptor = UserActionDescriptor.createActionFinishedDescriptor(clock.currentTimeMillis(), arg.isExercisePassed(), arg.getCorrectAnswers(), arg.getTotalAnswers(), isCertificate);

        saveInteraction(component, arg, actionDescriptor);
    }

    private boolean isComponentFullyCompleted(Component component, Language courseLanguage) throws CantLoadProgressException {
        return componentCompletedResolver.isComponentFullyCompleted(component, courseLanguage, DONT_IGNORE_CONVERSATIONS);
    }

    private boolean isComponentFinishedForUser(Component loadedComponent, Language courseLanguage, Language interfaceLanguage, User loggedUser) throws CantLoadProgressException {
        return componentCompletedResolver.isComponentFinishedForAccessibleComponents(loadedComponent, loggedUser, courseLanguage, interfaceLanguage, DONT_IGNORE_CONVERSATIONS);
    }

    /**
     * Used for both finished units and finished lessons. This descriptor holds only the current
     * time and a false flag, with no answer counts.
     */
    private void saveUnitCompletion(Component component, SaveComponentCompletedUseCase.InteractionArgument arg) {
        UserActionDescriptor actionDescriptor = UserActionDescriptor.createActionFinishedDescriptor(clock.currentTimeMillis(), false);

        saveInteraction(component, arg, actionDescriptor);
    }

    /**
     * Common path for every interaction this class saves. The component's id, class and type go
     * into ComponentBasicData, the vocab-review flag is derived from the component type, and the
     * fifth argument is passed as null. The save is started through execute with a new
     * BaseCompletableObserver, and nothing in this class waits for or reads its outcome.
     */
    private void saveInteraction(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, UserActionDescriptor actionDescriptor) {
        ComponentBasicData componentBasicData = new ComponentBasicData(component.getRemoteId(), component.getComponentClass(), component.getComponentType());

        SaveUserInteractionWithComponentUseCase.InteractionArgument argument = new SaveUserInteractionWithComponentUseCase.InteractionArgument(arg.getCourseLanguage(), arg.getInterfaceLanguage(), componentBasicData, actionDescriptor, null, ComponentType.isVocabReview(component.getComponentType()));

        saveInteractionUseCase.execute(new BaseCompletableObserver(), argument);
    }

    /**
     * Reports the completed component itself, with a certificate flag taken from its lesson.
     * componentIdentifier is built from the component's remote id and the two languages of the
     * argument.
     */
    public static class ActivityFinishedEvent extends SaveComponentCompletedUseCase.ComponentCompletedEvent {
        private boolean certificate;
        private final CourseComponentIdentifier componentIdentifier;

        ActivityFinishedEvent(Component component, SaveComponentCompletedUseCase.InteractionArgument arg, boolean isCertificate) {
            super(component);

            this.certificate = isCertificate;
            this.componentIdentifier = new CourseComponentIdentifier(component.getRemoteId(), arg.getCourseLanguage(), arg.getInterfaceLanguage());
        }

        public boolean isCertificate() {
            return certificate;
        }

        public CourseComponentIdentifier getCourseComponentIdentifier() {
            return componentIdentifier;
        }
    }

    /**
     * Base of the three events. Each one carries the component it refers to: the finished
     * activity, the parent unit or the lesson.
     */
    public static abstract class ComponentCompletedEvent extends BaseEvent {
        private Component component;

        ComponentCompletedEvent(Component component) {
            this.component = component;
        }

        public Component getComponent() {
            return component;
        }
    }

    /**
     * Every getter reads through to the identifier or the score evaluator at call time. The values
     * seen therefore depend on those objects when each save happens, not when the argument was
     * built.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final CourseComponentIdentifier componentIdentifier;
        private final ActivityScoreEvaluator scoreEvaluator;

        public InteractionArgument(CourseComponentIdentifier componentIdentifier, ActivityScoreEvaluator scoreEvaluator) {
            this.componentIdentifier = componentIdentifier;
            this.scoreEvaluator = scoreEvaluator;
        }

        public String getComponentId() {
            return this.componentIdentifier.getComponentId();
        }

        public Language getCourseLanguage() {
            return this.componentIdentifier.getCourseLanguage();
        }

        public Language getInterfaceLanguage() {
            return this.componentIdentifier.getInterfaceLanguage();
        }

        public int getCorrectAnswers() {
            return this.scoreEvaluator.getCorrectAnswerCount();
        }

        public int getTotalAnswers() {
            return this.scoreEvaluator.getTotalAnswerCount();
        }

        public boolean isExercisePassed() {
            return this.scoreEvaluator.isExercisePassed();
        }
    }

    /**
     * Comes out of the chain rather than being pushed directly, so it arrives after any unit event
     * for the same completion.
     */
    public static class LessonCompletedEvent extends SaveComponentCompletedUseCase.ComponentCompletedEvent {
        LessonCompletedEvent(Component component) {
            super(component);
        }
    }

    /**
     * Sent only for a parent component whose class is unit.
     */
    public static class UnitCompletedEvent extends SaveComponentCompletedUseCase.ComponentCompletedEvent {
        UnitCompletedEvent(Component component) {
            super(component);
        }
    }
}
