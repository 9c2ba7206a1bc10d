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
 * A user of the app: the logged user with their account, languages, purchases and settings, or
 * another user as the logged one sees them.
 */
public class User implements Serializable {
    private final String id;
    private final String name;
    private final Avatar avatar;
    private final String countryCode;
    private String city;
    private String aboutMe;
    private String email;
    private boolean premium;
    private String premiumProvider;
    private int correctionsCount;
    private int exercisesCount;
    private Friendship friendship;
    private int friends;
    private boolean extraContent;
    private boolean optInPromotions;
    private boolean hasInAppCancellableSubscription;
    private Language defaultLearningLanguage;
    private boolean spokenLanguageChosen;
    private int[] roles;
    private NotificationSettings notificationSettings;
    private List<UserLanguage> spokenUserLanguages = new ArrayList<>();
    private List<UserLanguage> learningUserLanguages = new ArrayList<>();
    private Set<InAppPurchase> inAppPurchases = new HashSet<>();
    private Map<Language, Boolean> placementTestAvailableLanguages = new HashMap<>();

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

    public String getCountryCode() {
        return countryCode;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public Friendship getFriendship() {
        return friendship;
    }

    public void setFriendship(Friendship friendship) {
        this.friendship = friendship;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public boolean getExtraContent() {
        return extraContent;
    }

    public void setExtraContent(boolean extraContent) {
        this.extraContent = extraContent;
    }

    public boolean getOptInPromotions() {
        return optInPromotions;
    }

    public void setOptInPromotions(boolean optInPromotions) {
        this.optInPromotions = optInPromotions;
    }

    public boolean getHasInAppCancellableSubscription() {
        return hasInAppCancellableSubscription;
    }

    public void setHasInAppCancellableSubscription(boolean hasInAppCancellableSubscription) {
        this.hasInAppCancellableSubscription = hasInAppCancellableSubscription;
    }

    public Language getDefaultLearningLanguage() {
        return defaultLearningLanguage;
    }

    public void setDefaultLearningLanguage(Language defaultLearningLanguage) {
        this.defaultLearningLanguage = defaultLearningLanguage;
    }

    public boolean getSpokenLanguageChosen() {
        return spokenLanguageChosen;
    }

    public void setSpokenLanguageChosen(boolean spokenLanguageChosen) {
        this.spokenLanguageChosen = spokenLanguageChosen;
    }

    public int[] getRoles() {
        return roles;
    }

    public void setRoles(int[] roles) {
        this.roles = roles;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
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

    public Set<InAppPurchase> getInAppPurchases() {
        return inAppPurchases;
    }

    public void setInAppPurchases(Set<InAppPurchase> inAppPurchases) {
        this.inAppPurchases = inAppPurchases;
    }

    public Map<Language, Boolean> getPlacementTestAvailableLanguages() {
        return placementTestAvailableLanguages;
    }

    public void setPlacementTestAvailableLanguages(Map<Language, Boolean> placementTestAvailableLanguages) {
        this.placementTestAvailableLanguages = placementTestAvailableLanguages;
    }
}
