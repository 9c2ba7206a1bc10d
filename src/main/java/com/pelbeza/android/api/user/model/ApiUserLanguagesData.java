/*
 * Mutable Gson body that describes a user's languages: one learning language with its level,
 * spoken languages grouped by level, and strings for the course pack, the default learning
 * language and the interface language. Callers fill it through setters, and the nested list
 * classes sort each language into a bucket by its LanguageLevel.
 */
package com.pelbeza.android.api.user.model;

import androidx.annotation.Keep;

import com.pelbeza.android.common.course.enums.LanguageLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.pelbeza.android.common.profile.model.UserLanguage;

@Keep
public class ApiUserLanguagesData {

    @SerializedName("addLearnLanguages")
    public Map<String, String> mApiLearnLanguages;

    @SerializedName("spokenLanguages")
    public SpokenLanguages mApiSpokenLanguages;

    @SerializedName("current_course_pack")
    public String mCurrentCoursePack;

    @SerializedName("defaultLearningLanguage")
    public String mDeafultLearningLanguage;

    @SerializedName("language")
    public String interfaceLanguage;

    /**
     * Holds three lists under "beginner", "intermediate" and "advanced", created empty so add
     * never meets a null list.
     */
    public static class LanguageLevelLists {

        @SerializedName("advanced")
        public List<String> advancedLanguages;

        @SerializedName("beginner")
        public List<String> beginnerLanguages;

        @SerializedName("intermediate")
        public List<String> intermediateLanguages;

        public LanguageLevelLists() {
            this.beginnerLanguages = new ArrayList();
            this.intermediateLanguages = new ArrayList();
            this.advancedLanguages = new ArrayList();
        }

        // Sorts by level ordinal; levels past the third are ignored
        public void add(LanguageLevel languageLevel, String language) {
            // Buckets depend on the declaration order of LanguageLevel: ordinals 0, 1 and 2 map to
            // beginner, intermediate and advanced, so reordering that enum moves languages between
            // lists.
            int ordinal = languageLevel.ordinal();
            if (ordinal == 0) {
                this.beginnerLanguages.add(language);
            } else if (ordinal == 1) {
                this.intermediateLanguages.add(language);
            } else if (ordinal == 2) {
                this.advancedLanguages.add(language);
            }
        }
    }

    public static class SpokenLanguages extends LanguageLevelLists {

        @SerializedName("native")
        public List<String> nativeLanguages;

        public SpokenLanguages() {
            super();
            this.nativeLanguages = new ArrayList();
        }

        @Override
        public void add(LanguageLevel languageLevel, String language) {
            // The natively level is checked first, so it goes to the "native" list instead of
            // through the ordinal checks in the parent.
            if (languageLevel == LanguageLevel.natively) {
                this.nativeLanguages.add(language);
            } else {
                super.add(languageLevel, language);
            }
        }
    }

    public void addLearnLanguage(UserLanguage userLanguage) {
        if (userLanguage != null) {
            // A fresh map is created on each call, so only the most recent language is sent; a
            // null argument leaves any earlier map intact.
            this.mApiLearnLanguages = new HashMap();
            // The key comes from toNormalizedString, whereas setSpokenLanguages uses toString on
            // the language.
            this.mApiLearnLanguages.put(userLanguage.getLanguage().toNormalizedString(), userLanguage.getLanguageLevel().toString());
        }
    }

    public void setCurrentCoursePack(String currentCoursePack) {
        this.mCurrentCoursePack = currentCoursePack;
    }

    public void setDeafultLearningLanguage(String deafultLearningLanguage) {
        this.mDeafultLearningLanguage = deafultLearningLanguage;
    }

    public void setInterfaceLanguage(String interfaceLanguage) {
        this.interfaceLanguage = interfaceLanguage;
    }

    public void setSpokenLanguages(List<UserLanguage> list) {
        if (list != null) {
            // Replaces any previous grouping. A null list keeps the old value, and an empty list
            // yields all-empty lists.
            this.mApiSpokenLanguages = new SpokenLanguages();
            for (UserLanguage userLanguage : list) {
                this.mApiSpokenLanguages.add(userLanguage.getLanguageLevel(), userLanguage.getLanguage().toString());
            }
        }
    }
}
