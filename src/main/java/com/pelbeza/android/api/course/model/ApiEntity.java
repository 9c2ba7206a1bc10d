package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

/**
 * Stored as the values of entityMap in ApiCourse and ApiVocabReview.
 */
public class ApiEntity {

    @ApiField("updateTime") private long updateTime;

    @ApiField("image") private String imageUrl;

    @ApiField("phrase") private String phraseTranslationId;

    @ApiField("keyphrase") private String keyPhraseTranslationId;

    @ApiField("vocabulary") private boolean vocabulary;

    public String getPhraseTranslationId() {
        return phraseTranslationId;
    }

    /**
     * Setters let callers overwrite the phrase, key phrase and image values after parsing.
     * updateTime and vocabulary have no setters and keep their parsed values.
     */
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
