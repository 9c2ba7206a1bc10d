/*
 * Grammar gaps exercise over one sentence entity and a distractor list, with a type given at
 * construction. Validation runs the base checks, requires a sentence, validates it for the
 * interface language only, and checks distractors unless the type is grammar_gaps_sentence_2_gaps.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;

import java.util.Collections;
import java.util.List;

public class GrammarGapsSentenceExercise extends Exercise {

    private Entity sentence;
    private List<Entity> distractors;
    private final ComponentType componentType;

    public GrammarGapsSentenceExercise(String parentId,
            String remoteId, ComponentType componentType) {
        super(parentId, remoteId);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public List<Entity> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<Entity> distractors) {
        this.distractors = distractors;
    }

    public Entity getSentence() {
        return sentence;
    }

    public void setSentence(Entity sentence) {
        this.sentence = sentence;
    }

    /**
     * Throws NullPointerException if no sentence has been set, because sentence is used without a
     * null check.
     */
    public String getSentence(Language language) {
        return sentence.getPhrase().getText(language);
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);

        // Checked before validateEntity so that a missing sentence fails with a component-specific
        // message.
        if (sentence == null) {
            throw new ComponentNotValidException(getRemoteId(), "Sentence is null for grammar gaps sentence");
        }

        validateEntity(sentence, Collections.singletonList(interfaceLanguage));
        // Example: with type grammar_gaps_sentence_2_gaps, distractors can be null and validation
        // still passes this step.
        if (getComponentType() != ComponentType.grammar_gaps_sentence_2_gaps) {
            validateDistractors(distractors, 1, Collections.singletonList(interfaceLanguage));
        }
    }
}
