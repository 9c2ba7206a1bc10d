/*
 * Builds an EntriesExercise from an API component. The component type is resolved from its API
 * value, and distractor ids become domain entities. Each grammar cell table becomes an entry with
 * an optional header translation. Instructions and a JSON copy of the content are then attached.
 * Mapping back to the API form always throws UnsupportedOperationException.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class ExerciseComponentMapper2 {
    public final TranslationMapper translationMapper;
    public final ApiEntitiesMapper entityMapper;
    public final JsonMapper gson;

    public ExerciseComponentMapper2(TranslationMapper translationMapper, ApiEntitiesMapper entityMapper, JsonMapper gson) {
        this.translationMapper = translationMapper;
        this.entityMapper = entityMapper;
        this.gson = gson;
    }

    
    public Component lowerToUpperLayer(ApiComponent component) {
        ComponentType componentType = ComponentType.fromApiValue(component.getComponentType());
        EntriesExercise entriesExercise = new EntriesExercise(component.getRemoteParentId(), component.getRemoteId(), componentType);
        // The cast means any other content type throws ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        // Distractor ids are resolved against the component's own entity and translation maps.
        entriesExercise.setDistractors(entityMapper.mapApiToDomainEntities(content.getDistractors(), component.getEntityMap(), component.getTranslationMap()));
        addGrammarCells(component, entriesExercise);
        entriesExercise.setInstructions(translationMapper.lowerToUpperLayer(content.getInstructionsId(), component.getTranslationMap()));
        entriesExercise.setContentOriginalJson(gson.toJson(content));
        return entriesExercise;
    }

    /**
     * Produces one GrammarTableEntryData per cell table, in table order, and replaces the
     * exercise's entries with that list. No tables gives an empty list. The table list itself must
     * not be null.
     */
    public final void addGrammarCells(ApiComponent component, EntriesExercise entriesExercise) {
        List<GrammarTableEntryData> grammarTableEntryDatas = new ArrayList<>();
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        List<ApiGrammarCellTable> apiGrammarCellTables = content.getApiGrammarCellTables();
        for (int i = 0; i < apiGrammarCellTables.size(); ++i) {
            TranslationMap translationMap;
            // Header translation ids are matched to tables by index. A missing list, or one
            // shorter than the tables, leaves the remaining entries with a null header. For
            // example, three tables and two header ids leave table 2 without one.
            if (content.getHeaderTranslationIds() != null && content.getHeaderTranslationIds().size() > i){
                String translationId = content.getHeaderTranslationIds().get(i);
                translationMap = translationMapper.lowerToUpperLayer(translationId, component.getTranslationMap());
            } else {
                translationMap = null;
            }
            ApiGrammarCellTable apiGrammarCellTable = apiGrammarCellTables.get(i);
            // Each cell's entity id is resolved to a Phrase using the component's maps; the cell's
            // answerable flag is copied unchanged.
            Phrase expression = entityMapper.mapApiToDomainEntity(
                    apiGrammarCellTable.getEntityId(), component.getEntityMap(),
                    component.getTranslationMap());
            grammarTableEntryDatas.add(
                    new GrammarTableEntryData(translationMap, expression, apiGrammarCellTable.isAnswerable()));
        }

        entriesExercise.setEntries(grammarTableEntryDatas);
    }

    
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }
}
