/*
 * Turns an API exercise component into a McqMixedExercise for the domain layer; mapping back
 * throws. The answer comes from the content's problem entity and the distractors from its
 * distractor ids. Both are resolved through the entities mapper against the component's entity and
 * translation maps. The component type read from the API decides the display language, and the
 * content is serialized to JSON and kept on the result.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.McqMixedExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public class MultipleChoiceMixedExerciseApiDomainMapper {
    private final ApiEntitiesMapper entitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    /**
     * This casts and delegates to the typed overload; an argument that is not an ApiComponent
     * throws ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ApiComponent) o);
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((Component) o);
    }

    public MultipleChoiceMixedExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        this.entitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapper = translationMapper;
    }

    /**
     * This always throws; only the API-to-domain direction is implemented.
     */
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // The cast assumes exercise content; any other content type throws ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The ids are used as read, and the content is not changed before it is serialized.
        List<String> distractorIds = content.getDistractorEntities();
        Entity answer = this.entitiesMapper.mapApiToDomainEntity(content.getProblemEntity(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        List<Entity> distractors = this.entitiesMapper.mapApiToDomainEntities(distractorIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        // The parsed type is passed to the exercise and also drives the language choice below.
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        TranslationMap instructions = this.translationMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());
        // For example, a type that parses to mcq_no_pictures_no_audio shows answers in the COURSE
        // language and any other type gets INTERFACE. The == check also yields INTERFACE rather
        // than throwing if the parsed type is null.
        Exercise result = new McqMixedExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType, answer, distractors, componentType == ComponentType.mcq_no_pictures_no_audio ? DisplayLanguage.COURSE : DisplayLanguage.INTERFACE, instructions);
        result.setContentOriginalJson(this.gsonParser.toJson(content));
        return result;
    }
}
