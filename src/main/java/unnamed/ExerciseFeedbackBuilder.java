/*
 * Template for turning one exercise into an ExerciseFeedbackInfo. Subclasses supply the title,
 * colours, icons and feedback areas, and create() puts them together. The secondary feedback is
 * optional and is left out by default.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui_model.exercises.UIExercise;

public abstract class ExerciseFeedbackBuilder {
    public final UIExercise exercise;

    public ExerciseFeedbackBuilder(UIExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
    }

    public final ExerciseFeedbackInfo create() {
        // The hooks run in argument order, and their results are bundled into one FeedbackTitle.
        FeedbackTitle feedbackTitle = new FeedbackTitle(hasTitle(), createTitle(), createTitleColor(), createIconRes(), createIconResBg());
        FeedbackInfo primaryFeedback = FeedbackInfoMapper.map(createPrimaryFeedback());
        AnswerFeedbackArea createSecondaryFeedback = createSecondaryFeedback();
        // A null secondary area stays null and is not mapped, so FeedbackInfoMapper only ever gets
        // a non-null area.
        return new ExerciseFeedbackInfo(feedbackTitle, primaryFeedback, createSecondaryFeedback != null ? FeedbackInfoMapper.map(createSecondaryFeedback) : null, createContinueBtnBackgroundColor());
    }

    public abstract int createContinueBtnBackgroundColor();

    public abstract int createIconRes();

    public abstract int createIconResBg();

    public abstract AnswerFeedbackArea createPrimaryFeedback();

    /**
     * Override this to add a second feedback area. Returning null leaves that area out of the
     * result.
     */
    public AnswerFeedbackArea createSecondaryFeedback() {
        return null;
    }

    public abstract int createTitle();

    public abstract int createTitleColor();

    public UIExercise getExercise() {
        return this.exercise;
    }

    public abstract boolean hasTitle();
}
