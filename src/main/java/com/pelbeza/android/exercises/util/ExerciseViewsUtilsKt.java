/*
 * Marks a view as correct or wrong by setting its tag to a fixed string, replacing any tag it held
 * before.
 */
package com.pelbeza.android.exercises.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewsUtilsKt {
   public static final void markAsWrong(View view) {
      Intrinsics.checkNotNullParameter(view, "$receiver");
      view.setTag("wrong");
   }

   public static final void markAsCorrect(View view) {
      Intrinsics.checkNotNullParameter(view, "$receiver");
      view.setTag("correct");
   }
}
