/*
 * Shared base for multiple-choice exercises. It holds a problem entity, its distractor entities
 * and the language that answers are shown in, and it sets instructions through the inherited
 * setter. The problem entity also serves as the exercise base entity. Subclasses only choose the
 * component type, except McqMixedExercise, which also adds checks.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public abstract class McqExercise extends Exercise {

    private final Entity problemEntity;
    private final List<Entity> distractors;
    private final DisplayLanguage answerDisplayLanguage;

    public McqExercise(String remoteParentId, String remoteId, Entity problemEntity,
                       List<Entity> distractors, DisplayLanguage answerDisplayLanguage, TranslationMap instructions) {
        super(remoteParentId, remoteId);
        this.problemEntity = problemEntity;
        this.distractors = distractors;
        this.answerDisplayLanguage = answerDisplayLanguage;
        setInstructions(instructions);
    }

    public DisplayLanguage getAnswerDisplayLanguage() {
        return answerDisplayLanguage;
    }

    @Override
    public Entity getExerciseBaseEntity() {
        return problemEntity;
    }

    public Entity getProblemEntity() {
        return problemEntity;
    }

    public List<Entity> getDistractors() {
        return distractors;
    }

    /**
     * Validates the problem entity against every Language value, then the distractors against
     * every Language value, passing 2 as the count argument to validateDistractors.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        validateEntity(getProblemEntity(), Arrays.asList(Language.values()));
        validateDistractors(getDistractors(), 2, Arrays.asList(Language.values()));
    }
}
