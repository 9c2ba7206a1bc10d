package com.pelbeza.android.exercises.util;

import android.view.View;

import unnamed.NullChecks;

public final class ExerciseViewsUtilsKt {
   /**
    * Both markers overwrite the view's whole tag, so any other tag stored on it is lost.
    */
   public static final void markAsWrong(View $receiver) {
      NullChecks.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setTag("wrong");
   }

   public static final void markAsCorrect(View $receiver) {
      NullChecks.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setTag("correct");
   }
}
