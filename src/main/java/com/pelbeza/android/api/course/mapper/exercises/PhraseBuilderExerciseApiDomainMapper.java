/*
 * Maps an API component into a PhraseBuilderExercise. Before reading the entity ids, the content's
 * entity list is replaced with its limited version. That trimmed list drives both the mapped
 * domain entities and the stored JSON snapshot. Instructions are resolved through the component's
 * translation map, and the reverse mapping always throws.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.PhraseBuilderExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public class PhraseBuilderExerciseApiDomainMapper {

    private final ApiEntitiesMapper apiEntitiesMapper;

    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapMapper;

    public PhraseBuilderExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser,
                                                TranslationMapApiDomainMapper translationMapMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapMapper;
    }

    public ApiComponent upperToLowerLayer(Component interfaceComp) {
        // Always throws, so only the API-to-domain direction is available.
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        PhraseBuilderExercise phraseBuilderExercise = new PhraseBuilderExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType);

        ApiExerciseContent content = ((ApiExerciseContent) apiComponent.getContent());
        // Writes the limited id list back into the content object before anything reads it. Both
        // the entity mapping below and the JSON stored later therefore see only the limited ids.
        // Moving this line after either step would change what they receive.
        content.setEntityIds(content.getLimitedEntityIds());

        List<String> entityIds = content.getEntityIds();
        // A null list after limiting skips setEntities, and the exercise keeps its constructor
        // default.
        if (entityIds != null) {
            phraseBuilderExercise.setEntities(apiEntitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        }

        TranslationMap translationMap = translationMapMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());
        phraseBuilderExercise.setInstructions(translationMap);

        // Serialization happens after the entity list was replaced, so the stored JSON holds the
        // limited ids, not the originals.
        phraseBuilderExercise.setContentOriginalJson(gsonParser.toJson(content));

        return phraseBuilderExercise;
    }

}
