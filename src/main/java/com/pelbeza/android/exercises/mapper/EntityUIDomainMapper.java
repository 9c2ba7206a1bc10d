/*
 * Builds UIExpressions for an entity's phrase and key phrase. Each expression holds firstLanguage
 * text, secondLanguage translation and firstLanguage romanization, all looked up through
 * TranslationMapUIDomainMapper. When the needed translation map is absent, both methods return an
 * empty UIExpression from the no-argument constructor instead of null.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;

public class EntityUIDomainMapper {
    private final TranslationMapUIDomainMapper translationMapMapper;

    public EntityUIDomainMapper(TranslationMapUIDomainMapper translationMapMapper) {
        this.translationMapMapper = translationMapMapper;
    }

    protected UIExpression buildPhraseExpression(Entity entity, Language firstLanguage, Language secondLanguage) {
        UIExpression choiceExpression;
        // A null entity and an entity without a phrase are handled the same way, and both lead to
        // the empty expression.
        TranslationMap phrase = (entity == null || entity.getPhrase() == null) ? null : entity.getPhrase();
        if (phrase != null) {
            String phraseText = this.translationMapMapper.getText(phrase, firstLanguage);
            String phraseTranslation = this.translationMapMapper.getText(phrase, secondLanguage);
            choiceExpression = new UIExpression(phraseText, phraseTranslation, this.translationMapMapper.getRomanization(phrase, firstLanguage));
        } else {
            choiceExpression = new UIExpression();
        }
        return choiceExpression;
    }

    /**
     * Only the key phrase is checked for null, and entity is dereferenced directly, so callers
     * must pass a non-null entity.
     */
    protected UIExpression buildKeyPhraseExpression(Entity entity, Language firstLanguage, Language secondLanguage) {
        TranslationMap keyPhrase = entity.getKeyPhrase();
        if (keyPhrase == null) {
            return new UIExpression();
        }
        String keyPhraseText = this.translationMapMapper.getText(keyPhrase, firstLanguage);
        String keyPhraseTranslation = this.translationMapMapper.getText(keyPhrase, secondLanguage);
        String keyPhraseRomanization = this.translationMapMapper.getRomanization(keyPhrase, firstLanguage);
        return new UIExpression(keyPhraseText, keyPhraseTranslation, keyPhraseRomanization);
    }
}
