/*
 * Accepts non-blank usernames made only of ASCII letters and digits, up to 140 characters. The
 * regex is compiled once per instance.
 */
package com.pelbeza.android.base_ui.validation;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UsernameValidator implements StringValidator {
   private Pattern pattern;
   private static String usernameRegex = "[A-Za-z0-9]+";
   /**
    * The companion class shown has only constructors and holds no state.
    */
   public static final UsernameValidator$Companion Companion = new UsernameValidator$Companion((DefaultConstructorMarker)null);

   public UsernameValidator() {
      // Flag 2 is Pattern.CASE_INSENSITIVE. The checkNotNull call throws if compile ever returned
      // null.
      Pattern compiledPattern = Pattern.compile(usernameRegex, 2);
      Intrinsics.checkNotNullExpressionValue(compiledPattern, "Pattern.compile(REGEX_US…Pattern.CASE_INSENSITIVE)");
      this.pattern = compiledPattern;
   }

   @Override
   public boolean isValid(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      // Blankness is checked first, so "   " is rejected before the regex runs.
      return (!StringsKt.isBlank(string)) && this.matchesUsername(string);
   }

   private final boolean matchesUsername(String string) {
      // matches() requires the whole string to fit the pattern, so "ab12" passes while "ab_12" or
      // "ab 12" fails. The length check then rejects anything over 140 characters.
      boolean matches = this.pattern.matcher(string).matches();
      boolean valid;
      if(matches && string.length() <= 140) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
