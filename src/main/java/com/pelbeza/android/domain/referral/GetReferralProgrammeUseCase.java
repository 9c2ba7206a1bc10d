/*
 * Fetches a user's referral programme by passing the user id from the argument straight to
 * UserRepository.getReferralProgramme and returning that Observable unchanged. The
 * PostExecutionThread goes only to the ObservableUseCase base class, and this class adds no
 * threading, caching or error handling of its own.
 */
package com.pelbeza.android.domain.referral;

import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class GetReferralProgrammeUseCase extends ObservableUseCase<UserReferralProgram, GetReferralProgrammeUseCase.InteractionArgument> {
    private final UserRepository userRepository;

    public GetReferralProgrammeUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserReferralProgram> buildUseCaseObservable(GetReferralProgrammeUseCase.InteractionArgument argument) {
        // Emissions, completion and errors all come from the repository's Observable as they are.
        return this.userRepository.getReferralProgramme(argument.getUserId());
    }

    /**
     * Holds the user id exactly as given, with no null or empty check.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final String mUserId;

        public InteractionArgument(String userId) {
            this.mUserId = userId;
        }

        public String getUserId() {
            return this.mUserId;
        }
    }
}
