/*
 * Converts between the User domain model and the UserEntity database row in both directions, with
 * helpers for the avatar, notification settings and role list. toEntity flattens a user into
 * positional constructor arguments and fills fields the model lacks with constants. toUser
 * rebuilds the user from the constructor plus setters and calls the helpers back on the stored
 * avatar, notification block and role string. The round trip keeps only what both sides hold:
 * friendship, the leagues switch and the constant-filled fields are not carried over.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.database.model.entities.UserAvatarDb;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.database.model.entities.UserNotificationDb;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserDbDomainMapper
{
  public static final UserEntity toEntity(User user)
  {
    // Each public converter throws through this Kotlin intrinsic when its argument is null.
    Intrinsics.checkNotNullParameter(user, "$receiver");
    String id = user.getId();
    String name = user.getName();
    String aboutMe = user.getAboutMe();
    // Only two tiers are written, and toUser treats any tier other than FREE as premium.
    Tier tier = user.isPremium() ? Tier.PREMIUM : Tier.FREE;
    String countryCode = user.getCountryCode();
    String city = user.getCity();
    String email = user.getEmail();
    // A null role array is stored as null, which parseRoles reads back as an empty array. Example:
    // {2, 5} is joined with no prefix, postfix or length limit into "2,5".
    int[] roleIds = user.getRoles();
    // Roles are stored as a comma-separated list
    String roles = roleIds != null ? ArraysKt.joinToString(roleIds, ",", "", "", -1, "...", null) : null;
    int friends = user.getFriends();
    // Private mode is moved out of the notification settings into its own entity field, and toUser
    // passes it back into mapNotificationSettingsToDomain.
    boolean privateMode = user.getNotificationSettings().isPrivateMode();
    boolean hasInAppCancellableSubscription = user.getHasInAppCancellableSubscription();
    boolean extraContent = user.getExtraContent();
    // Stored as the normalized string form; toUser restores it with Language.Companion.fromString.
    String defaultLearningLanguage = user.getDefaultLearningLanguage().toNormalizedString();
    int correctionsCount = user.getCorrectionsCount();
    int exercisesCount = user.getExercisesCount();
    boolean optInPromotions = user.getOptInPromotions();
    boolean spokenLanguageChosen = user.getSpokenLanguageChosen();
    // The avatar URLs and the valid-avatar flag are packed into one embedded value, restored by
    // mapAvatarToDomain.
    UserAvatarDb userAvatarDb = mapAvatarToDb(user.getSmallAvatarUrl(), user.getAvatarUrl(), user.hasValidAvatar());
    UserNotificationDb userNotificationDb = mapUserNotificationToDb(user.getNotificationSettings());
    String premiumProvider = user.getPremiumProvider();
    // These arguments are positional and do not follow getter order:
    // hasInAppCancellableSubscription comes before email, and premiumProvider before roles. Any
    // change must match the UserEntity constructor.
    // The user model holds no interface language, institution, course pack, referral, active
    // subscription, competition or registration date: they are stored empty.
    return new UserEntity(id, name, aboutMe, tier, countryCode, city, hasInAppCancellableSubscription, email, premiumProvider, null, roles, friends, privateMode, extraContent, null, defaultLearningLanguage, "", correctionsCount, exercisesCount, optInPromotions, "", "", "", spokenLanguageChosen, userAvatarDb, userNotificationDb, false, false, null);
  }
  
  public static final User toUser(UserEntity entity)
  {
    Intrinsics.checkNotNullParameter(entity, "$receiver");
    // Id, name, avatar and country code go through the constructor; every other field is set
    // afterwards.
    User user = new User(entity.getId(), entity.getName(), mapAvatarToDomain(entity.getUserAvatar()), entity.getCountryCode());
    user.setCity(entity.getCity());
    user.setAboutMe(entity.getDescription());
    user.setEmail(entity.getEmail());
    user.setPremium(entity.getTier() != Tier.FREE);
    user.setPremiumProvider(entity.getPremiumProvider());
    user.setCorrectionsCount(entity.getCorrectionsCount());
    user.setExercisesCount(entity.getExercisesCount());
    // Friendship is not stored, so each loaded user gets NOT_APPLICABLE.
    user.setFriendship(Friendship.NOT_APPLICABLE);
    user.setFriends(entity.getFriends());
    user.setExtraContent(entity.getExtraContent());
    user.setOptInPromotions(entity.getOptInPromotions());
    user.setHasInAppCancellableSubscription(entity.getHasInAppCancellableSubscription());
    user.setDefaultLearningLanguage(Language.Companion.fromString(entity.getDefaultLearninLangage()));
    user.setSpokenLanguageChosen(entity.getSpokenLanguageChosen());
    user.setRoles(parseRoles(entity.getRoles()));
    user.setNotificationSettings(mapNotificationSettingsToDomain(entity.getPrivateMode(), entity.getUserNotification()));
    return user;
  }
  
  /**
   * Plain field copy with no null checks on the URLs.
   */
  public static final UserAvatarDb mapAvatarToDb(String smallUrl, String originalUrl, boolean hasAvatar)
  {
    return new UserAvatarDb(smallUrl, originalUrl, hasAvatar);
  }
  
  public static final UserNotificationDb mapUserNotificationToDb(NotificationSettings notificationSettings)
  {
    Intrinsics.checkNotNullParameter(notificationSettings, "notificationSettings");
    // Flags are passed to UserNotificationDb in the same order in which
    // mapNotificationSettingsToDomain reads them back.
    boolean allowingNotifications = notificationSettings.isAllowingNotifications();
    boolean correctionReceived = notificationSettings.isCorrectionReceived();
    boolean correctionAdded = notificationSettings.isCorrectionAdded();
    boolean replies = notificationSettings.isReplies();
    boolean friendRequests = notificationSettings.isFriendRequests();
    boolean correctionRequests = notificationSettings.isCorrectionRequests();
    boolean studyPlanNotifications = notificationSettings.isStudyPlanNotifications();
    // The settings hold no leagues switch: it is stored off.
    return new UserNotificationDb(allowingNotifications, correctionReceived, correctionAdded, replies, friendRequests, correctionRequests, studyPlanNotifications, false);
  }
  
  public static final Avatar mapAvatarToDomain(UserAvatarDb userAvatarDb)
  {
    Intrinsics.checkNotNullParameter(userAvatarDb, "userAvatarDb");
    return new Avatar(userAvatarDb.getSmallUrl(), userAvatarDb.getOriginalUrl(), userAvatarDb.getHasAvatar());
  }
  
  /**
   * privateMode comes from the entity's own field and goes first in the constructor; the eighth
   * stored flag, the leagues switch, is not read back.
   */
  public static final NotificationSettings mapNotificationSettingsToDomain(boolean privateMode, UserNotificationDb userNotification)
  {
    Intrinsics.checkNotNullParameter(userNotification, "userNotification");
    boolean notifications = userNotification.getNotifications();
    boolean allowCorrectionReceived = userNotification.getAllowCorrectionReceived();
    boolean allowCorrectionAdded = userNotification.getAllowCorrectionAdded();
    boolean allowCorrectionReplies = userNotification.getAllowCorrectionReplies();
    boolean allowFriendRequests = userNotification.getAllowFriendRequests();
    boolean allowCorrectionRequests = userNotification.getAllowCorrectionRequests();
    boolean allowStudyPlanNotifications = userNotification.getAllowStudyPlanNotifications();
    return new NotificationSettings(privateMode, notifications, allowCorrectionReceived, allowCorrectionAdded, allowCorrectionReplies, allowFriendRequests, allowCorrectionRequests, allowStudyPlanNotifications);
  }
  
  private static final int[] parseRoles(String roles)
  {
    if (roles == null) {
      return new int[0];
    }
    // Splits on every comma and drops blank pieces, so null, "" or "," all give an empty array.
    // Each remaining piece goes through Integer.parseInt, which throws NumberFormatException on
    // anything that is not a plain decimal int. Example: "2,,5" gives [2, 5].
    Iterable parts = (Iterable)StringsKt.split((CharSequence)roles, new String[] { "," }, false, 0);
    Collection nonBlankParts = new ArrayList();
    Iterator partIterator = parts.iterator();
    while (partIterator.hasNext())
    {
      Object part = partIterator.next();
      if (!StringsKt.isBlank((CharSequence)part)) {
        nonBlankParts.add(part);
      }
    }
    Iterable roleParts = (Iterable)(List)nonBlankParts;
    Collection roleIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(roleParts, 10));
    Iterator roleIterator = roleParts.iterator();
    while (roleIterator.hasNext()) {
      roleIds.add(Integer.valueOf(Integer.parseInt((String)roleIterator.next())));
    }
    return CollectionsKt.toIntArray((Collection)(List)roleIds);
  }
}
