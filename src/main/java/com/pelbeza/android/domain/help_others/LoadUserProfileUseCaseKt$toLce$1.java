package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.common.Lce$Content;

import io.reactivex.functions.Function;

/**
 * A single stateless instance is shared. It wraps every item in a new Lce$Content.
 */
final class LoadUserProfileUseCaseKt$toLce$1<T, R> implements Function<T, Lce$Content<? extends T>> {
      public static final LoadUserProfileUseCaseKt$toLce$1 INSTANCE = new LoadUserProfileUseCaseKt$toLce$1();

      @Override
      public final Lce$Content<T> apply(T it) {
         return new Lce$Content(it);
      }
   }
