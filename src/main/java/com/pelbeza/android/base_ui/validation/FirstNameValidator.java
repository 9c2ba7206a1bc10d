/*
 * Accepts a name that is non-null, not just whitespace, and at most 140 characters. Null returns
 * false rather than throwing.
 */
package com.pelbeza.android.base_ui.validation;

import org.apache.commons.lang3.StringUtils;

public class FirstNameValidator implements StringValidator {
   @Override
   public boolean isValid(String name) {
      boolean valid;
      if(StringUtils.isNotBlank(name) && name.length() <= 140) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
