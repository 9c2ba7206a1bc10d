/*
 * Copies an API translation's text, romanization and audio URL, unchanged, into a domain
 * Translation.
 */
package com.pelbeza.android.api.course.mapper.translations;

import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.model.Translation;

import javax.inject.Inject;

public class TranslationApiDomainMapper {

    @Inject
    public TranslationApiDomainMapper() {
    }

    /**
     * A null lowerTranslation throws NullPointerException at the first getter; null fields are
     * handed to the Translation constructor as they are.
     */
    public Translation lowerToUpperLayer(ApiTranslation lowerTranslation) {
        String text = lowerTranslation.getText();
        String romanization = lowerTranslation.getRomanization();
        String audioUrl = lowerTranslation.getAudioUrl();

        return new Translation(text, romanization, audioUrl);
    }
}
