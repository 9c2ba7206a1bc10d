package com.pelbeza.android.base_ui.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no state or members; the marker argument is ignored.
 */
public final class UsernameValidator$Companion {
   private UsernameValidator$Companion() {
   }

   // Used by UsernameValidator to create its single companion instance
   public UsernameValidator$Companion(DefaultConstructorMarker marker) {
      this();
   }
}
