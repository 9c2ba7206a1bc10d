/*
 * Accepts a password that is non-blank and at least 6 characters long, so "abcde" fails and
 * "abcdef" passes. Null returns false, and inner spaces count toward the length.
 */
package com.pelbeza.android.base_ui.validation;

import org.apache.commons.lang3.StringUtils;

public class PasswordValidator implements StringValidator {
   public static final int PASSWORD_MIN_CHARS = 6;

   @Override
   public boolean isValid(String password) {
      boolean valid;
      if(StringUtils.isNotBlank(password) && password.length() >= 6) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
