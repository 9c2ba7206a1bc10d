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
 * A user's profile as the API and the database keep it: identity, avatar, place, languages,
 * access (premium and purchases), social counts and notification settings.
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
    private List<UserLanguage> spokenUserLanguages = new ArrayList<>();
    private List<UserLanguage> learningUserLanguages = new ArrayList<>();
    private Language defaultLearningLanguage;
    private boolean premium;
    private String premiumProvider;
    private Set<InAppPurchase> inAppPurchases = new HashSet<>();
    private boolean hasInAppCancellableSubscription;
    private boolean extraContent;
    private int correctionsCount;
    private int exercisesCount;
    private int bestCorrectionsAwarded;
    private int likesReceived;
    private int friends;
    private Friendship friendship;
    private NotificationSettings notificationSettings;
    private Map<Language, Boolean> placementTestAvailableLanguages = new HashMap<>();
    private int[] roles = new int[0];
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

    public String getSmallAvatarUrl() {
        return avatar == null ? null : avatar.getSmallUrl();
    }

    public String getAvatarUrl() {
        return avatar == null ? null : avatar.getOriginalUrl();
    }

    public boolean hasValidAvatar() {
        return avatar != null && avatar.isValid();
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

    public boolean getHasInAppCancellableSubscription() {
        return hasInAppCancellableSubscription;
    }

    public void setHasInAppCancellableSubscription(boolean hasInAppCancellableSubscription) {
        this.hasInAppCancellableSubscription = hasInAppCancellableSubscription;
    }

    public boolean getExtraContent() {
        return extraContent;
    }

    public boolean hasExtraContent() {
        return extraContent;
    }

    public void setExtraContent(boolean extraContent) {
        this.extraContent = extraContent;
    }

    public int getCorrectionsCount() {
        return correctionsCount;
    }

    public void setCorrectionsCount(int correctionsCount) {
        this.correctionsCount = correctionsCount;
    }

    public int getExercisesCount() {
        return exercisesCount;
    }

    public void setExercisesCount(int exercisesCount) {
        this.exercisesCount = exercisesCount;
    }

    public int getBestCorrectionsAwarded() {
        return bestCorrectionsAwarded;
    }

    public void setBestCorrectionsAwarded(int bestCorrectionsAwarded) {
        this.bestCorrectionsAwarded = bestCorrectionsAwarded;
    }

    public int getLikesReceived() {
        return likesReceived;
    }

    public void setLikesReceived(int likesReceived) {
        this.likesReceived = likesReceived;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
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
