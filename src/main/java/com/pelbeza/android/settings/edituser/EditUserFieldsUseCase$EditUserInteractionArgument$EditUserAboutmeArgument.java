package com.pelbeza.android.settings.edituser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the new about-me text. A null value throws at construction, so getAboutme never returns
 * null.
 */
public final class EditUserFieldsUseCase$EditUserInteractionArgument$EditUserAboutmeArgument extends EditUserFieldsUseCase$EditUserInteractionArgument {
   private final String aboutme;

   public EditUserFieldsUseCase$EditUserInteractionArgument$EditUserAboutmeArgument(String aboutme) {
      Intrinsics.checkParameterIsNotNull(aboutme, "aboutme");
      super((DefaultConstructorMarker)null);
      this.aboutme = aboutme;
   }

   public final String getAboutme() {
      return this.aboutme;
   }
}
