package com.pelbeza.android.domain.help_others;

import kotlin.jvm.functions.Function6;
import io.reactivex.functions.Function6;

/**
 * Adapts a six-argument Function6 to Function6. Arguments keep their order and the result
 * is returned unchanged.
 */
final class LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function6$0 implements Function6 {
   private final Function6 function;

   LoadUserProfileUseCaseKt$sam$io_reactivex_functions_Function6$0(Function6 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      Object result = this.function.invoke(p1, p2, p3, p4, p5, p6);
      p1 = result;
      return p1;
   }
}
