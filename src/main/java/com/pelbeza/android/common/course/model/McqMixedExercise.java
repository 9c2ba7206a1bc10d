/*
 * A multiple-choice exercise whose type is given at construction; its validation adds presence and
 * translation checks on top of McqExercise.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public class McqMixedExercise extends McqExercise {
    private final ComponentType componentType;

    public McqMixedExercise(String remoteParentId, String remoteId, ComponentType componentType,
                            Entity problemEntity, List<Entity> distractors, DisplayLanguage answerDisplayLanguage, TranslationMap instructions) {
        super(remoteParentId, remoteId, problemEntity, distractors, answerDisplayLanguage, instructions);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    /**
     * These checks run after McqExercise.validate, which has already handled the same entity and
     * distractors. A null problem entity throws here, and so do fewer than two distractors (one,
     * for example). After that, the phrase of the problem entity and the phrase of each distractor
     * must have translations for all Language values.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        if (getProblemEntity() == null) {
            throw new ComponentNotValidException(getRemoteId(), "Question not defined for MCQ");
        }
        if (getDistractors() == null || getDistractors().size() < 2) {
            throw new ComponentNotValidException(getRemoteId(), "not enough distractors");
        }
        validateTranslations(getProblemEntity().getPhrase(), Arrays.asList(Language.values()));
        for (Entity entity : getDistractors()) {
            validateTranslations(entity.getPhrase(), Arrays.asList(Language.values()));
        }
    }
}
