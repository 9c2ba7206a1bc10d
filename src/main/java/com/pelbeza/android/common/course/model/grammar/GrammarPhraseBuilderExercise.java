/*
 * Phrase builder exercise over one sentence entity set after construction, with the fixed type
 * grammar_phrase_builder. The sentence also serves as the base entity. Validation requires the
 * sentence and checks it for the interface language.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;

import java.util.Collections;

public class GrammarPhraseBuilderExercise extends Exercise {

    private Entity sentence;

    public GrammarPhraseBuilderExercise(String parentId,
            String remoteId) {
        super(parentId, remoteId);
    }

    @Override
    public Entity getExerciseBaseEntity() {
        // Returns the sentence even when it is null, with no fallback to the parent's base entity.
        return sentence;
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_phrase_builder;
    }

    public Entity getSentence() {
        return sentence;
    }

    public void setSentence(Entity sentence) {
        this.sentence = sentence;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        // A missing sentence fails here with a specific message before validateEntity is called.
        if (sentence == null) {
            throw new ComponentNotValidException(getRemoteId(), "Sentence null for Grammar Phrase Builder");
        } else {
            validateEntity(sentence, Collections.singletonList(interfaceLanguage));
        }
    }
}
