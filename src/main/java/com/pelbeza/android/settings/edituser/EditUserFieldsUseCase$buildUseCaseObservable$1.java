/*
 * Maps each loaded user through the use case's applyArgument with the edit argument captured at
 * construction, so the map step in buildUseCaseObservable applies exactly one edit per emitted
 * user.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.common.profile.model.User;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class EditUserFieldsUseCase$buildUseCaseObservable$1<T, R> implements Function {
   final EditUserFieldsUseCase useCase;
   final EditUserFieldsUseCase.EditUserInteractionArgument argument;

   @Override
   public Object apply(Object o) {
      return this.apply((User)o);
   }

   public final User apply(User it) {
      // Throws if the stream hands in a null user; the user returned is the same instance, edited
      // in place.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.useCase.applyArgument(it, this.argument);
   }

   EditUserFieldsUseCase$buildUseCaseObservable$1(EditUserFieldsUseCase useCase, EditUserFieldsUseCase.EditUserInteractionArgument argument) {
      this.useCase = useCase;
      this.argument = argument;
   }
}
