package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.Lce$Loading;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoadUserProfileUseCaseKt {
   /**
    * Emits Loading first, then each value as Content. An error is logged and emitted as Error.
    */
   static final <T> Observable<Lce<T>> toLce(Observable<T> source) {
      return source.map((Function) LoadUserProfileUseCaseKt$toLce$1.INSTANCE).startWith(Lce$Loading.INSTANCE).onErrorReturn((Function) LoadUserProfileUseCaseKt$toLce$2.INSTANCE);
   }
}
