/*
 * A serializable vocabulary item made of an id, a phrase translated per language, an optional
 * image, a flag for vocab suitability and a settable key phrase. Its getters read text, audio,
 * romanization and translation ids from the phrase in the course language, or from the key phrase
 * in the interface language. When the map or the image is absent they return an empty string
 * instead of throwing.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;

public class Entity implements Serializable {
    private final String id;
    private final TranslationMap phrase;
    private final Media image;
    private final boolean suitableForVocab;
    /**
     * The only mutable field; it stays null until setKeyPhrase is called, and until then every key
     * phrase getter returns an empty string.
     */
    private TranslationMap keyPhrase;

    public Entity(String id, TranslationMap phrase, Media image,
                  boolean suitableForVocab) {
        this.id = id;
        this.phrase = phrase;
        this.image = image;
        this.suitableForVocab = suitableForVocab;
    }

    public String getId() {
        return id;
    }

    public TranslationMap getPhrase() {
        return phrase;
    }

    /**
     * Returns an empty string for a null phrase; otherwise returns whatever TranslationMap gives
     * for the course language.
     */
    public String getPhraseText(Language courseLanguage) {
        TranslationMap phrase = getPhrase();
        if (phrase == null) {
            return "";
        }
        return phrase.getText(courseLanguage);
    }

    public String getKeyPhraseText(Language interfaceLanguage) {
        TranslationMap keyPhrase = getKeyPhrase();
        if (keyPhrase == null) {
            return "";
        }
        return keyPhrase.getText(interfaceLanguage);
    }

    public TranslationMap getKeyPhrase() {
        return keyPhrase;
    }

    public void setKeyPhrase(TranslationMap keyPhrase) {
        this.keyPhrase = keyPhrase;
    }

    public Media getImage() {
        return image;
    }

    /**
     * Gives an empty string when no image was supplied, so callers do not need a null check on the
     * image.
     */
    public String getImageUrl() {
        if (image == null) {
            return "";
        }
        return image.getUrl();
    }

    public String getPhraseAudioUrl(Language courseLanguage) {
        if (phrase == null) {
            return "";
        }
        return phrase.getAudio(courseLanguage);
    }

    public String getKeyPhraseAudioUrl(Language interfaceLanguage) {
        if (keyPhrase == null) {
            return "";
        }
        return keyPhrase.getAudio(interfaceLanguage);
    }

    public String getPhraseTranslationId() {
        if (phrase == null) {
            return "";
        }
        return phrase.getId();
    }

    public String getKeyPhraseTranslationId() {
        if (keyPhrase == null) {
            return "";
        }
        return keyPhrase.getId();
    }

    public String getPhoneticsPhraseText(Language courseLanguage) {
        if (phrase == null) {
            return "";
        }
        return phrase.getRomanization(courseLanguage);
    }

    public boolean isSuitableForVocab() {
        return suitableForVocab;
    }
}
