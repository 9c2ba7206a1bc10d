/*
 * Maps a show-entity component to its UI form from the component's first entity. The entity mapper
 * builds separate phrase and key-phrase expressions, while the audio URLs, image URL and entity id
 * are read straight from the entity, the URLs in the course language. Instructions are lowered
 * through the expression mapper. The remote id, component type and last-exercise flag are copied
 * from the exercise unchanged.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIShowEntityExercise;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.ShowEntityExercise;

public final class ShowEntityUIDomainMapper implements UIExerciseMapper<UIShowEntityExercise> {
    private final EntityUIDomainMapper entityMapper;
    private final ExpressionUIDomainMapper expressionMapper;

    public ShowEntityUIDomainMapper(EntityUIDomainMapper entityUIDomainMapper, ExpressionUIDomainMapper expressionUIDomainMapper){
        entityMapper = entityUIDomainMapper;
        expressionMapper = expressionUIDomainMapper;
    }

    @Override
    public UIShowEntityExercise map(Component input, Language courseLanguage, Language interfaceLanguage){
        // Inputs of any type other than ShowEntityExercise fail here with ClassCastException.
        ShowEntityExercise exercise = (ShowEntityExercise)input;
        // Only the first entity is used; an empty entity list makes List.get throw
        // IndexOutOfBoundsException.
        Entity entity = exercise.getEntities().get(0);
        UIExpression phraseExpression = entityMapper.buildPhraseExpression(entity, courseLanguage, interfaceLanguage);
        UIExpression keyPhraseExpression = entityMapper.buildKeyPhraseExpression(entity, courseLanguage, interfaceLanguage);
        // Both audio URLs use the course language only; the interface language reaches just the
        // two expressions and the instructions.
        String phraseAudioUrl = entity.getPhraseAudioUrl(courseLanguage);
        String keyPhraseAudioUrl = entity.getKeyPhraseAudioUrl(courseLanguage);
        UIExpression instructionExpression = lowerInstructions(exercise, courseLanguage, interfaceLanguage);
        String remoteId = exercise.getRemoteId();
        ComponentType componentType = exercise.getComponentType();
        String imageUrl = entity.getImage().getUrl();
        String id = entity.getId();
        boolean islastEntity = exercise.isLastActivityExercise();
        return new UIShowEntityExercise(remoteId, componentType, phraseExpression, keyPhraseExpression, 
                phraseAudioUrl, keyPhraseAudioUrl, imageUrl, id, islastEntity, instructionExpression);
    }
    
    /**
     * Passes the exercise's instructions and both languages to the expression mapper unchanged.
     */
    private final UIExpression lowerInstructions(ShowEntityExercise exercise, Language courseLanguage, Language interfaceLanguage) {
        return expressionMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);
    }
}
