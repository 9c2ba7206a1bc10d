/*
 * Turns an API exercise component into a McqWithTextExercise for the domain layer. Mapping back is
 * not supported and throws. Entity ids are limited and written back into the content, and
 * instructions are resolved through the translation mapper. The entities mapper resolves entities
 * against the component's entity and translation maps, and the content is then kept as JSON on the
 * result.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.McqWithTextExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public class MultipleChoiceFullExerciseApiDomainMapper {
    private final ApiEntitiesMapper entitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    /**
     * This untyped entry point casts and hands off to the typed overload, so anything that is not
     * an ApiComponent throws ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ApiComponent) o);
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((Component) o);
    }

    public MultipleChoiceFullExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        this.entitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapper = translationMapper;
    }

    /**
     * This always throws, so this mapper works only from API to domain.
     */
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // The cast assumes exercise content; any other content type throws ClassCastException
        // here.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        List<String> entityIds = content.getLimitedEntityIds();
        // This is done before serialization, so the content turned into JSON at the end carries
        // the limited list.
        content.setEntityIds(entityIds);
        TranslationMap instructions = this.translationMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());
        Exercise result;
        if (entityIds != null) {
            // The first id becomes the single entity argument, and the whole list, first id
            // included, becomes the list argument; an empty list throws on get(0).
            result = new McqWithTextExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), this.entitiesMapper.mapApiToDomainEntity(entityIds.get(0), apiComponent.getEntityMap(), apiComponent.getTranslationMap()), this.entitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()), DisplayLanguage.INTERFACE, instructions);
        } else {
            // Without ids both entity arguments are null, but the instructions and the stored JSON
            // are still set.
            result = new McqWithTextExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), null, null, DisplayLanguage.INTERFACE, instructions);
        }
        result.setContentOriginalJson(this.gsonParser.toJson(content));
        return result;
    }
}
