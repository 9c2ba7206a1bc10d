package com.pelbeza.android.domain.help_others;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Function1 to Function by invoking it and returning its result
 * unchanged.
 */
final class LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function$0 implements Function {
   private final Function1 function;

   LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function$0(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      Object result = this.function.invoke(p1);
      p1 = result;
      return p1;
   }
}
