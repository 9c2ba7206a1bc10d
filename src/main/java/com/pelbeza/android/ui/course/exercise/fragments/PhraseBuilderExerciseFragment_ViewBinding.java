/*
 * ButterKnife binding for the phrase-builder fragment: the constructor finds each @BindView id
 * inside the given root view and assigns it to the matching field, and unbind sets those fields
 * back to null. A missing id, or a view of the wrong type, makes the lookup throw with the quoted
 * field description in its message.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.DragNDropFixFlowLayout;

import butterknife.internal.Utils;

public class PhraseBuilderExerciseFragment_ViewBinding implements Unbinder {
   /**
    * This field is null once unbind has run, which is how a second unbind is detected.
    */
   private PhraseBuilderExerciseFragment target;

   public PhraseBuilderExerciseFragment_ViewBinding(PhraseBuilderExerciseFragment target, View source) {
      this.target = target;
      target.mDragAreaView = Utils.findRequiredViewAsType(source, R.id.phrase_builder_drag_area, "field 'mDragAreaView'", ViewGroup.class);
      target.mCorrectAnswerContainerView = Utils.findRequiredViewAsType(source, R.id.phrase_builder_correct_answer_container, "field 'mCorrectAnswerContainerView'", ViewGroup.class);
      target.mCorrectAnswerView = Utils.findRequiredViewAsType(source, R.id.phrase_builder_correct_answer, "field 'mCorrectAnswerView'", TextView.class);
      // Fields typed as plain View need no type check, so the untyped lookup is used for them.
      target.mDropAreaHint = Utils.findRequiredView(source, R.id.phrase_builder_drop_area_hint, "field 'mDropAreaHint'");
      target.mDropAreaContainer = Utils.findRequiredView(source, R.id.phrase_builder_drop_area_container, "field 'mDropAreaContainer'");
      target.mDropAreaView = Utils.findRequiredViewAsType(source, R.id.phrase_builder_drop_area, "field 'mDropAreaView'", DragNDropFixFlowLayout.class);
      target.mInstructionText = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'mInstructionText'", TextView.class);
      target.mDropAreaContainerToHandleShadowView = Utils.findRequiredView(source, R.id.phrase_builder_drop_area_shadow_container, "field 'mDropAreaContainerToHandleShadowView'");
   }

   @Override
   public void unbind() {
      PhraseBuilderExerciseFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding drops its target first, then clears every view field so the fragment keeps
         // no views from the old layout.
         this.target = null;
         target.mDragAreaView = null;
         target.mCorrectAnswerContainerView = null;
         target.mCorrectAnswerView = null;
         target.mDropAreaHint = null;
         target.mDropAreaContainer = null;
         target.mDropAreaView = null;
         target.mInstructionText = null;
         target.mDropAreaContainerToHandleShadowView = null;
      }
   }
}
