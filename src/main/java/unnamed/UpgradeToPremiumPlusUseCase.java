/*
 * Upgrades the logged-in user to PREMIUM_PLUS: buildUseCaseObservable passes jn8.o a Callable that
 * loads the user from UserRepository, sets the tier, saves the user and yields the new tier. The
 * PostExecutionThread goes only to UseCase2.
 */
package unnamed;

import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.concurrent.Callable;

public final class UpgradeToPremiumPlusUseCase extends UseCase2<Tier, BaseInteractionArgument> {
    public final UserRepository userRepository;

    public UpgradeToPremiumPlusUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        wz8.e(postExecutionThread, "postExecutionThread");
        wz8.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override public jn8<Tier> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        wz8.e(baseInteractionArgument, "baseInteractionArgument");
        jn8<Tier> single = jn8.o(new Callable<Tier>() {
            @Override
            public Tier call() throws CantLoadLoggedUserException {
                // If loading throws CantLoadLoggedUserException, call exits before setTier, so
                // nothing is saved.
                UserAccount userProfile = UpgradeToPremiumPlusUseCase.this.userRepository.loadLoggedUser();
                Tier newTier = Tier.PREMIUM_PLUS;
                userProfile.setTier(newTier);
                // Writes back the same object whose tier was just changed; without this the
                // upgrade would exist only in memory.
                UpgradeToPremiumPlusUseCase.this.userRepository.saveLoggedUser(userProfile);
                // The result is always PREMIUM_PLUS, the tier that was just saved.
                return newTier;
            }
        });
        wz8.d(single, "Single.fromCallable {\n  \u2026        newTier\n        }");
        return single;
    }
}
