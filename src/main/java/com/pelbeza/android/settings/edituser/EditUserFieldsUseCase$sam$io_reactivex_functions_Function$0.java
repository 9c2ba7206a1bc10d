/*
 * Adapts a one-argument Kotlin function to an RxJava Function, passing each value straight to
 * invoke and returning its result; flatMapCompletable uses it for uploads.
 */
package com.pelbeza.android.settings.edituser;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class EditUserFieldsUseCase$sam$io_reactivex_functions_Function$0 implements Function {
   private final Function1 function;

   EditUserFieldsUseCase$sam$io_reactivex_functions_Function$0(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
