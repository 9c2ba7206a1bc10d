/*
 * Adapts a Kotlin Function0 to an RxJava Action, so a function reference can be passed to
 * Completable.fromAction.
 */
package com.pelbeza.android.settings.edituser;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class EditUserFieldsUseCase$sam$io_reactivex_functions_Action$0 implements Action {
   private final Function0 action;

   EditUserFieldsUseCase$sam$io_reactivex_functions_Action$0(Function0 action) {
      this.action = action;
   }

   @Override
   public final void run() {
      // Runs the function and throws if it returns null; the result is otherwise discarded.
      Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
   }
}
