/*
 * Saves the user's spoken languages through the user repository as a Completable. The list travels
 * in the InteractionArgument. The repository call is wrapped in Completable.fromAction, so it runs
 * only when subscribed to. The Completable completes when the call returns and signals an error if
 * it throws.
 */
package com.pelbeza.android.domain.help_others.languageselector;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.domain.BaseInteractionArgument;
import java.util.List;

public class UpdateUserSpokenLanguagesUseCase extends CompletableUseCase<UpdateUserSpokenLanguagesUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public UpdateUserSpokenLanguagesUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(UpdateUserSpokenLanguagesUseCase.InteractionArgument argument) {
        // fromAction defers the write to subscription time, so building the Completable changes
        // nothing, and each resubscription repeats the update.
        return Completable.fromAction(() -> updateSpokenLanguages(argument));
    }

    /**
     * Declared to throw Exception because fromAction's action may throw, which turns any failure
     * into onError.
     */
    private void updateSpokenLanguages(UpdateUserSpokenLanguagesUseCase.InteractionArgument argument) throws Exception {
        this.userRepository.updateUserSpokenLanguages(argument.getUserLanguages());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        final List<UserLanguage> userLanguages;

        /**
         * Keeps the caller's list reference, so later changes to that list are seen when the
         * action runs.
         */
        public InteractionArgument(List<UserLanguage> userLanguages) {
            this.userLanguages = userLanguages;
        }

        public List<UserLanguage> getUserLanguages() {
            return this.userLanguages;
        }
    }
}
