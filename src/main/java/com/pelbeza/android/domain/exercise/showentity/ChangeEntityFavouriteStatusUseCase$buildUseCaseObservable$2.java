/*
 * Second step of the favourite-status chain: receives the learning language emitted upstream,
 * saves the entity's favourite flag for it through the use case, and passes that same language on
 * after the save.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain_model.course.Language;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$2<T, R> implements Function {
    final ChangeEntityFavouriteStatusUseCase useCase;
    final ChangeEntityFavouriteStatusUseCase.InteractionArgument argument;

    @Override
    public Object apply(Object o) {
        // Bridges the raw Function interface to the typed overload. A value that is not a Language
        // fails the cast with ClassCastException.
        return apply((Language) o);
    }

    public final Observable<Language> apply(Language it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.useCase.saveFavouriteStatus(it, this.argument);
    }

    ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$2(ChangeEntityFavouriteStatusUseCase useCase, ChangeEntityFavouriteStatusUseCase.InteractionArgument argument) {
        this.useCase = useCase;
        this.argument = argument;
    }
}
