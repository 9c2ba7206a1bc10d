package com.pelbeza.android.base_ui.validation;

import kotlin.text.StringsKt;

/**
 * Accepts text that is not blank and no longer than STRING_MAX_LENGTH (140).
 */
public class TextLengthValidator implements StringValidator {
   @Override
   public boolean isValid(String value) {
      return value != null && !StringsKt.isBlank(value) && value.length() <= STRING_MAX_LENGTH;
   }
}
