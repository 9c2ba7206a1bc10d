/*
 * Combiner for the zip in LoadPurchaseSubscriptionsUseCase: it takes one logged-in user emission
 * and one subscriptions emission and passes both, together with the argument captured at build
 * time, to createFinishedEvent.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

final class LoadPurchaseSubscriptionsUseCase$buildUseCaseObservable$1<T1, T2, R> implements BiFunction<User, SubscriptionsInfo, LoadPurchaseSubscriptionsUseCase.FinishedEvent> {
    final LoadPurchaseSubscriptionsUseCase useCase;
    /**
     * Captured once per buildUseCaseObservable call, so every zipped pair from the same stream is
     * filtered with the same flags.
     */
    final LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument;

    LoadPurchaseSubscriptionsUseCase$buildUseCaseObservable$1(LoadPurchaseSubscriptionsUseCase loadPurchaseSubscriptionsUseCase, LoadPurchaseSubscriptionsUseCase.InteractionArgument interactionArgument) {
        this.useCase = loadPurchaseSubscriptionsUseCase;
        this.interactionArgument = interactionArgument;
    }

    @Override
    public final LoadPurchaseSubscriptionsUseCase.FinishedEvent apply(User user, SubscriptionsInfo subscriptionsInfo) {
        // A null user or subscriptions info is rejected before the event is built.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(subscriptionsInfo, "subscriptions");
        return this.useCase.createFinishedEvent(this.interactionArgument, user, subscriptionsInfo);
    }
}
