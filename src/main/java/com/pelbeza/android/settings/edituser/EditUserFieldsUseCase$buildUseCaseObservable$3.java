/*
 * Wraps a bound reference to UserRepository.uploadUserFields as a one-argument Kotlin function, so
 * buildUseCaseObservable can turn each edited user into the Completable that uploads it. The
 * repository passed to the constructor is the receiver used on every call.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EditUserFieldsUseCase$buildUseCaseObservable$3 extends FunctionReference implements Function1 {
   EditUserFieldsUseCase$buildUseCaseObservable$3(UserRepository repository) {
      // Arity 1, with the repository as the bound receiver that invoke reads back.
      super(1, repository);
   }

   @Override
   public final Completable invoke(Object user) {
      UserRepository repository = (UserRepository)this.receiver;
      return repository.uploadUserFields((User)user);
   }

   @Override
   public final String getName() {
      return "uploadUserFields";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(UserRepository.class);
   }

   @Override
   public final String getSignature() {
      return "uploadUserFields(Lcom/pelbeza/android/common/profile/model/User;)Lio/reactivex/Completable;";
   }
}
