/*
 * Converts user data between the domain UserAccount and the stored UserEntity, with helpers for
 * the avatar, notification settings and role ids. toEntity flattens the account: roles become one
 * joined string, the interface language becomes a normalized code, and null referral fields become
 * empty strings. toLoggedUser reverses this, parsing roles back into ints and language codes back
 * into Language values. It also sets friendship to a fixed value.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.ArrayList;

public final class UserMapperKt {
    // Parses a comma-separated list of role ids, skipping blank entries.
    public static final int[] parseRoles(String str) {
        // Null input gives an empty array, so a null roles value maps back to an empty array, not
        // null.
        if (str == null) {
            return new int[0];
        }
        Iterable parts = StringsKt.m0(str, new String[]{","}, false, 0, 6, null);
        ArrayList<String> nonBlankParts = new ArrayList<>();
        for (Object obj : parts) {
            String part = (String) obj;
            if (!StringChecks.s(part)) {
                nonBlankParts.add(part);
            }
        }
        ArrayList<Integer> roleIds = new ArrayList<>(CollectionsKt__IterablesKt.s(nonBlankParts, 10));
        for (String role : nonBlankParts) {
            // Integer.parseInt throws NumberFormatException on any kept part that isn't a plain
            // decimal int, so one bad entry fails the whole call instead of being skipped.
            roleIds.add(Integer.valueOf(Integer.parseInt(role)));
        }
        return CollectionConversions.m0(roleIds);
    }

    public static final UserAvatarDb mapAvatarToDb(String smallAvatarUrl, String avatarUrl, boolean hasValidAvatar) {
        // The avatar fields pass through unchanged, in the order the UserAvatarDb constructor
        // takes them.
        return new UserAvatarDb(smallAvatarUrl, avatarUrl, hasValidAvatar);
    }

    public static final ImageUrls mapAvatarToDomain(UserAvatarDb userAvatarDb) {
        Intrinsics.checkNotNullParameter(userAvatarDb, "userAvatarDb");
        // Reads the three avatar fields back into ImageUrls, the inverse of mapAvatarToDb.
        return new ImageUrls(userAvatarDb.getSmallUrl(), userAvatarDb.getOriginalUrl(), userAvatarDb.getHasAvatar());
    }

    public static final NotificationSettings mapNotificationSettingsToDomain(boolean privateMode, UserNotificationDb userNotificationDb) {
        Intrinsics.checkNotNullParameter(userNotificationDb, "userNotification");
        // privateMode comes in as a separate argument; toEntity stores it in its own entity field,
        // and toLoggedUser passes it back here.
        return new NotificationSettings(privateMode, userNotificationDb.getNotifications(), userNotificationDb.getAllowCorrectionReceived(), userNotificationDb.getAllowCorrectionAdded(), userNotificationDb.getAllowCorrectionReplies(), userNotificationDb.getAllowFriendRequests(), userNotificationDb.getAllowCorrectionRequests(), userNotificationDb.getAllowStudyPlanNotifications(), userNotificationDb.getAllowLeaguesNotifications());
    }

    public static final UserNotificationDb mapUserNotificationToDb(NotificationSettings notificationSettings) {
        Intrinsics.checkNotNullParameter(notificationSettings, "notificationSettings");
        // Copies eight settings; privateMode is left out here, and toEntity saves it from the
        // account's settings directly.
        return new UserNotificationDb(notificationSettings.isAllowingNotifications(), notificationSettings.isCorrectionReceived(), notificationSettings.isCorrectionAdded(), notificationSettings.isReplies(), notificationSettings.isFriendRequests(), notificationSettings.isCorrectionRequests(), notificationSettings.isStudyPlanNotifications(), notificationSettings.getIsleagueNotifications());
    }

    public static final UserEntity toEntity(UserAccount userAccount) {
        String interfaceLanguageCode;
        // A null account fails here before any field is read.
        Intrinsics.checkNotNullParameter(userAccount, "$this$toEntity");
        String id = userAccount.getId();
        String name = userAccount.getName();
        String aboutMe = userAccount.getAboutMe();
        Tier tier = userAccount.getTier();
        String countryCode = userAccount.getCountryCode();
        String city = userAccount.getCity();
        String email = userAccount.getEmail();
        int[] roles = userAccount.getRoles();
        // Null roles stay null here, and parseRoles turns that null back into an empty array when
        // mapping back.
        String joinedRoles = roles != null ? ArraysKt___ArraysKt.r(roles, ",", null, null, 0, null, null, 62, null) : null;
        int friends = userAccount.getFriends();
        boolean isPrivateMode = userAccount.getNotificationSettings().isPrivateMode();
        boolean hasInAppCancellableSubscription = userAccount.getHasInAppCancellableSubscription();
        boolean extraContent = userAccount.getExtraContent();
        // getDefaultLearningLanguage is used without a null check, so the account needs a default
        // learning language.
        String normalizedString = userAccount.getDefaultLearningLanguage().toNormalizedString();
        Language interfaceLanguage = userAccount.getInterfaceLanguage();
        // A missing interface language is stored as an empty string instead of null.
        if (interfaceLanguage == null || (interfaceLanguageCode = interfaceLanguage.toNormalizedString()) == null) {
            interfaceLanguageCode = "";
        }
        int correctionsCount = userAccount.getCorrectionsCount();
        int exercisesCount = userAccount.getExercisesCount();
        boolean optInPromotions = userAccount.getOptInPromotions();
        boolean spokenLanguageChosen = userAccount.getSpokenLanguageChosen();
        UserAvatarDb mapAvatarToDb = mapAvatarToDb(userAccount.getSmallAvatarUrl(), userAccount.getAvatarUrl(), userAccount.hasValidAvatar());
        UserNotificationDb mapUserNotificationToDb = mapUserNotificationToDb(userAccount.getNotificationSettings());
        String premiumProvider = userAccount.getPremiumProvider();
        Integer institutionId = userAccount.getInstitutionId();
        String coursePackId = userAccount.getCoursePackId();
        // A null course pack id throws NullPointerException here, so toEntity requires one.
        Intrinsics.checkNotNull(coursePackId);
        String referralUrl = userAccount.getReferralUrl();
        // A null referral URL, referral token or referer id is each stored as an empty string.
        if (referralUrl == null) {
            referralUrl = "";
        }
        String referralToken = userAccount.getReferralToken();
        if (referralToken == null) {
            referralToken = "";
        }
        String refererUserId = userAccount.getRefererUserId();
        if (refererUserId == null) {
            refererUserId = "";
        }
        // The argument order follows the UserEntity constructor, not the order the values were
        // read in; for example, hasInAppCancellableSubscription comes before email.
        return new UserEntity(id, name, aboutMe, tier, countryCode, city, hasInAppCancellableSubscription, email, premiumProvider, interfaceLanguageCode, joinedRoles, friends, isPrivateMode, extraContent, institutionId, normalizedString, coursePackId, correctionsCount, exercisesCount, optInPromotions, referralUrl, referralToken, refererUserId, spokenLanguageChosen, mapAvatarToDb, mapUserNotificationToDb, userAccount.getHasActiveSubscription(), userAccount.isCompetition(), userAccount.getRegistrationDate());
    }

    public static final UserAccount toLoggedUser(UserEntity userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "$this$toLoggedUser");
        // Id, name, avatar and country code go through the constructor; every other field is set
        // afterward.
        UserAccount userAccount = new UserAccount(userEntity.getId(), userEntity.getName(), mapAvatarToDomain(userEntity.getUserAvatar()), userEntity.getCountryCode());
        userAccount.setTier(userEntity.getTier());
        userAccount.setCity(userEntity.getCity());
        userAccount.setAboutMe(userEntity.getDescription());
        userAccount.setEmail(userEntity.getEmail());
        userAccount.setPremiumProvider(userEntity.getPremiumProvider());
        userAccount.setCorrectionsCount(userEntity.getCorrectionsCount());
        userAccount.setExercisesCount(userEntity.getExercisesCount());
        // Friendship is set to NOT_APPLICABLE for every mapped account, whatever the entity holds.
        userAccount.setFriendship(Friendship.NOT_APPLICABLE);
        userAccount.setFriends(userEntity.getFriends());
        userAccount.setExtraContent(userEntity.getExtraContent());
        userAccount.setOptInPromotions(userEntity.getOptInPromotions());
        userAccount.setHasInAppCancellableSubscription(userEntity.getHasInAppCancellableSubscription());
        // The learning language code is parsed back with fromString, while the interface language,
        // which toEntity may have stored as an empty string, goes through fromStringOrNull.
        userAccount.setDefaultLearningLanguage(Language.Companion.fromString(userEntity.getDefaultLearninLangage()));
        userAccount.setInterfaceLanguage(Language.Companion.fromStringOrNull(userEntity.getInterfaceLanguage()));
        userAccount.setSpokenLanguageChosen(userEntity.getSpokenLanguageChosen());
        userAccount.setRoles(parseRoles(userEntity.getRoles()));
        // Private mode is read from its own entity field and merged back into the notification
        // settings.
        userAccount.setNotificationSettings(mapNotificationSettingsToDomain(userEntity.getPrivateMode(), userEntity.getUserNotification()));
        userAccount.setInstitutionId(userEntity.getInstitutionId());
        userAccount.setCoursePackId(userEntity.getDefaultCoursePackId());
        userAccount.setReferralUrl(userEntity.getReferralUrl());
        userAccount.setReferralToken(userEntity.getReferralToken());
        userAccount.setRefererUserId(userEntity.getRefererUserId());
        userAccount.setHasActiveSubscription(userEntity.getHasActiveSubscription());
        userAccount.setCompetition(userEntity.isCompetition());
        userAccount.setRegistrationDate(userEntity.getRegistrationDate());
        return userAccount;
    }
}
