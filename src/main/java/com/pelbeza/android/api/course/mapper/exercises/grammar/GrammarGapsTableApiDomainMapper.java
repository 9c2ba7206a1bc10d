/*
 * Turns an API component with single-table grammar-gap content into a GrammarGapsTableExercise;
 * the reverse direction throws. lowerToUpperLayer parses the component type once and maps the
 * distractors. It then lets populateEntries fill the entries in place on the new exercise,
 * resolves the instructions and keeps the re-serialized content. Unlike the multi-table mapper, it
 * reads one flat cell list and tolerates missing headers: an entry whose index has no header id
 * gets a null header. All lookups use the component's own entity and translation maps.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.api.course.model.ApiGrammarCellTable;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableEntry;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarGapsTableApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;

    /**
     * Casts and delegates to the ApiComponent overload; other argument types fail with
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object apiComponent) {
        return lowerToUpperLayer((ApiComponent) apiComponent);
    }

    public Object upperToLowerLayer(Object domain) {
        return upperToLowerLayer((Component) domain);
    }

    public GrammarGapsTableApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
    }

    /**
     * The reverse direction is not implemented; every call throws UnsupportedOperationException.
     */
    public ApiComponent upperToLowerLayer(Component domain) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // Parsed once and passed straight to the exercise constructor.
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        GrammarGapsTableExercise component = new GrammarGapsTableExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType);

        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();

        List<Entity> distractors = apiEntitiesMapper.mapApiToDomainEntities(content.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        component.setDistractors(distractors);

        // Mutates the exercise rather than returning entries, so it has to run after the exercise
        // is created.
        populateEntries(apiComponent, component);

        component.setInstructions(translationMapApiDomainMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap()));

        component.setContentOriginalJson(gsonParser.toJson(content));

        return component;
    }

    /**
     * Builds one entry per cell, in cell order, each pairing an optional header, the cell's entity
     * and its answerable flag. It then replaces the exercise's entries with the new list; no cells
     * give an empty list.
     */
    private void populateEntries(ApiComponent apiComponent, GrammarGapsTableExercise table) {
        List<GrammarGapsTableEntry> entries = new ArrayList<>();

        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        List<ApiGrammarCellTable> tables = content.getApiGrammarCellTables();
        for (int i = 0; i < tables.size(); i++) {

            TranslationMap translations = null;
            // A null header list, or one shorter than the cell list, leaves the header null. With
            // three cells and two header ids, the third entry has no header.
            if (content.getHeaderTranslationIds() != null && content.getHeaderTranslationIds().size() > i) {
                String headerTranslationId = content.getHeaderTranslationIds().get(i);
                translations = translationMapApiDomainMapper.lowerToUpperLayer(headerTranslationId, apiComponent.getTranslationMap());
            }

            ApiGrammarCellTable apiGrammarCellTable = tables.get(i);
            Entity entity = apiEntitiesMapper.mapApiToDomainEntity(apiGrammarCellTable.getEntityId(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            entries.add(new GrammarGapsTableEntry(translations, entity, apiGrammarCellTable.isAnswerable()));
        }

        table.setEntries(entries);
    }
}
