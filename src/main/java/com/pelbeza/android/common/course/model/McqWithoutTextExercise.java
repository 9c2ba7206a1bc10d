/*
 * A multiple-choice exercise of type mcq_no_text. It adds no fields, and takes its state,
 * validation and base entity unchanged from McqExercise.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public class McqWithoutTextExercise extends McqExercise {

    public McqWithoutTextExercise(String remoteParentId, String remoteId,
                                  Entity problemEntity, List<Entity> distractors, DisplayLanguage answerDisplayLanguage, TranslationMap instructions) {
        super(remoteParentId, remoteId, problemEntity, distractors, answerDisplayLanguage, instructions);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.mcq_no_text;
    }

}
