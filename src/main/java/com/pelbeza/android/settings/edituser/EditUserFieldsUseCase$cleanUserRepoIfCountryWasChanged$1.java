/*
 * Wraps a bound reference to PurchaseRepository.clearSubscriptions as a no-argument Kotlin
 * function, which cleanUserRepoIfCountryWasChanged runs inside a Completable, and only for country
 * edits.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.repository.purchase.PurchaseRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EditUserFieldsUseCase$cleanUserRepoIfCountryWasChanged$1 extends FunctionReference implements Function0 {
   EditUserFieldsUseCase$cleanUserRepoIfCountryWasChanged$1(PurchaseRepository repository) {
      super(0, repository);
   }

   @Override
   public Object invoke() {
      // Function0 must return a value, so invoke delegates the work to invokeVoid and then returns
      // Unit.
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "clearSubscriptions";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PurchaseRepository.class);
   }

   @Override
   public final String getSignature() {
      return "clearSubscriptions()V";
   }

   /**
    * Does the actual work by calling clearSubscriptions on the repository bound at construction.
    */
   public final void invokeVoid() {
      ((PurchaseRepository)this.receiver).clearSubscriptions();
   }
}
