/*
 * A multiple-choice exercise that reports the mcq_no_pictures_no_audio type. All its state, its
 * validation and its use of the problem entity as base entity come from McqExercise unchanged.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public class McqWithoutPicturesExercise extends McqExercise {

    public McqWithoutPicturesExercise(String remoteParentId, String remoteId, Entity problemEntity,
                                      List<Entity> distractors, DisplayLanguage answerDisplayLanguage, TranslationMap instructions) {
        super(remoteParentId, remoteId, problemEntity, distractors, answerDisplayLanguage, instructions);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.mcq_no_pictures_no_audio;
    }

}
