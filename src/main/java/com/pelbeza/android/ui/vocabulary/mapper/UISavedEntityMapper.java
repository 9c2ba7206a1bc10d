/*
 * Builds a display entity from a domain vocabulary entity, using the learning and interface
 * languages fixed at construction, and rejects entries that lack the data the display needs. Only
 * the domain-to-display direction is implemented; the reverse throws.
 */
package com.pelbeza.android.ui.vocabulary.mapper;

import android.text.TextUtils;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

public class UISavedEntityMapper {

    private final Language learningLanguage;
    private final Language mInterfaceLanguage;

    public UISavedEntityMapper(Language learningLanguage, Language interfaceLanguage) {
        this.learningLanguage = learningLanguage;
        this.mInterfaceLanguage = interfaceLanguage;
    }

    public VocabularyEntity upperToLowerLayer(UISavedEntity component) {
        throw new UnsupportedOperationException();
    }

    public UISavedEntity lowerToUpperLayer(VocabularyEntity vocabularyEntity) {
        String id = vocabularyEntity.getId();
        String phraseLearningLanguage = vocabularyEntity.getPhraseText(learningLanguage);
        String phraseInterfaceLanguage = vocabularyEntity.getPhraseText(mInterfaceLanguage);
        String phraseAudioUrl = vocabularyEntity.getPhraseAudioUrl(learningLanguage);
        Media image = vocabularyEntity.getImage();
        // A missing image becomes an empty URL, which the check below treats as unusable.
        String imageUrl = image != null ? image.getUrl() : "";

        // Both phrases, the phrase audio URL and the image URL must all be non-empty. Key phrases
        // and key-phrase audio are not checked. Any failed check returns null, which callers must
        // handle.
        if (!TextUtils.isEmpty(phraseLearningLanguage) && !TextUtils.isEmpty(phraseInterfaceLanguage)
                && !TextUtils.isEmpty(phraseAudioUrl) && !TextUtils.isEmpty(imageUrl)) {
            UISavedEntity uiSavedEntity = new UISavedEntity(id,
                    vocabularyEntity.getStrength(),
                    phraseLearningLanguage,
                    phraseInterfaceLanguage,
                    vocabularyEntity.getKeyPhraseText(learningLanguage),
                    vocabularyEntity.getKeyPhraseText(mInterfaceLanguage),
                    imageUrl,
                    phraseAudioUrl,
                    vocabularyEntity.getKeyPhraseAudioUrl(learningLanguage));
            // Favourite is not a constructor argument, so it is copied across separately.
            uiSavedEntity.setFavourite(vocabularyEntity.isFavourite());

            return uiSavedEntity;
        } else {
            return null;
        }
    }


}
