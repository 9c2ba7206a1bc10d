/*
 * Converts a mixed multiple-choice component into the same UIMCQExercise model used for plain
 * multiple choice. The option list is built from every distractor plus the correct problem
 * expression, then shuffled so the answer lands at a random position. Audio and image come from
 * the problem entity, and the instructions are mapped through the expression mapper held in
 * mExpressionUIDomainMapper.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpressionWithImage;
import com.pelbeza.android.androidcommon.ui.exercise.UIMCQExercise;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.McqMixedExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MCQMixedExerciseUIDomainMapper implements UIExerciseMapper<UIMCQExercise> {
    private final EntityUIDomainMapper entityUIDomainMapper;
    private final ExpressionUIDomainMapper mExpressionUIDomainMapper;

    public MCQMixedExerciseUIDomainMapper(EntityUIDomainMapper entityUIDomainMapper,
                                          ExpressionUIDomainMapper expressionUIDomainMapper) {
        this.entityUIDomainMapper = entityUIDomainMapper;
        mExpressionUIDomainMapper = expressionUIDomainMapper;
    }

    @Override
    public UIMCQExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        // The cast throws ClassCastException for any component that is not a McqMixedExercise.
        McqMixedExercise mcqExercise = (McqMixedExercise) component;
        ComponentType componentType = component.getComponentType();
        String uiRemoteId = component.getRemoteId();
        Entity problemEntity = mcqExercise.getProblemEntity();
        String audioUrl = problemEntity.getPhraseAudioUrl(courseLanguage);
        String imageUrl = problemEntity.getImage().getUrl();
        UIExpression problemPhraseExpression = entityUIDomainMapper.buildPhraseExpression(problemEntity,
                courseLanguage, interfaceLanguage);
        // No fixed size is set because the number of options follows the distractor count plus
        // one.
        List<UIExpressionWithImage> distractors = new ArrayList<>();
        // Takes every distractor, however many there are; an empty distractor list leaves the
        // problem expression as the only option.
        for (Entity entity : mcqExercise.getDistractors()) {
            UIExpression distractor = entityUIDomainMapper.buildPhraseExpression(entity, courseLanguage, interfaceLanguage);
            // Each distractor entity is dereferenced for its image, just like the problem entity.
            distractors.add(new UIExpressionWithImage(distractor, entity.getImage().getUrl()));
        }
        // The correct answer is appended after the distractors and before the shuffle; shuffling
        // first would always leave it last. Example: distractors A and B with problem P give [A,
        // B, P], which the shuffle then reorders.
        distractors.add(new UIExpressionWithImage(problemPhraseExpression, imageUrl));
        Collections.shuffle(distractors);
        UIExpression instructions = mExpressionUIDomainMapper.lowerToUpperLayer(
                mcqExercise.getInstructions(), courseLanguage, interfaceLanguage);
        // The same problemPhraseExpression object is passed both as the prompt and inside the
        // shuffled options list.
        UIMCQExercise uiComponent = new UIMCQExercise(uiRemoteId, componentType, audioUrl,
                problemPhraseExpression, distractors, imageUrl, problemEntity.getId(),
                mcqExercise.getAnswerDisplayLanguage(), instructions);
        return uiComponent;
    }
}
