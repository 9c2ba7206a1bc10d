/*
 * Converts an API component into a show_entity domain component, filling in its entities, its
 * instructions and a JSON copy of its content. Mapping in the other direction is not supported and
 * throws. The three collaborators come in through the constructor and are kept as private fields.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.common.course.enums.ComponentType

class ApiComponentMapper(
    apiEntitiesMapper: ApiEntitiesMapper,
    gson: GsonParser,
    tranlationApiDomainMapper: TranslationApiDomainMapper
) : UpperToLowerLayerMapper<ApiComponent, Activity> {

    private val apiEntitiesMapper: ApiEntitiesMapper = apiEntitiesMapper
    private val gson: GsonParser = gson
    private val translationApiDomainMapper: TranslationApiDomainMapper = tranlationApiDomainMapper


    override fun lowerToUpperLayer(apiComponent: ApiComponent): Activity {
        val componentDomainModel = ComponentDomainModel2(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(),
        ComponentType.show_entity)
        // The cast throws ClassCastException if the component's content is not an
        // ApiExerciseContent.
        val content = apiComponent.content as ApiExerciseContent
        val entityIds = content.entityIds
        // With no entity ids, the entities property is left as the model created it.
        if (entityIds != null) {
            componentDomainModel.entities = apiEntitiesMapper.mapApiToDomainEntities(entityIds,
            apiComponent.entityMap,
            apiComponent.translationMap)
        }

        componentDomainModel.setInstructions(translationApiDomainMapper.lowerToUpperLayer(content.instructionsId,
            apiComponent.translationMap))

        // Stores the content, serialized back to JSON, on the domain model.
        componentDomainModel.contentOriginalJson = gson.toJson(content)

        return componentDomainModel
    }

    /**
     * Every call throws UnsupportedOperationException.
     */
    override fun upperToLowerLayer(component: Activity): Nothing {
        throw UnsupportedOperationException()
    }
}
