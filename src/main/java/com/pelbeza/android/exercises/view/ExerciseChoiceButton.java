/*
 * Provides a selectable answer button whose background and text colour show whether it is
 * selected, correct or wrong. The constructor inflates the layout named by getLayoutId and then
 * looks up the text and container views by id, so any layout a subclass supplies must contain both
 * ids.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import unnamed.ViewExtensionsKt2;
import androidx.core.content.ContextCompat;

public class ExerciseChoiceButton extends FrameLayout {
   public TextView textView;
   public View view;

   public ExerciseChoiceButton(Context context) {
      this(context, null);
   }

   public ExerciseChoiceButton(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ExerciseChoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // getLayoutId can be overridden and is called from this constructor before a subclass's own
      // fields are set, so an override must not rely on them.
      inflate(context, this.getLayoutId(), this);
      this.textView = (TextView)this.findViewById(R.id.exerciseButtonText);
      this.view = this.findViewById(R.id.exerciseButtonContainer);
   }

   // Subclasses may inflate a different layout.
   public int getLayoutId() {
      return R.layout.exercise_choice_button;
   }

   public String getText() {
      return this.textView.getText().toString();
   }

   @Override
   public void setSelected(boolean selected) {
      super.setSelected(selected);
      // Selection only swaps the container background; the text colour is left as it is.
      if(selected) {
         this.view.setBackgroundResource(R.drawable.background_rounded_rectangle_blue_alpha);
      } else {
         this.view.setBackgroundResource(R.drawable.background_rectangle_white_rounded_2dp);
      }

   }

   public void setText(String text) {
      this.textView.setText(text);
   }

   public void showAsCorrect() {
      this.view.setBackgroundResource(R.drawable.background_rounded_rectangle_green);
      ViewExtensionsKt2.markAsCorrect(this.textView);
      this.textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
   }

   public void showAsWrong() {
      this.view.setBackgroundResource(R.drawable.background_rounded_rectangle_red);
      ViewExtensionsKt2.markAsWrong(this.textView);
      this.textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
   }
}
