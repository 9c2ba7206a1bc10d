/*
 * Creates a GrammarPhraseBuilderFragment whose arguments Bundle carries the exercise and the
 * learning language, after Intrinsics checks reject null for either parameter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;

public final class PhraseBuilderFragmentsKt {
    public static final GrammarPhraseBuilderFragment createPhraseBuilderExerciseFragment(UIExercise uiExercise, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(uiExercise, "uiExercise");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        GrammarPhraseBuilderFragment $this$apply = new GrammarPhraseBuilderFragment();
        Bundle bundle = new Bundle();
        BundleArguments.putExercise(bundle, uiExercise);
        BundleArguments.putLearningLanguage(bundle, learningLanguage);
        Unit unit = Unit.a;
        // Arguments are set before the fragment is returned, so they are already in place when it
        // is attached.
        $this$apply.setArguments(bundle);
        return $this$apply;
    }
}
