/*
 * Builds a comprehension-text UI component from an API component, in one direction only. The ids
 * come from the API component. Title, content provider and instructions are resolved through the
 * translation mapper against the component's translation map. Entities are mapped only when an
 * entity id exists, and the raw exercise content is kept as JSON.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.common.course.enums.ComponentType

class ApiComponentMapper(private val apiEntitiesMapper: ApiEntitiesMapper,
                         private val gson: GsonParser,
                         private val tranlationApiDomainMapper: TranslationApiDomainMapper) : LowerToUpperLayerMapper<ApiComponent, Component> {

    /**
     * Mapping back to the API form is not supported, so any call throws.
     */
    override fun upperToLowerLayer(component: Component): Nothing {
        throw UnsupportedOperationException()
    }

    override fun lowerToUpperLayer(apiComponent: ApiComponent): Component {

        val uiComponent = ComprehensionTextUiComponent(apiComponent.remoteParentId,
            apiComponent.remoteId, ComponentType.comprehension_text)

        // The content must be an ApiExerciseContent, or this cast throws ClassCastException.
        val data = apiComponent.content as ApiExerciseContent

        val entityId = data.entityId
        if (entityId != null) {
            uiComponent.entities = CollectionsUtil.toList(apiEntitiesMapper.mapApiToDomainEntity(
                entityId, apiComponent.entityMap, apiComponent.translationMap))
        }

        uiComponent.title = tranlationApiDomainMapper.lowerToUpperLayer(
            data.titleTranslationId, apiComponent.translationMap)

        uiComponent.contentProvider = tranlationApiDomainMapper.lowerToUpperLayer(
            data.contentProviderId, apiComponent.translationMap)

        uiComponent.instructions = tranlationApiDomainMapper.lowerToUpperLayer(
            data.instructionsId, apiComponent.translationMap)

        uiComponent.template = data.template

        // Re-serializes the whole exercise content, fields used above included.
        uiComponent.contentOriginalJson = gson.toJson(data)

        return uiComponent
    }
}
