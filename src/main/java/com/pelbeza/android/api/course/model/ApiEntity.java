/*
 * Gson model of one course entity: an image URL, the ids of its phrase and key phrase
 * translations, a vocabulary flag and an update time. The setters let the two ids and the URL be
 * replaced after parsing; the update time and the flag can only be read.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiEntity {

    @SerializedName("updateTime") private long updateTime;

    @SerializedName("image") private String imageUrl;

    @SerializedName("phrase") private String phraseTranslationId;

    @SerializedName("keyphrase") private String keyPhraseTranslationId;

    /**
     * False when "vocabulary" is missing from the JSON.
     */
    @SerializedName("vocabulary") private boolean vocabulary;

    public String getPhraseTranslationId() {
        return phraseTranslationId;
    }

    public void setPhraseTranslationId(String phraseTranslationId) {
        this.phraseTranslationId = phraseTranslationId;
    }

    public String getKeyPhraseTranslationId() {
        return keyPhraseTranslationId;
    }

    public void setKeyPhraseTranslationId(String keyPhraseTranslationId) {
        this.keyPhraseTranslationId = keyPhraseTranslationId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isVocabulary() {
        return vocabulary;
    }
}
