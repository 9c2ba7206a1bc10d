/*
 * Builds exercise analytics events and saves them through SaveUserInteractionWithComponentUseCase,
 * with one use-case run per phrase. Callers record when an exercise appears with onExerciseSeen,
 * then send either a viewed or a graded event. Both kinds build a ComponentEvent tagged as an
 * exercise plus an ActionDescriptor, and hand them to sendForEachEntry. The subscription from each
 * run is added to the SubscriptionBag given to the base presenter.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.GradeType;
import com.pelbeza.android.common.progress.model.UserInputFailType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public class ExerciseEventSender extends BasePresenter2 {
    public final SaveUserInteractionWithComponentUseCase useCase;
    public final TimeProvider clock;
    /**
     * Clock time in milliseconds of the last onExerciseSeen call; it stays 0 until that call is
     * made.
     */
    public long exerciseSeenAt;

    public ExerciseEventSender(SubscriptionBag compositeSubscription,
                               SaveUserInteractionWithComponentUseCase useCase,
                               TimeProvider clock) {
        super(compositeSubscription);
        this.useCase = useCase;
        this.clock = clock;
    }

    public final void sendForEachEntry(List<Phrase> phrases,
                                       Language learingLanguage,
                                       Language interfaceLanguage,
                                       boolean userAccessedAppAfterDeeplink,
                                       GradeType gradeType,
                                       ComponentEvent componentEvent,
                                       ActionDescriptor actionDescriptor) {
        // With no phrases, one event is still sent with a null phrase; otherwise, three phrases
        // give three use-case runs that share the same ComponentEvent and ActionDescriptor
        // objects.
        if (CollectionHelper.isEmpty(phrases)) {
            sendEvent(learingLanguage, interfaceLanguage, userAccessedAppAfterDeeplink, gradeType,
                    componentEvent, actionDescriptor, null);
        } else {
            for (Phrase phrase : phrases) {
                sendEvent(learingLanguage, interfaceLanguage, userAccessedAppAfterDeeplink,
                        gradeType, componentEvent, actionDescriptor, phrase);
            }
        }
    }

    public final void sendEvent(Language learningLanguage, Language interfaceLanguage,
                                boolean userAccessedAppAfterDeeplink, GradeType gradeType,
                                ComponentEvent componentEvent, ActionDescriptor actionDescriptor,
                                Phrase phrase) {
        SaveUserInteractionWithComponentUseCase.Params params = new SaveUserInteractionWithComponentUseCase.Params(
                learningLanguage, interfaceLanguage, componentEvent, actionDescriptor, phrase,
                userAccessedAppAfterDeeplink, gradeType
        );
        // A new LoggingCompletableObserver observes each run, and the result of execute goes into
        // the bag so it is tracked with the presenter's other subscriptions.
        addSubscription(useCase.execute(new LoggingCompletableObserver(), params));
    }

    public void onExerciseSeen() {
        exerciseSeenAt = clock.currentTimeMillis();
    }

    public void sendExerciseGradedEvent(String parentId, ComponentType componentType,
                                        List<Phrase> phrases, boolean isReviewMode,
                                        Language learningLanguage, Language interfaceLanguage,
                                        boolean userAccessedAppAfterDeeplink, GradeType gradeType,
                                        String componentClass, String activityId,
                                        String lessonId, String text, UserInputFailType failType,
                                        boolean skipped, boolean isForImprovement,
                                        String correction, String summary, int index,
                                        String answer) {
        ComponentEvent componentEvent = new ComponentEvent(
                parentId, ComponentClass.exercise, componentType, componentClass, lessonId,
                activityId
        );

        // The component type's gradability feeds both the score and the descriptor's own gradable
        // flag.
        boolean gradable = ComponentType.isGradable(componentType);
        // Elapsed time runs from exerciseSeenAt to now, so a graded event sent without an earlier
        // onExerciseSeen gets a start time of 0.
        ActionDescriptor actionDescriptor = ActionDescriptor.createActionGradedDescriptor(
                exerciseSeenAt, clock.currentTimeMillis(), isReviewMode,
                ExerciseScores.getExerciseScore(gradable, isReviewMode), text, failType, gradable,
                skipped, isForImprovement, correction, summary, index, answer, activityId
        );
        sendForEachEntry(phrases, learningLanguage, interfaceLanguage,
                userAccessedAppAfterDeeplink, gradeType, componentEvent, actionDescriptor);
    }

    public void sendExerciseViewedEvent(String parentId, ComponentType componentType,
                                        List<Phrase> phrases, Language learningLanguage,
                                        Language interfaceLanguage,
                                        boolean userAccessedAppAfterDeeplink, GradeType gradeType,
                                        String componentClass, String activityId, String lessonId,
                                        boolean skipped, boolean isForImprovement,
                                        String correction, String summary, int index,
                                        String answer) {
        ComponentEvent componentEvent = new ComponentEvent(
                parentId, ComponentClass.exercise, componentType, componentClass, lessonId, activityId
        );

        boolean gradable = ComponentType.isGradable(componentType);
        // Start and end are two separate clock reads at send time, so the viewed event does not
        // use exerciseSeenAt, and the two values differ only by the time between the reads.
        ActionDescriptor actionDescriptor = ActionDescriptor.createActionViewedDescriptor(
                this.clock.currentTimeMillis(), this.clock.currentTimeMillis(), gradable, skipped,
                isForImprovement, correction, summary, index, answer, activityId
        );
        sendForEachEntry(phrases, learningLanguage, interfaceLanguage,
                userAccessedAppAfterDeeplink, gradeType, componentEvent, actionDescriptor);
    }
}
