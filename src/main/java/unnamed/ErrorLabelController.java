/*
 * Shows a validation error beside a ValidableEditText by inserting a TextView into the field's
 * container and toggling it against an optional hint view. The constructor creates the label
 * before registering a text watcher, so the label exists by the time the watcher uses it. Typing
 * only clears errors and updates the hint, while validate() is what reveals the error message.
 * Both paths report validity to the listener. validate and the watcher hide the hint while the
 * error label is showing.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.validation.ValidableEditText;

public final class ErrorLabelController {
   public TextView errorLabel;
   public View hintView;
   public final ValidableEditText editText;
   public final int errorStringId;
   /**
    * Receives true or false on each check; for blank text it can receive two calls in a row, and
    * the second is always false.
    */
   public final Consumer2<Boolean, dw8> validityListener;

   public ErrorLabelController(ValidableEditText validableEditText, int errorStringId, Consumer2<? super Boolean, dw8> listener) {
      wz8.e(validableEditText, "validableEditText");
      wz8.e(listener, "listener");
      this.editText = validableEditText;
      this.errorStringId = errorStringId;
      this.validityListener = (Consumer2<Boolean, dw8>) listener;
      this.createErrorLabel();
      ErrorLabelController.ErrorTextWatcher watcher = new ErrorLabelController.ErrorTextWatcher();
      EditTextExtensions.onTextChanged(this.editText, watcher);
   }

   public final void createErrorLabel() {
      this.errorLabel = new TextView(this.editText.getContext());
      // A RelativeLayout wrapper is skipped so the label lands in the enclosing container.
      ViewParent parent = this.editText.getParent();
      if(parent instanceof RelativeLayout) {
         parent = ((RelativeLayout)parent).getParent();
      }

      // If no ViewGroup is found, the label is created but never added to the layout or styled,
      // and later calls only change its visibility and text.
      if(parent instanceof ViewGroup) {
         TextView label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         ((ViewGroup)parent).addView(label);
         label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         // The label starts hidden and appears only after a failed validate.
         ViewExtensionsKt.makeGone(label);
         label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         // Unit 0 is the pixel unit, which matches the pixel value that getDimension returns.
         label.setTextSize(0, this.editText.getResources().getDimension(DimenRes.textSizeMedium));
         label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         label.setTextColor(q7.d(this.editText.getContext(), ColorRes.pelbeza_red));
      }

   }

   public final void hideHint() {
      View hint = this.hintView;
      if(hint != null) {
         ViewExtensionsKt.makeGone(hint);
      }

   }

   public final void showHint() {
      View hint = this.hintView;
      if(hint != null) {
         ViewExtensionsKt.makeVisible(hint);
      }

   }

   public final void clearError() {
      TextView label = this.errorLabel;
      if(label == null) {
         wz8.q("errorLabel");
      }

      label.setError(null);
      label = this.errorLabel;
      if(label == null) {
         wz8.q("errorLabel");
      }

      ViewExtensionsKt.makeGone(label);
      // Clearing the error puts back the hint that was hidden while the message showed.
      this.showHint();
   }

   public final void gone() {
      ViewExtensionsKt.makeGone(this.editText);
      TextView label = this.errorLabel;
      if(label == null) {
         wz8.q("errorLabel");
      }

      ViewExtensionsKt.makeGone(label);
   }

   public final void setHintLabel(View hintLabel) {
      wz8.e(hintLabel, "hintLabel");
      this.hintView = hintLabel;
   }

   public final boolean validate() {
      boolean valid = this.editText.validate(false);
      Consumer2<Boolean, dw8> listener = this.validityListener;
      Boolean validValue = valid;
      // The listener hears the result before the label or hint change.
      listener.invoke(validValue);
      if(valid) {
         this.clearError();
      } else {
         this.hideHint();
         TextView label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         label.setText(this.editText.getContext().getString(this.errorStringId));
         label = this.errorLabel;
         if(label == null) {
            wz8.q("errorLabel");
         }

         ViewExtensionsKt.makeVisible(label);
      }

      return valid;
   }

   /**
    * Shows the field again but leaves any error hidden until the next validate.
    */
   public final void visible() {
      ViewExtensionsKt.makeVisible(this.editText);
      TextView label = this.errorLabel;
      if(label == null) {
         wz8.q("errorLabel");
      }

      ViewExtensionsKt.makeGone(label);
   }

   final class ErrorTextWatcher extends xz8 implements Consumer2 {
      ErrorTextWatcher() {
         super(1);
      }

      /**
       * Example: the text becomes empty and validate(false) returns true. The error clears and the
       * hint shows, the listener gets true and then false, and the hint is hidden again. With
       * invalid non-blank text, an error that is already showing stays and the hint stays hidden.
       */
      public final void onTextChanged(Editable text) {
         boolean valid = ErrorLabelController.this.editText.validate(false);
         if(valid) {
            ErrorLabelController.this.clearError();
         }

         ErrorLabelController.this.validityListener.invoke(Boolean.valueOf(valid));
         if(text == null || StringUtils2.isBlank(text)) {
            ErrorLabelController.this.validityListener.invoke(Boolean.FALSE);
            ErrorLabelController.this.hideHint();
         } else {
            TextView label = ErrorLabelController.this.errorLabel;
            if(label == null) {
               wz8.q("errorLabel");
            }

            if(!ViewExtensionsKt.isVisible(label)) {
               ErrorLabelController.this.showHint();
            }
         }
      }

      @Override
      public Object invoke(Object text) {
         this.onTextChanged((Editable)text);
         return dw8.a;
      }
   }
}
