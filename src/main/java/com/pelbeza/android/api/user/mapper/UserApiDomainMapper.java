/*
 * Builds the domain User from an ApiUser. The avatar and core identity go into the User
 * constructor first, and every other field is then applied through setters on that same instance.
 * Language maps and in-app purchases are handed to the injected mappers, placement test
 * availability goes to its own mapper, and friendship and notification settings go to static
 * helpers. A null city, email or cancellable subscription is replaced with a fallback value.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.user.model.ApiUser;
import com.pelbeza.android.api.user.model.UserApiCancellableSubcription;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.InAppPurchase;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UserApiDomainMapper {
    /**
     * Collaborators supplied once at construction and reused for every conversion; the class holds
     * no other state.
     */
    private final InAppPurchaseApiDomainListMapper inAppPurchaseListMapper;
    private final PlacementTestAvailableLanguagesApiDomainMapper placementTestAvailabilityMapper;
    private final UserLanguagesMapper userLanguagesMapper;

    public UserApiDomainMapper(UserLanguagesMapper userLanguagesMapper, InAppPurchaseApiDomainListMapper inAppPurchaseListMapper, PlacementTestAvailableLanguagesApiDomainMapper placementTestAvailabilityMapper) {
        Intrinsics.checkNotNullParameter(userLanguagesMapper, "userLanguagesMapper");
        Intrinsics.checkNotNullParameter(inAppPurchaseListMapper, "inAppPurchaseListMapper");
        Intrinsics.checkNotNullParameter(placementTestAvailabilityMapper, "placementTestAvailabilityMapper");
        this.userLanguagesMapper = userLanguagesMapper;
        this.inAppPurchaseListMapper = inAppPurchaseListMapper;
        this.placementTestAvailabilityMapper = placementTestAvailabilityMapper;
    }

    /**
     * Reads the ApiUser in a single pass and returns a new User each call; a null apiUser makes
     * the check below throw before any field is read.
     */
    public final User lowerToUpperLayer(ApiUser apiUser) {
        Intrinsics.checkNotNullParameter(apiUser, "apiUser");
        Avatar avatar = new Avatar(apiUser.getSmallUrlAvatar(), apiUser.getOriginalAvatar(), apiUser.hasAvatar());
        User user = new User(apiUser.getUid(), apiUser.getName(), avatar, apiUser.getCountryCodeLowerCase());
        String city = apiUser.getCity();
        // When the API omits the city, the country is used in its place, so a user with no city
        // and country X ends up with city X as well as country X.
        if (city == null) {
            city = apiUser.getCountry();
        }
        user.setCity(city);
        List<UserLanguage> spokenUserLanguages = this.userLanguagesMapper.lowerToUpperLayer(apiUser.getSpokenLanguages());
        // Throws if the language mapper returns null, so a null list is never stored on the User.
        Intrinsics.checkNotNullExpressionValue(spokenUserLanguages, "userLanguagesMapper.lowe\u2026(apiUser.spokenLanguages)");
        user.setSpokenUserLanguages(spokenUserLanguages);
        List<UserLanguage> learningUserLanguages = this.userLanguagesMapper.lowerToUpperLayer(apiUser.getLearningLanguages());
        Intrinsics.checkNotNullExpressionValue(learningUserLanguages, "userLanguagesMapper.lowe\u2026piUser.learningLanguages)");
        user.setLearningUserLanguages(learningUserLanguages);
        user.setDefaultLearningLanguage(Language.Companion.fromString(apiUser.getDefaultLearningLanguage()));
        user.setPremium(apiUser.isPremium());
        user.setPremiumProvider(apiUser.isPremiumProvider());
        user.setPremiumProvider(apiUser.getPremiumProvider());
        Set<InAppPurchase> inAppPurchases = this.inAppPurchaseListMapper.lowerToUpperLayer(apiUser.getInAppPurchases());
        Intrinsics.checkNotNullExpressionValue(inAppPurchases, "inAppPurchaseListMapper.\u2026r(apiUser.inAppPurchases)");
        user.setInAppPurchases(inAppPurchases);
        user.setAboutMe(apiUser.getAboutMe());
        String email = apiUser.getEmail();
        // A missing email becomes an empty string, so readers of the User get "" rather than null.
        if (email == null) {
            email = "";
        }
        user.setEmail(email);
        UserApiCancellableSubcription userApiCancellableSubcription = apiUser.getUserApiCancellableSubcription();
        // An absent cancellable-subscription object counts as not cancellable.
        user.setHasInAppCancellableSubscription(userApiCancellableSubcription != null ? userApiCancellableSubcription.isCancellable() : false);
        user.setCorrectionsCount(apiUser.getCorrectionsCount());
        user.setExercisesCount(apiUser.getExercisesCount());
        user.setExtraContent(apiUser.hasExtraContent());
        user.setBestCorrectionsAwarded(apiUser.getBestCorrectionsAwarded());
        user.setLikesReceived(apiUser.getLikesReceived());
        user.setFriendship(FriendApiDomainMapperKt.mapFriendshipApiToDomain(apiUser.isFriend()));
        // Notification flags are read straight off the ApiUser; mapNotificationSettings inverts
        // the mute flag.
        user.setNotificationSettings(UserApiDomainMapperKt.mapNotificationSettings(apiUser));
        user.setFriends(apiUser.getFriendsCount());
        user.setPlacementTestAvailableLanguages(this.placementTestAvailabilityMapper.lowerToUpperLayer(apiUser.getPlacemenTestAvailability()));
        user.setCountry(apiUser.getCountry());
        user.setRoles(apiUser.getRoles());
        user.setOptInPromotions(apiUser.getOptInPromotions());
        user.setSpokenLanguageChosen(apiUser.getSpokenLanguageChosen());
        return user;
    }
}
