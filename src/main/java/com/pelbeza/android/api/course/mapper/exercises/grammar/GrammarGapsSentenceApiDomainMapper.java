/*
 * Turns an API component with sentence-style grammar-gap content into a
 * GrammarGapsSentenceExercise; the reverse direction throws. lowerToUpperLayer maps distractors
 * and instructions, then picks the sentence source by component type. For
 * grammar_gaps_sentence_1_gap_2_distractors, createSentenceEntity builds the sentence from the
 * content's cells, taking its id from joinEntityIds and its per-language text from
 * createSentenceTranslationMap. createSentenceTranslationMap does the per-cell joining through
 * appendCellTranslation. Every other type maps the entity named by getSentenceId. All lookups use
 * the component's own entity and translation maps.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiEntity;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.api.course.model.ApiGrammarCellTable;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsSentenceExercise;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class GrammarGapsSentenceApiDomainMapper {

    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    /**
     * Casts and delegates to the ApiComponent overload; any other argument type fails with
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object apiComponent) {
        return lowerToUpperLayer((ApiComponent) apiComponent);
    }

    public Object upperToLowerLayer(Object domain) {
        return upperToLowerLayer((Component) domain);
    }

    public GrammarGapsSentenceApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
    }

    /**
     * The reverse direction is not implemented; every call throws UnsupportedOperationException.
     */
    public ApiComponent upperToLowerLayer(Component domain) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // The component type is parsed here and again for the branch below; both calls read the
        // same API value.
        GrammarGapsSentenceExercise component = new GrammarGapsSentenceExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), ComponentType.fromApiValue(apiComponent.getComponentType()));

        ApiExerciseContent apiExerciseContent = (ApiExerciseContent) apiComponent.getContent();

        List<Entity> distractors = apiEntitiesMapper.mapApiToDomainEntities(apiExerciseContent.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        TranslationMap instructions = translationMapApiDomainMapper.lowerToUpperLayer(apiExerciseContent.getInstructionsId(), apiComponent.getTranslationMap());

        // Only this one type assembles its sentence from the cells; every other type reads the
        // sentence entity named by getSentenceId.
        if (ComponentType.fromApiValue(apiComponent.getComponentType()) == ComponentType.grammar_gaps_sentence_1_gap_2_distractors) {
            component.setSentence(createSentenceEntity(apiComponent));
        } else {
            component.setSentence(apiEntitiesMapper.mapApiToDomainEntity(apiExerciseContent.getSentenceId(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        }

        component.setDistractors(distractors);
        component.setContentOriginalJson(gsonParser.toJson(apiExerciseContent));
        component.setInstructions(instructions);
        return component;
    }

    /**
     * The sentence entity's id is the cell entity ids joined by underscores, and its phrase is the
     * combined translation map. For cells e1 and e2 the id is "e1_e2_", trailing underscore
     * included.
     */
    private Entity createSentenceEntity(ApiComponent apiComponent) {
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        StringBuilder builder = joinEntityIds(content);

        TranslationMap translationMap = createSentenceTranslationMap(apiComponent);
        return new Entity(builder.toString(), translationMap, null, false);
    }

    private TranslationMap createSentenceTranslationMap(ApiComponent apiComponent) {
        TranslationMap translationMap = new TranslationMap("");
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        for (ApiGrammarCellTable cell : content.getApiGrammarCellTables()) {
            // Every Language value gets an entry, whether or not a cell has text in it.
            for (Language language : Language.values()) {
                Translation cellTranslation = appendCellTranslation(translationMap.getText(language), cell, language, apiComponent.getEntityMap(), apiComponent.getTranslationMap());
                translationMap.put(language, cellTranslation);
            }
        }
        return translationMap;
    }

    /**
     * Maps the cell's entity again on each call, once per cell and language, and reads its phrase
     * text in the given language. The previous text is kept only when StringUtils.isEmpty finds it
     * neither null nor empty, so the first cell starts the sentence without a leading space.
     */
    private Translation appendCellTranslation(String previousTranslation, ApiGrammarCellTable cell, Language language, Map<String, ApiEntity> entityMap, Map<String, Map<String, ApiTranslation>> translationMap) {
        String text = apiEntitiesMapper.mapApiToDomainEntity(cell.getEntityId(), entityMap, translationMap).getPhrase().getText(language);
        String completeText = !StringUtils.isEmpty(previousTranslation) ? previousTranslation + " " + text : text;
        return new Translation(completeText, "", "");
    }

    /**
     * Appends each cell's entity id followed by an underscore, in cell order; with no cells the
     * builder stays empty.
     */
    private StringBuilder joinEntityIds(ApiExerciseContent content) {
        StringBuilder builder = new StringBuilder("");
        for (ApiGrammarCellTable cell : content.getApiGrammarCellTables()) {
            builder.append(cell.getEntityId());
            builder.append("_");
        }
        return builder;
    }
}
