package com.pelbeza.android.base_ui.validation;

import unnamed.ConstructorMarker;

/**
 * Has no state or members; the marker argument is ignored.
 */
public final class UsernameValidator$Companion {
   private UsernameValidator$Companion() {
   }

   // Used by UsernameValidator to create its single companion instance
   public UsernameValidator$Companion(ConstructorMarker marker) {
      this();
   }
}
