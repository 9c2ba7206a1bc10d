/*
 * Accepts a non-blank string that PhoneNumberUtils.isGlobalPhoneNumber recognises. There is no
 * length cap, and null input throws.
 */
package com.pelbeza.android.base_ui.validation;

import android.telephony.PhoneNumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneValidator implements StringValidator {
   @Override
   public boolean isValid(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      return (!StringsKt.isBlank(string)) && this.isPhoneNumber(string);
   }

   private final boolean isPhoneNumber(String string) {
      return PhoneNumberUtils.isGlobalPhoneNumber(string);
   }
}
