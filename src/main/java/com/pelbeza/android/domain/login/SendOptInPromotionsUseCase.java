/*
 * Asks the user repository to record the user's opt-in to promotions. It exposes the result as a
 * Completable that either completes or errors, carrying no value.
 */
package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class SendOptInPromotionsUseCase extends CompletableUseCase<BaseInteractionArgument> {
    private final UserRepository userRepository;

    public SendOptInPromotionsUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(BaseInteractionArgument argument) {
        // The argument carries no data and is never read, but it must still be non-null or this
        // check throws.
        Intrinsics.checkNotNullParameter(argument, "argument");
        Completable sendOptInPromotions = this.userRepository.sendOptInPromotions();
        // Makes a null return from the repository surface as an exception here rather than later
        // in the chain.
        Intrinsics.checkNotNullExpressionValue(sendOptInPromotions, "userRepository.sendOptInPromotions()");
        return sendOptInPromotions;
    }
}
