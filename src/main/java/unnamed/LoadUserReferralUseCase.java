/*
 * Loads the user's referral data as a Single straight from the repository; the argument is checked
 * for null but otherwise unused.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LoadUserReferralUseCase extends UseCase2<List<? extends UserReferralData>, BaseInteractionArgument> {

    public final UserReferralRepository userReferralRepository;

    public LoadUserReferralUseCase(PostExecutionThread postExecutionThread,
            UserReferralRepository userReferralRepository) {
        super(postExecutionThread);
        // These checks throw at once on a null dependency instead of failing later on first use.
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userReferralRepository, "userReferralRepository");
        this.userReferralRepository = userReferralRepository;
    }

    @Override
    public Single<List<? extends UserReferralData>> buildUseCaseObservable(BaseInteractionArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "baseInteractionArgument");
        return userReferralRepository.loadUserReferral();
    }

    public final UserReferralRepository getUserReferralRepository() {
        return this.userReferralRepository;
    }
}
