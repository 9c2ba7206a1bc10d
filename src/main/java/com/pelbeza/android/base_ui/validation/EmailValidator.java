/*
 * Accepts a string only when it is non-blank, matches Android's EMAIL_ADDRESS pattern, and is at
 * most 140 characters long. Null input throws before any check.
 */
package com.pelbeza.android.base_ui.validation;

import android.util.Patterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class EmailValidator implements StringValidator {
   @Override
   public boolean isValid(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      return (!StringsKt.isBlank(string)) && this.isEmail(string);
   }

   public final boolean isEmail(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      boolean matches = Patterns.EMAIL_ADDRESS.matcher(string).matches();
      boolean valid;
      // 140 matches StringValidator.STRING_MAX_LENGTH, so a 141-character address that fits the
      // pattern is still rejected.
      if(matches && string.length() <= 140) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
