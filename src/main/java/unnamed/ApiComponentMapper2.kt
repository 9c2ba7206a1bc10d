/*
 * Converts an API component whose content is exercise content into a TitledExercise of the
 * comprehension video type. It fills the entities, title, content provider and instructions
 * through the injected mappers, using the component's entity and translation maps. Only the
 * API-to-domain direction is implemented; the reverse direction always throws.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.common.course.enums.ComponentType

class ApiComponentMapper2(
    private val apiEntitiesMapper: ApiEntitiesMapper,
    private val gson: JsonMapper,
    private val tranlationApiDomainMapper: TranslationMapper
) {

    fun lowerToUpperLayer(apiComponent: ApiComponent): Component {
        val titledExercise = TitledExercise(
            apiComponent.getRemoteParentId(),
            apiComponent.getRemoteId(),
            ComponentType.comprehension_video
        )
        // The cast throws ClassCastException if the content is anything other than
        // ApiExerciseContent, so callers must only pass components of this kind.
        val exerciseContent = apiComponent.content as ApiExerciseContent
        val entityId = exerciseContent.entityId
        // When entityId is null, setEntities is never called and the exercise keeps whatever
        // entity list TitledExercise starts with.
        if (entityId != null) {
            titledExercise.setEntities(
                listOf(
                    apiEntitiesMapper.mapApiToDomainEntity(
                        entityId,
                        apiComponent.getEntityMap(),
                        apiComponent.getTranslationMap()
                    )
                )
            )
        }
        titledExercise.setTitle(
            tranlationApiDomainMapper.lowerToUpperLayer(
                exerciseContent.titleTranslationId,
                apiComponent.getTranslationMap()
            )
        )
        titledExercise.setContentProvider(
            tranlationApiDomainMapper.lowerToUpperLayer(
                exerciseContent.contentProviderId,
                apiComponent.getTranslationMap()
            )
        )
        titledExercise.setInstructions(
            tranlationApiDomainMapper.lowerToUpperLayer(
                exerciseContent.instructionsId,
                apiComponent.getTranslationMap()
            )
        )
        // The whole exercise content is serialized back to JSON and stored alongside the mapped
        // fields.
        titledExercise.setContentOriginalJson(gson.toJson(exerciseContent))
        return titledExercise
    }

    /**
     * Declared as returning Nothing because every call throws UnsupportedOperationException.
     */
    fun upperToLowerLayer(component: Component): Nothing {
        throw UnsupportedOperationException()
    }

}
