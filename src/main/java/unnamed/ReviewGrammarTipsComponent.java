/*
 * Declares injection into ReviewGrammarTipsExerciseActivity and a builder that takes the activity
 * and the application component before build.
 */
package unnamed;

import com.pelbeza.android.ui.course.exercise.ReviewGrammarTipsExerciseActivity;

public interface ReviewGrammarTipsComponent {

    void inject(ReviewGrammarTipsExerciseActivity activity);

    interface Builder {

        Builder activity(ReviewGrammarTipsExerciseActivity activity);

        Builder appComponent(ApplicationComponent appComponent);

        ReviewGrammarTipsComponent build();
    }
}
