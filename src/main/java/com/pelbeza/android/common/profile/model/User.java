package com.pelbeza.android.common.profile.model;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user's profile as the app holds it: who they are, the languages they speak and learn, their
 * premium state, their social counts and their notification settings.
 */
public class User implements Serializable {
    private final String id;
    private final String name;
    private final Avatar avatar;
    private final String countryCode;
    private String city;
    private String country;
    private String aboutMe;
    private String email;
    private List<UserLanguage> spokenUserLanguages;
    private List<UserLanguage> learningUserLanguages;
    private Language defaultLearningLanguage;
    private boolean premium;
    private boolean isPremiumProvider;
    private String premiumProvider;
    private Set<InAppPurchase> inAppPurchases;
    private boolean hasInAppCancellableSubscription;
    private Integer correctionsCount;
    private Integer exercisesCount;
    private boolean extraContent;
    private Integer bestCorrectionsAwarded;
    private int likesReceived;
    private Friendship friendship;
    private NotificationSettings notificationSettings;
    private Integer friends;
    private Map<Language, Boolean> placementTestAvailableLanguages;
    private int[] roles;
    private boolean optInPromotions;
    private boolean spokenLanguageChosen;

    public User(String id, String name, Avatar avatar, String countryCode) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<UserLanguage> getSpokenUserLanguages() {
        return spokenUserLanguages;
    }

    public void setSpokenUserLanguages(List<UserLanguage> spokenUserLanguages) {
        this.spokenUserLanguages = spokenUserLanguages;
    }

    public List<UserLanguage> getLearningUserLanguages() {
        return learningUserLanguages;
    }

    public void setLearningUserLanguages(List<UserLanguage> learningUserLanguages) {
        this.learningUserLanguages = learningUserLanguages;
    }

    public Language getDefaultLearningLanguage() {
        return defaultLearningLanguage;
    }

    public void setDefaultLearningLanguage(Language defaultLearningLanguage) {
        this.defaultLearningLanguage = defaultLearningLanguage;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isPremiumProvider() {
        return isPremiumProvider;
    }

    public void setPremiumProvider(boolean isPremiumProvider) {
        this.isPremiumProvider = isPremiumProvider;
    }

    public String getPremiumProvider() {
        return premiumProvider;
    }

    public void setPremiumProvider(String premiumProvider) {
        this.premiumProvider = premiumProvider;
    }

    public Set<InAppPurchase> getInAppPurchases() {
        return inAppPurchases;
    }

    public void setInAppPurchases(Set<InAppPurchase> inAppPurchases) {
        this.inAppPurchases = inAppPurchases;
    }

    public boolean hasInAppCancellableSubscription() {
        return hasInAppCancellableSubscription;
    }

    public void setHasInAppCancellableSubscription(boolean hasInAppCancellableSubscription) {
        this.hasInAppCancellableSubscription = hasInAppCancellableSubscription;
    }

    public Integer getCorrectionsCount() {
        return correctionsCount;
    }

    public void setCorrectionsCount(Integer correctionsCount) {
        this.correctionsCount = correctionsCount;
    }

    public Integer getExercisesCount() {
        return exercisesCount;
    }

    public void setExercisesCount(Integer exercisesCount) {
        this.exercisesCount = exercisesCount;
    }

    public boolean hasExtraContent() {
        return extraContent;
    }

    public void setExtraContent(boolean extraContent) {
        this.extraContent = extraContent;
    }

    public Integer getBestCorrectionsAwarded() {
        return bestCorrectionsAwarded;
    }

    public void setBestCorrectionsAwarded(Integer bestCorrectionsAwarded) {
        this.bestCorrectionsAwarded = bestCorrectionsAwarded;
    }

    public int getLikesReceived() {
        return likesReceived;
    }

    public void setLikesReceived(int likesReceived) {
        this.likesReceived = likesReceived;
    }

    public Friendship getFriendship() {
        return friendship;
    }

    public void setFriendship(Friendship friendship) {
        this.friendship = friendship;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public Integer getFriends() {
        return friends;
    }

    public void setFriends(Integer friends) {
        this.friends = friends;
    }

    public Map<Language, Boolean> getPlacementTestAvailableLanguages() {
        return placementTestAvailableLanguages;
    }

    public void setPlacementTestAvailableLanguages(Map<Language, Boolean> placementTestAvailableLanguages) {
        this.placementTestAvailableLanguages = placementTestAvailableLanguages;
    }

    public int[] getRoles() {
        return roles;
    }

    public void setRoles(int[] roles) {
        this.roles = roles;
    }

    public boolean getOptInPromotions() {
        return optInPromotions;
    }

    public void setOptInPromotions(boolean optInPromotions) {
        this.optInPromotions = optInPromotions;
    }

    public boolean getSpokenLanguageChosen() {
        return spokenLanguageChosen;
    }

    public void setSpokenLanguageChosen(boolean spokenLanguageChosen) {
        this.spokenLanguageChosen = spokenLanguageChosen;
    }
}
