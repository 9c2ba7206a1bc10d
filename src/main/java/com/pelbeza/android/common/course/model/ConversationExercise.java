/*
 * Writing exercise holding media items, an optional translated hint and a word count. Its
 * validation adds two checks to the base ones: a hint, if present, must be translated into every
 * language value, and at least one media item is required.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public class ConversationExercise extends Exercise {
    private TranslationMap mHint;
    private List<Media> mMedias;
    private int mWordCount;

    public ConversationExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    public List<Media> getMedias() {
        return this.mMedias;
    }

    public void setMedias(List<Media> medias) {
        this.mMedias = medias;
    }

    public ComponentType getComponentType() {
        return ComponentType.writing;
    }

    public TranslationMap getHint() {
        return this.mHint;
    }

    public void setHint(TranslationMap translationMap) {
        this.mHint = translationMap;
    }

    /**
     * Null when no hint is set, unlike GroupLevel titles, which fall back to "".
     */
    public String getHint(Language language) {
        if (this.mHint == null) {
            return null;
        }
        return this.mHint.getText(language);
    }

    public int getWordCount() {
        return this.mWordCount;
    }

    public void setWordCount(int wordCount) {
        this.mWordCount = wordCount;
    }

    /**
     * Base checks run first, so a missing id or content is reported before any hint or media
     * problem. The word count is not checked here.
     */
    public void validate(Language language) throws ComponentNotValidException {
        super.validate(language);
        // Every value of the imported Language type is required, not just the language argument.
        List<Language> languages = Arrays.asList(Language.values());
        if (this.mHint != null) {
            validateTranslations(this.mHint, languages);
        }
        if (this.mMedias == null || this.mMedias.size() == 0) {
            throw new ComponentNotValidException(getRemoteId(), "writing exercise has no medias");
        }
    }
}
