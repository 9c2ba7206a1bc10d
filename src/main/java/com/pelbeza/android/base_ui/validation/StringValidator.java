/*
 * Shared contract for single-string checks, with a common 140-character limit.
 */
package com.pelbeza.android.base_ui.validation;

public interface StringValidator {
   int STRING_MAX_LENGTH = 140;

   boolean isValid(String value);
}
