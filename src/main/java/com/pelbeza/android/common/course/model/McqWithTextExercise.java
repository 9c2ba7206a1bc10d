/*
 * A multiple-choice exercise of type mcq_full. It has no fields of its own, and its construction,
 * validation and base entity all come unchanged from McqExercise.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public class McqWithTextExercise extends McqExercise {

    public McqWithTextExercise(String remoteParentId, String remoteId, Entity problemEntity,
                               List<Entity> distractors, DisplayLanguage answerDisplayLanguage, TranslationMap instructions) {
        super(remoteParentId, remoteId, problemEntity, distractors, answerDisplayLanguage, instructions);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.mcq_full;
    }

}
