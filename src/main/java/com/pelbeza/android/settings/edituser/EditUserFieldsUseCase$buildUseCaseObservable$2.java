/*
 * Saves each edited user through the use case's user repository as a doOnNext side effect, before
 * that same user flows on to the upload step.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.common.profile.model.User;

import io.reactivex.functions.Consumer;

final class EditUserFieldsUseCase$buildUseCaseObservable$2<T> implements Consumer<User> {
   final EditUserFieldsUseCase useCase;

   @Override
   public final void accept(User user) {
      this.useCase.userRepository.saveUser(user);
   }

   EditUserFieldsUseCase$buildUseCaseObservable$2(EditUserFieldsUseCase useCase) {
      this.useCase = useCase;
   }
}
