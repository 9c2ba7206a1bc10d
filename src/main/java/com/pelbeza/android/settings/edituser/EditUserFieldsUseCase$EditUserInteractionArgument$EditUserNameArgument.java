package com.pelbeza.android.settings.edituser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the new display name. A null name throws at construction, so getName never returns null.
 */
public final class EditUserFieldsUseCase$EditUserInteractionArgument$EditUserNameArgument extends EditUserFieldsUseCase$EditUserInteractionArgument {
   private final String name;

   public EditUserFieldsUseCase$EditUserInteractionArgument$EditUserNameArgument(String name) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      super((DefaultConstructorMarker)null);
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }
}
