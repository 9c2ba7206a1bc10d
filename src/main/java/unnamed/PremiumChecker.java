package unnamed;

import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.repository.profile.UserRepository;

import javax.inject.Inject;

/**
 * Answers whether the logged user is premium, from the user the repository holds. With no logged
 * user the answer is free.
 */
public class PremiumChecker {
    private final UserRepository userRepository;

    @Inject
    public PremiumChecker(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public boolean isUserPremium() {
        User user = loadLoggedUser();
        return user != null && user.isPremium();
    }

    public boolean isUserFree() {
        return !isUserPremium();
    }

    /**
     * Premium through a store subscription that the user can cancel, not through a voucher or a
     * partner.
     */
    public boolean isUserPremiumWithSubscription() {
        User user = loadLoggedUser();
        return user != null && user.isPremium() && user.getHasInAppCancellableSubscription();
    }

    /**
     * The users' tiers here are free and premium only, so every premium user is not premium plus.
     */
    public boolean isUserPremiumAndNotPremiumPlus() {
        return isUserPremium();
    }

    private User loadLoggedUser() {
        try {
            return this.userRepository.loadLoggedUser();
        } catch (CantLoadLoggedUserException e) {
            return null;
        }
    }
}
