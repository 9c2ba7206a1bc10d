/*
 * Builds a ShowEntityExerciseFragment with its arguments. The exercise, the access flag and the
 * learning language are written into one Bundle through BundleHelper, and that Bundle is attached
 * with setArguments so the fragment can read them back after creation. Null exercise or language
 * is rejected before anything is built.
 */
package com.pelbeza.android.exercises.fragment.showentity;

import android.os.Bundle;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEntityExerciseFragment$Companion {
    private ShowEntityExerciseFragment$Companion() {
    }

    /**
     * Takes a marker and only delegates to the private constructor; the fragment's static
     * Companion field is created through it with null.
     */
    public ShowEntityExerciseFragment$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final ShowEntityExerciseFragment newInstance(UIExercise exercise, boolean accessAllowed, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        ShowEntityExerciseFragment showEntityExerciseFragment = new ShowEntityExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putAccessAllowed(bundle, accessAllowed);
        BundleHelper.putLearningLanguage(bundle, learningLanguage);
        // Arguments are attached before the fragment is returned, so they are present before the
        // fragment is added anywhere.
        showEntityExerciseFragment.setArguments(bundle);
        return showEntityExerciseFragment;
    }
}
