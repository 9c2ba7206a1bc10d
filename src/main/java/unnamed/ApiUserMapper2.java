/*
 * Converts an ApiUser from the network layer into the app's user models. mapApiUserToUser builds a
 * UiUser from id, name, avatar URLs and country code and then calls populateUser for the profile
 * fields. mapApiUserToLoggedUser builds a UserAccount the same way, adds account data such as
 * tier, referral and subscription flags through mapTier and isCancellableInApp, and then also runs
 * populateUser. Missing counts, names and email become 0 or the empty string rather than null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.user.model.ApiUser;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.List;

public final class ApiUserMapper2 {
    public final UserLanguagesMapper userLanguagesMapper;
    public final LanguageMapMapper placementTestAvailabilityMapper;

    public ApiUserMapper2(UserLanguagesMapper userLanguagesMapper, LanguageMapMapper placementTestAvailabilityMapper) {
        super();
        Intrinsics.checkNotNullParameter(userLanguagesMapper, "userLanguagesMapper");
        Intrinsics.checkNotNullParameter(placementTestAvailabilityMapper, "placementTestAvailabilityMapper");
        this.userLanguagesMapper = userLanguagesMapper;
        this.placementTestAvailabilityMapper = placementTestAvailabilityMapper;
    }

    /**
     * Fills the given user in place and returns that same object; every field set here overwrites
     * whatever the user held before.
     */
    public final UiUser populateUser(ApiUser apiUser, UiUser user) {
        List<UserLanguage> userLanguage = this.userLanguagesMapper.lowerToUpperLayer(apiUser.getSpokenLanguages());
        Intrinsics.checkNotNullExpressionValue(userLanguage, "userLanguagesMapper.lowe…(apiUser.spokenLanguages)");
        user.setSpokenUserLanguages(userLanguage);
        List<UserLanguage> learningLanguages = this.userLanguagesMapper.lowerToUpperLayer(apiUser.getLearningLanguages());
        Intrinsics.checkNotNullExpressionValue(learningLanguages, "userLanguagesMapper.lowe…piUser.learningLanguages)");
        user.setLearningUserLanguages(learningLanguages);
        user.setInterfaceLanguage(Language.Companion.fromString(apiUser.getInterfaceLanguage()));
        user.setDefaultLearningLanguage(Language.Companion.fromString(apiUser.getDefaultLearningLanguage()));
        user.setAboutMe(apiUser.getAboutMe());
        String email = apiUser.getEmail();
        if (email == null) {
            email = "";
        }
        user.setEmail(email);
        // Nullable counters from the API become 0, so a user with no corrections field reads as
        // zero rather than null; exercises, best corrections and friends below follow the same
        // rule.
        Integer corrections = apiUser.getCorrectionsCount();
        boolean competition = false;
        int correctionsCount = corrections != null ? corrections.intValue() : 0;
        user.setCorrectionsCount(correctionsCount);
        Integer exercisesCount = apiUser.getExercisesCount();
        user.setExercisesCount(exercisesCount != null ? exercisesCount.intValue() : 0);
        user.setExtraContent(apiUser.hasExtraContent());
        Integer bestCorrectionsAwarded = apiUser.getBestCorrectionsAwarded();
        user.setBestCorrectionsAwarded(bestCorrectionsAwarded != null ? bestCorrectionsAwarded.intValue() : 0);
        user.setLikesReceived(apiUser.getLikesReceived());
        user.setFriendship(FriendshipMapper.mapFriendshipApiToDomain(apiUser.isFriend()));
        Integer friendsCount = apiUser.getFriendsCount();
        user.setFriends(friendsCount != null ? friendsCount.intValue() : 0);
        InstitutionDetails apiInstitution = apiUser.getApiInstitution();
        // Unlike the counters, the institution id stays null when there is no institution, so null
        // here means no institution rather than id 0.
        user.setInstitutionId(apiInstitution != null ? Integer.valueOf(apiInstitution.getInstitutionId()) : null);
        apiInstitution = apiUser.getApiInstitution();
        // Competition becomes true only when an institution exists and its is_competition flag is
        // non-null and true; a null flag leaves the false set above.
        if (apiInstitution != null) {
            Boolean is_competition = apiInstitution.is_competition();
            if (is_competition != null) {
                competition = ((boolean) is_competition);
            }
        }
        user.setCompetition(competition);
        user.setCity(apiUser.getCity());
        user.setCountry(apiUser.getCountry());
        user.setCountryCode(apiUser.getCountryCode());
        user.setSpokenLanguageChosen(apiUser.getSpokenLanguageChosen());
        user.setRegistrationDate(apiUser.getRegistrationDate());
        return user;
    }

    /**
     * Falls back to Tier.FREE at any missing step: no access block, no tier string, or a string
     * that TierMapper.tierFromApi maps to null, so an unknown tier value is treated as free
     * instead of failing.
     */
    public final Tier mapTier(ApiUser apiUser) {
        Tier tier;
        ApiUserAccess access = apiUser.getAccess();
        if (access != null) {
            String tier2 = access.getTier();
            if (tier2 != null) {
                tier = TierMapper.tierFromApi(tier2);
                if (tier != null) {
                    return tier;
                }
            }
        }
        tier = Tier.FREE;
        return tier;
    }

    /**
     * Returns true only when the market resolves to BRAINTREE or GOOGLE_PLAY; any other value
     * gives false. Without premium data, null is passed to SubscriptionMarket.fromString and its
     * result is compared the same way.
     */
    public final boolean isCancellableInApp(ApiUser apiUser) {
        boolean cancellable = false;
        SubscriptionMarket.Companion companion = SubscriptionMarket.Companion;
        ApiPremiumData apiPremiumData = apiUser.getApiPremiumData();
        SubscriptionMarket subscriptionPlayMarket = companion.fromString(apiPremiumData != null ? apiPremiumData.getMarket() : null);
        if (subscriptionPlayMarket == SubscriptionMarket.BRAINTREE) {
            cancellable = true;
        } else {
            cancellable = subscriptionPlayMarket == SubscriptionMarket.GOOGLE_PLAY ? true : cancellable;
        }
        return cancellable;
    }

    /**
     * Sets the account-only fields first and calls populateUser last, so the profile fields shared
     * with mapApiUserToUser come from the same code for both models.
     */
    public final UserAccount mapApiUserToLoggedUser(ApiUser apiUser) {
        Intrinsics.checkNotNullParameter(apiUser, "apiUser");
        ImageUrls imageUrls = new ImageUrls(apiUser.getSmallUrlAvatar(), apiUser.getOriginalAvatar(), apiUser.hasAvatar());
        String uid = apiUser.getUid();
        String name = apiUser.getName();
        if (name == null) {
            name = "";
        }
        UserAccount loggedUser = new UserAccount(uid, name, imageUrls, apiUser.getCountryCodeLowerCase());
        loggedUser.setTier(this.mapTier(apiUser));
        loggedUser.setPremiumProvider(apiUser.getPremiumProvider());
        loggedUser.setNotificationSettings(NotificationSettingsMapper.mapNotificationSettings(apiUser));
        loggedUser.setRoles(apiUser.getRoles());
        loggedUser.setOptInPromotions(apiUser.getOptInPromotions());
        loggedUser.setCoursePackId(apiUser.getCoursePackId());
        loggedUser.setReferralUrl(apiUser.getReferralUrl());
        // A missing advocate id becomes an empty referrer id rather than null.
        String advocateId = apiUser.getAdvocateId();
        if (advocateId == null) {
            advocateId = "";
        }
        loggedUser.setRefererUserId(advocateId);
        loggedUser.setReferralToken(apiUser.getReferralToken());
        loggedUser.setPremiumProvider(apiUser.isPremiumProvider());
        loggedUser.setPlacementTestAvailableLanguages(this.placementTestAvailabilityMapper.lowerToUpperLayer(apiUser.getPlacemenTestAvailability()));
        // Active only when the account is premium and the premium type is not referral; for
        // example, a premium user whose premium came from a referral gets false. This reads
        // loggedUser after setTier has run above.
        boolean hasActiveSubscription = (apiUser.isPremiumTypeReferral()) || !loggedUser.isPremium() ? false : true;
        loggedUser.setHasActiveSubscription(hasActiveSubscription);
        loggedUser.setHasInAppCancellableSubscription(this.isCancellableInApp(apiUser));
        this.populateUser(apiUser, loggedUser);
        return loggedUser;
    }

    /**
     * Same construction as the account mapping but with no account fields; the result carries id,
     * name, avatar, country code and what populateUser sets.
     */
    public final UiUser mapApiUserToUser(ApiUser apiUser) {
        Intrinsics.checkNotNullParameter(apiUser, "apiUser");
        String uid = apiUser.getUid();
        String name = apiUser.getName();
        if (name == null) {
            name = "";
        }
        UiUser user = new UiUser(uid, name, new ImageUrls(apiUser.getSmallUrlAvatar(), apiUser.getOriginalAvatar(), apiUser.hasAvatar()), apiUser.getCountryCodeLowerCase());
        this.populateUser(apiUser, ((UiUser) user));
        return ((UiUser) user);
    }
}
