/*
 * Turns an API component whose content holds several rows of grammar cells into a
 * GrammarGapsMultiTableExercise; the reverse direction is not supported and throws.
 * lowerToUpperLayer casts the content to ApiExerciseContent and maps its distractors through
 * ApiEntitiesMapper. It then builds one GrammarGapsTable per row with createTableEntries, resolves
 * the instructions through TranslationMapApiDomainMapper and keeps the content re-serialized by
 * GsonParser. Every lookup resolves against the component's own entity and translation maps. The
 * three collaborators are set once in the constructor, and the mapper keeps no other state.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.api.course.model.ApiGrammarCellTable;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsMultiTableExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTable;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableEntry;

import java.util.ArrayList;
import java.util.List;

public class GrammarGapsMultiTableExerciseApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;

    /**
     * Untyped entry point: casts and delegates to the ApiComponent overload, so an argument of any
     * other type fails with ClassCastException.
     */
    public Object lowerToUpperLayer(Object apiComponent) {
        return lowerToUpperLayer((ApiComponent) apiComponent);
    }

    public Object upperToLowerLayer(Object component) {
        return upperToLowerLayer((GrammarGapsMultiTableExercise) component);
    }

    public GrammarGapsMultiTableExerciseApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
    }

    /**
     * Mapping a domain exercise back to an API component is not implemented, so every call throws
     * UnsupportedOperationException.
     */
    public ApiComponent upperToLowerLayer(GrammarGapsMultiTableExercise component) {
        throw new UnsupportedOperationException();
    }

    public GrammarGapsMultiTableExercise lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarGapsMultiTableExercise multiTableExercise = new GrammarGapsMultiTableExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        // The cast assumes exercise content; a component carrying another content type fails here
        // with ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();

        List<Entity> distractors = apiEntitiesMapper.mapApiToDomainEntities(content.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        multiTableExercise.setDistractors(distractors);

        List<GrammarGapsTable> tables = new ArrayList<>();
        // Builds one table per row list, in row order: two rows of three cells give two tables of
        // three entries each, and no rows give an empty table list.
        for (List<ApiGrammarCellTable> apiCells : content.getApiGrammarTableRows()) {
            List<GrammarGapsTableEntry> entries = createTableEntries(apiCells, apiComponent);
            GrammarGapsTable table = new GrammarGapsTable(entries);
            tables.add(table);
        }
        multiTableExercise.setTables(tables);
        multiTableExercise.setInstructions(translationMapApiDomainMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap()));
        multiTableExercise.setContentOriginalJson(gsonParser.toJson(content));

        return multiTableExercise;
    }

    /**
     * Pairs cell i of a row with header id i from the content-wide header list, so every table
     * shares the same column headers. A row must not have more cells than there are header ids, or
     * get(i) throws IndexOutOfBoundsException. For headers [h1, h2] and a row [c1, c2] the entries
     * are (h1, c1) and (h2, c2), each carrying its cell's answerable flag.
     */
    private List<GrammarGapsTableEntry> createTableEntries(List<ApiGrammarCellTable> apiCells, ApiComponent apiComponent) {
        List<GrammarGapsTableEntry> entries = new ArrayList<>();
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        for (int i = 0; i < apiCells.size(); i++) {
            ApiGrammarCellTable apiCell = apiCells.get(i);
            String headerTranslationId = content.getHeaderTranslationIds().get(i);
            TranslationMap header = translationMapApiDomainMapper.lowerToUpperLayer(headerTranslationId, apiComponent.getTranslationMap());
            entries.add(new GrammarGapsTableEntry(header, apiEntitiesMapper.mapApiToDomainEntity(apiCell.getEntityId(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()), apiCell.isAnswerable()));
        }
        return entries;
    }
}
