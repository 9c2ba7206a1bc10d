/*
 * Third step of the favourite-status chain: for each language emitted after the save, it builds an
 * Observable that loads the vocabulary entity. The load is wrapped in fromCallable, so the
 * repository is not read until flatMap subscribes to that inner Observable.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3<T, R> implements Function {
    final ChangeEntityFavouriteStatusUseCase useCase;
    final ChangeEntityFavouriteStatusUseCase.InteractionArgument argument;

    @Override
    public Object apply(Object o) {
        return apply((Language) o);
    }

    public final Observable<VocabularyEntity> apply(Language it) {
        // A null language fails here, before any load is scheduled.
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromCallable((Callable) new ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3$1(this, it));
    }

    ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3(ChangeEntityFavouriteStatusUseCase useCase, ChangeEntityFavouriteStatusUseCase.InteractionArgument argument) {
        this.useCase = useCase;
        this.argument = argument;
    }
}
