/*
 * Builds a TranslationExerciseFragment whose exercise, access flag and learning language are
 * packed into a new argument Bundle.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;

public final class TranslationExerciseFragments {
   public static final TranslationExerciseFragment createTranslationExerciseFragment(UIExercise exercise, boolean accessAllowed, Language learningLanguage) {
      // A null exercise or language throws here, before any fragment exists.
      Intrinsics.checkParameterIsNotNull(exercise, "exercise");
      Intrinsics.checkParameterIsNotNull(learningLanguage, "learningLanguage");
      TranslationExerciseFragment fragment = new TranslationExerciseFragment();
      Bundle bundle = new Bundle();
      // ArgumentsHelper decides the keys, so the fragment must read them back through the same
      // helper.
      ArgumentsHelper.putExercise(bundle, exercise);
      ArgumentsHelper.putAccessAllowed(bundle, accessAllowed);
      ArgumentsHelper.putLearningLanguage(bundle, learningLanguage);
      Unit unit = Unit.INSTANCE;
      // The bundle is attached only after all three values are in it.
      fragment.setArguments(bundle);
      return fragment;
   }
}
