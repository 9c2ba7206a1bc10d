package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EditUserFieldsUseCase$EditUserInteractionArgument extends BaseInteractionArgument {
   private EditUserFieldsUseCase$EditUserInteractionArgument() {
   }

   /**
    * The marker is never read. It only gives this constructor a signature distinct from the
    * private one.
    */
   public EditUserFieldsUseCase$EditUserInteractionArgument(DefaultConstructorMarker marker) {
      this();
   }
}
