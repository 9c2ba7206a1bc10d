package com.pelbeza.android.common.profile.model;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user of the app, the logged one or another. Built from the API or the database: the
 * constructor takes the identity, the setters fill the rest.
 */
public class User implements Serializable {
    private final String id;
    private String name;
    private Avatar avatar;
    private String countryCode;
    private String country;
    private String city;
    private String aboutMe;
    private String email;
    private boolean premium;
    private boolean premiumProviderFlag;
    private String premiumProvider;
    private boolean hasInAppCancellableSubscription;
    private boolean extraContent;
    private boolean optInPromotions;
    private boolean spokenLanguageChosen;
    private int correctionsCount;
    private int exercisesCount;
    private int bestCorrectionsAwarded;
    private int likesReceived;
    private int friends;
    private int sessionCount;
    private int[] roles;
    private Friendship friendship = Friendship.NOT_APPLICABLE;
    private Language defaultLearningLanguage;
    private List<UserLanguage> spokenUserLanguages = new ArrayList<>();
    private List<UserLanguage> learningUserLanguages = new ArrayList<>();
    private Set<InAppPurchase> inAppPurchases = new HashSet<>();
    private Map<Language, Boolean> placementTestAvailableLanguages = new HashMap<>();
    private NotificationSettings notificationSettings = NotificationSettings.Companion.empty();

    public User(String id, String name, Avatar avatar, String countryCode) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.countryCode = countryCode;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getSmallAvatarUrl() {
        return this.avatar == null ? null : this.avatar.getSmallUrl();
    }

    public String getAvatarUrl() {
        return this.avatar == null ? null : this.avatar.getOriginalUrl();
    }

    public boolean hasValidAvatar() {
        return this.avatar != null && this.avatar.isValid();
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAboutMe() {
        return this.aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isPremiumProvider() {
        return this.premiumProviderFlag;
    }

    public void setPremiumProvider(boolean premiumProvider) {
        this.premiumProviderFlag = premiumProvider;
    }

    public String getPremiumProvider() {
        return this.premiumProvider;
    }

    public void setPremiumProvider(String premiumProvider) {
        this.premiumProvider = premiumProvider;
    }

    public boolean getHasInAppCancellableSubscription() {
        return this.hasInAppCancellableSubscription;
    }

    public void setHasInAppCancellableSubscription(boolean hasInAppCancellableSubscription) {
        this.hasInAppCancellableSubscription = hasInAppCancellableSubscription;
    }

    public boolean getExtraContent() {
        return this.extraContent;
    }

    public boolean hasExtraContent() {
        return this.extraContent;
    }

    public void setExtraContent(boolean extraContent) {
        this.extraContent = extraContent;
    }

    public boolean getOptInPromotions() {
        return this.optInPromotions;
    }

    public void setOptInPromotions(boolean optInPromotions) {
        this.optInPromotions = optInPromotions;
    }

    public boolean getSpokenLanguageChosen() {
        return this.spokenLanguageChosen;
    }

    public void setSpokenLanguageChosen(boolean spokenLanguageChosen) {
        this.spokenLanguageChosen = spokenLanguageChosen;
    }

    public int getCorrectionsCount() {
        return this.correctionsCount;
    }

    public void setCorrectionsCount(int correctionsCount) {
        this.correctionsCount = correctionsCount;
    }

    public int getExercisesCount() {
        return this.exercisesCount;
    }

    public void setExercisesCount(int exercisesCount) {
        this.exercisesCount = exercisesCount;
    }

    public int getBestCorrectionsAwarded() {
        return this.bestCorrectionsAwarded;
    }

    public void setBestCorrectionsAwarded(int bestCorrectionsAwarded) {
        this.bestCorrectionsAwarded = bestCorrectionsAwarded;
    }

    public int getLikesReceived() {
        return this.likesReceived;
    }

    public void setLikesReceived(int likesReceived) {
        this.likesReceived = likesReceived;
    }

    public int getFriends() {
        return this.friends;
    }

    /**
     * The API may send no friends count; it then counts as none.
     */
    public void setFriends(Integer friends) {
        this.friends = friends == null ? 0 : friends;
    }

    public int getSessionCount() {
        return this.sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public int[] getRoles() {
        return this.roles;
    }

    public void setRoles(int[] roles) {
        this.roles = roles;
    }

    /**
     * The role the trackers report for the user.
     */
    public String getRole() {
        return this.premium ? "premium" : "free";
    }

    public boolean isAdministrator() {
        return UserRoleEnum.hasRole(this.roles, UserRoleEnum.ADMINISTRATOR);
    }

    public boolean isCSAgent() {
        return UserRoleEnum.hasRole(this.roles, UserRoleEnum.CS_AGENT);
    }

    public boolean isReferralAdvocate() {
        return UserRoleEnum.hasRole(this.roles, UserRoleEnum.PREMIUM_REFERRAL_ADVOCATE);
    }

    public boolean isReferralFriend() {
        return UserRoleEnum.hasRole(this.roles, UserRoleEnum.PREMIUM_REFERRAL_REFERRED);
    }

    public Friendship getFriendship() {
        return this.friendship;
    }

    public void setFriendship(Friendship friendship) {
        this.friendship = friendship;
    }

    public Language getDefaultLearningLanguage() {
        return this.defaultLearningLanguage;
    }

    public void setDefaultLearningLanguage(Language defaultLearningLanguage) {
        this.defaultLearningLanguage = defaultLearningLanguage;
    }

    public List<UserLanguage> getSpokenUserLanguages() {
        return this.spokenUserLanguages;
    }

    public void setSpokenUserLanguages(List<UserLanguage> spokenUserLanguages) {
        this.spokenUserLanguages = spokenUserLanguages;
    }

    public List<UserLanguage> getLearningUserLanguages() {
        return this.learningUserLanguages;
    }

    public void setLearningUserLanguages(List<UserLanguage> learningUserLanguages) {
        this.learningUserLanguages = learningUserLanguages;
    }

    public List<Language> getLearningLanguages() {
        List<Language> languages = new ArrayList<>();
        for (UserLanguage userLanguage : this.learningUserLanguages) {
            languages.add(userLanguage.getLanguage());
        }
        return languages;
    }

    public boolean isUserLearningLanguage(Language language) {
        return getLearningLanguages().contains(language);
    }

    public Set<InAppPurchase> getInAppPurchases() {
        return this.inAppPurchases;
    }

    public void setInAppPurchases(Set<InAppPurchase> inAppPurchases) {
        this.inAppPurchases = inAppPurchases;
    }

    /**
     * The course languages the user bought in the app.
     */
    public List<Language> getPurchasedCourses() {
        List<Language> languages = new ArrayList<>();
        for (InAppPurchase purchase : this.inAppPurchases) {
            languages.add(purchase.getCourseLanguage());
        }
        return languages;
    }

    public Map<Language, Boolean> getPlacementTestAvailableLanguages() {
        return this.placementTestAvailableLanguages;
    }

    public void setPlacementTestAvailableLanguages(Map<Language, Boolean> placementTestAvailableLanguages) {
        this.placementTestAvailableLanguages = placementTestAvailableLanguages;
    }

    /**
     * Only a language the API marked true has a placement test; missing ones have none.
     */
    public boolean isPlacementTestAvailableFor(Language language) {
        return Boolean.TRUE.equals(this.placementTestAvailableLanguages.get(language));
    }

    public boolean shouldShowPlacementTestForTheFirstTime(Language language) {
        return isPlacementTestAvailableFor(language);
    }

    public NotificationSettings getNotificationSettings() {
        return this.notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }
}
