package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.Lce$Error;

import io.reactivex.functions.Function;
import timber.log.Timber;

/**
 * Logs the throwable and returns the shared Lce$Error.INSTANCE, so the error's details never reach
 * the subscriber.
 */
final class LoadUserProfileUseCaseKt$toLce$2<T, R> implements Function<Throwable, Lce<? extends T>> {
      public static final LoadUserProfileUseCaseKt$toLce$2 INSTANCE = new LoadUserProfileUseCaseKt$toLce$2();

      @Override
      public final Lce$Error apply(Throwable it) {
         Timber.e(it, "");
         return Lce$Error.INSTANCE;
      }
   }
