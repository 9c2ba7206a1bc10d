/*
 * Use case that emits whether a vocabulary entity is marked favourite for the user's last learning
 * language. buildUseCaseObservable wraps the lookup in fromCallable, so the language and favourite
 * status are read on each subscription, not when the Observable is built. The repositories are
 * package-visible so that the lookup object can reach them.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class CheckEntitySavedUseCase extends
        ObservableUseCase<Boolean, CheckEntitySavedUseCase.InteractionArgument> {

    final UserRepository userRepository;

    final VocabRepository vocabRepository;

    public CheckEntitySavedUseCase(PostExecutionThread postExecutionThread,
                                   UserRepository userRepository,
                                   VocabRepository vocabRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(vocabRepository, "vocabRepository");
        this.userRepository = userRepository;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(
            CheckEntitySavedUseCase.InteractionArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // An exception from the lookup, including a failed language load, reaches subscribers as
        // onError instead of being thrown here.
        final Observable<Boolean> observable = Observable.fromCallable((Callable) new CheckEntitySavedUseCase$buildUseCaseObservable$1(this, argument));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026ningLanguage())\n        }");
        return observable;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String entityId;

        /**
         * entityId is not null-checked and is passed to the repository as given.
         */
        public InteractionArgument(String entityId) {
            this.entityId = entityId;
        }

        public final String getEntityId() {
            return this.entityId;
        }
    }
}
