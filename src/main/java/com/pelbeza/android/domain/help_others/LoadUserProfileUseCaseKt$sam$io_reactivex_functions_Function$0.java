package com.pelbeza.android.domain.help_others;

import unnamed.ItemMapper;
import unnamed.SingleArgFunction;

/**
 * Adapts a one-argument SingleArgFunction to ItemMapper by invoking it and returning its result
 * unchanged.
 */
final class LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function$0 implements ItemMapper {
   private final SingleArgFunction function;

   LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function$0(SingleArgFunction function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      Object result = this.function.invoke(p1);
      p1 = result;
      return p1;
   }
}
