/*
 * Rebuilds a UIComprehensionTextExercise from a Parcel by reading its values in exactly the order
 * writeToParcel writes them, then passing them to the constructor.
 */
package com.pelbeza.android.exercises.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;

import kotlin.jvm.internal.Intrinsics;

public final class UIComprehensionTextExercise$Creator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      String remoteId = in.readString();
      // Enums travel as their name strings, and valueOf throws if the name is null or matches no
      // constant, so renaming a ComponentType or ComprehensionTextTemplates constant breaks
      // reading parcels written before.
      ComponentType type = ComponentType.valueOf(in.readString());
      String imageUrl = in.readString();
      String audioUrl = in.readString();
      ComprehensionTextTemplates template = ComprehensionTextTemplates.valueOf(in.readString());
      String contentProvider = in.readString();
      String title = in.readString();
      String text = in.readString();
      // The instruction's class is resolved with this class's loader, and the result is cast to
      // UIExpression.
      Parcelable instruction = in.readParcelable(UIComprehensionTextExercise.class.getClassLoader());
      return new UIComprehensionTextExercise(remoteId, type, imageUrl, audioUrl, template, contentProvider, title, text, (UIExpression)instruction);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UIComprehensionTextExercise[size];
   }
}
