/*
 * Turns a multiple-choice exercise component into a UIMCQExercise. The problem entity supplies the
 * prompt expression, audio and image, the first three distractor entities become answer options in
 * random order, and the instructions go through the expression mapper. The option list holds
 * distractors only; the problem expression is passed separately, together with the problem
 * entity's id and the answer display language.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpressionWithImage;
import com.pelbeza.android.androidcommon.ui.exercise.UIMCQExercise;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.McqExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MCQExerciseUIDomainMapper implements UIExerciseMapper<UIMCQExercise> {
    private final EntityUIDomainMapper entityUIDomainMapper;
    private final ExpressionUIDomainMapper expressionUIDomainMapper;

    public MCQExerciseUIDomainMapper(EntityUIDomainMapper entityUIDomainMapper,
                                     ExpressionUIDomainMapper expressionUIDomainMapper) {
        this.entityUIDomainMapper = entityUIDomainMapper;
        this.expressionUIDomainMapper = expressionUIDomainMapper;
    }

    @Override
    public UIMCQExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        Timber.e(component.getRemoteId());
        ComponentType componentType = component.getComponentType();
        String uiRemoteId = component.getRemoteId();
        // The cast throws ClassCastException for any component that is not a McqExercise.
        McqExercise mcqExercise = (McqExercise) component;
        Entity problemEntity = mcqExercise.getProblemEntity();
        String audioUrl = problemEntity.getPhraseAudioUrl(courseLanguage);
        // The problem entity's image is dereferenced directly, so mapping expects getImage to
        // return an object.
        String imageUrl = problemEntity.getImage().getUrl();
        UIExpression problemPhraseExpression = entityUIDomainMapper.buildPhraseExpression(problemEntity,
                courseLanguage, interfaceLanguage);
        List<UIExpressionWithImage> distractors = new ArrayList<>(3);
        // Reads indexes 0 to 2 only, so a distractor list shorter than three throws
        // IndexOutOfBoundsException and any entries past the third are ignored.
        for (int i = 0; i < 3; i++) {
            Entity entity = mcqExercise.getDistractors().get(i);
            UIExpression distractor = entityUIDomainMapper.buildPhraseExpression(entity, courseLanguage, interfaceLanguage);
            // Each option pairs the distractor's phrase expression with that distractor's own
            // image URL, so every distractor entity also needs an image.
            distractors.add(new UIExpressionWithImage(distractor, entity.getImage().getUrl()));
        }
        // Uses the default random source, so the option order can differ between calls for the
        // same component.
        Collections.shuffle(distractors);
        UIExpression instructions = expressionUIDomainMapper.lowerToUpperLayer(
                mcqExercise.getInstructions(), courseLanguage, interfaceLanguage);
        UIMCQExercise uiComponent = new UIMCQExercise(uiRemoteId, componentType, audioUrl,
                problemPhraseExpression, distractors, imageUrl, problemEntity.getId(),
                mcqExercise.getAnswerDisplayLanguage(), instructions);
        return uiComponent;
    }
}
