/*
 * Immutable model of a comprehension-text exercise: a text with an optional title, image, audio
 * and content provider, a template choice and an instruction. It passes remoteId, type and
 * instruction to UIExercise and also keeps its own copies for the getters and for parcelling.
 * writeToParcel and UIComprehensionTextExercise$Creator must agree field by field on order and
 * encoding, so an added field needs a matching write and read at the same position.
 */
package com.pelbeza.android.exercises.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExerciseScoreValue;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;

import kotlin.jvm.internal.Intrinsics;

public final class UIComprehensionTextExercise extends UIExercise {
   private final String audioUrl;
   private final String contentProvider;
   private final String imageUrl;
   private final UIExpression instruction;
   private final String remoteId;
   private final String text;
   private final ComprehensionTextTemplates template;
   private final String title;
   private final ComponentType type;
   /**
    * Parcelable requires a public static field with exactly this name, which the framework looks
    * up to recreate instances.
    */
   public static final Parcelable.Creator CREATOR = new UIComprehensionTextExercise$Creator();

   public final ComponentType getType() {
      return this.type;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getAudioUrl() {
      return this.audioUrl;
   }

   public final ComprehensionTextTemplates getTemplate() {
      return this.template;
   }

   public final String getContentProvider() {
      return this.contentProvider;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getText() {
      return this.text;
   }

   public final UIExpression getInstruction() {
      return this.instruction;
   }

   /**
    * remoteId, type, template, text and instruction are checked and throw if null; imageUrl,
    * audioUrl, contentProvider and title are not checked and may be null.
    */
   public UIComprehensionTextExercise(String remoteId, ComponentType type, String imageUrl, String audioUrl, ComprehensionTextTemplates template, String contentProvider, String title, String text, UIExpression instruction) {
      super(remoteId, type, instruction);
      Intrinsics.checkNotNullParameter(remoteId, "remoteId");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(template, "template");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(instruction, "instruction");
      this.remoteId = remoteId;
      this.type = type;
      this.imageUrl = imageUrl;
      this.audioUrl = audioUrl;
      this.template = template;
      this.contentProvider = contentProvider;
      this.title = title;
      this.text = text;
      this.instruction = instruction;
   }

   @Override
   public boolean isPassed() {
      // Nothing is answered in a reading: once read it is passed, as a flashcard or a tip is.
      return true;
   }

   @Override
   public UIExerciseScoreValue getUIExerciseScoreValue() {
      // Since isPassed returns true, the score value is always built from true.
      return new UIExerciseScoreValue(this.isPassed());
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.remoteId);
      // Enums are written by name, not ordinal, so reordering constants keeps parcels readable but
      // renaming does not; the nullable strings are written as null and read back as null.
      parcel.writeString(this.type.name());
      parcel.writeString(this.imageUrl);
      parcel.writeString(this.audioUrl);
      parcel.writeString(this.template.name());
      parcel.writeString(this.contentProvider);
      parcel.writeString(this.title);
      parcel.writeString(this.text);
      parcel.writeParcelable(this.instruction, flags);
   }
}
