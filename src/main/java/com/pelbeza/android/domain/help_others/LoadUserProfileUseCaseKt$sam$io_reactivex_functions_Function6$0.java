package com.pelbeza.android.domain.help_others;

import unnamed.SixArgFunction;
import unnamed.SixItemMapper;

/**
 * Adapts a six-argument SixArgFunction to SixItemMapper. Arguments keep their order and the result
 * is returned unchanged.
 */
final class LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function6$0 implements SixItemMapper {
   private final SixArgFunction function;

   LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function6$0(SixArgFunction function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      Object result = this.function.invoke(p1, p2, p3, p4, p5, p6);
      p1 = result;
      return p1;
   }
}
