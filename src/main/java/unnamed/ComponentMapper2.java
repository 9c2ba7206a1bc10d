/*
 * Converts an API component into a domain EntityComponent. It carries over the parent and remote
 * ids, maps the content's entity ids to domain entities, and resolves the instruction translation.
 * It also stores the content re-serialized as JSON. Only this direction works; upperToLowerLayer
 * always throws UnsupportedOperationException.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;

import java.util.List;

public class ComponentMapper2 {
    public final ApiEntitiesMapper entityMapper;
    public final JsonMapper gson;
    public final TranslationMapper translationMapper;

    public ComponentMapper2(ApiEntitiesMapper entityMapper, JsonMapper jsonMapper, TranslationMapper translationMapper2) {
        this.entityMapper = entityMapper;
        this.gson = jsonMapper;
        this.translationMapper = translationMapper2;
    }

    
    public Component lowerToUpperLayer(ApiComponent component) {
        EntityComponent entityComponent = new EntityComponent(component.getRemoteParentId(), component.getRemoteId());
        // The cast means any content other than ApiExerciseContent throws ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        // The entity ids are replaced by the limited ids before anything reads them. Both the
        // entity mapping and the stored JSON therefore see only the limited ids.
        content.setEntityIds(content.getLimitedEntityIds());
        List<String> entityIds = content.getEntityIds();
        // When the ids are null, no entities are set on the component.
        if (entityIds != null) {
            entityComponent.setEntities(this.entityMapper.mapApiToDomainEntities(entityIds, component.getEntityMap(), component.getTranslationMap()));
        }
        entityComponent.setInstructions(this.translationMapper.lowerToUpperLayer(content.getInstructionsId(), component.getTranslationMap()));
        entityComponent.setContentOriginalJson(this.gson.toJson(content));
        return entityComponent;
    }

    
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }
}
