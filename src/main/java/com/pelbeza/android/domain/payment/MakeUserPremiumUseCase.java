/*
 * Marks the logged-in user as premium by loading the user, setting the premium flag and saving the
 * user back, all inside a Completable.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;

public class MakeUserPremiumUseCase extends CompletableUseCase<BaseInteractionArgument> {
    private final UserRepository userRepository;

    public MakeUserPremiumUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(BaseInteractionArgument argument) {
        // fromAction defers the work until subscription, and an exception from loading or saving
        // ends the Completable with an error.
        return Completable.fromAction(() -> makeUserPremium());
    }

    private void makeUserPremium() throws Exception {
        User user = this.userRepository.loadLoggedUser();
        // The flag is set on the loaded object, and only the following saveUser call stores it.
        user.setPremium(true);
        this.userRepository.saveUser(user);
    }
}
