/*
 * Holds no members; the public constructor ignores its marker argument and just calls the private
 * one.
 */
package com.pelbeza.android.exercises.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavouriteVocabView$Companion {
   private FavouriteVocabView$Companion() {
   }

   public FavouriteVocabView$Companion(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
