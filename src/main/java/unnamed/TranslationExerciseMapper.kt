/*
 * Maps an API component into a domain translation exercise. The ids come from the component, while
 * the single entity and both instruction texts are resolved through the component's entity and
 * translation maps. The display flags and subtype are copied from the content, and the content is
 * also serialized to JSON onto the exercise. Only the API-to-domain direction is supported; the
 * reverse always throws.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent

class TranslationExerciseMapper(
    private val apiEntitiesMapper: ApiEntitiesMapper,
    private val gson: JsonMapper,
    private val tranlationApiDomainMapper: TranslationMapper
) {

    fun lowerToUpperLayer(apiComponent: ApiComponent): Component {
        val exercise = TranslationExercise(apiComponent.remoteParentId, apiComponent.remoteId)
        // The content must be an ApiTranslationExerciseContent; any other type fails this cast
        // with ClassCastException.
        val apiTranslationExerciseContent = apiComponent.content as ApiTranslationExerciseContent
        exercise.entities =
            listOf(apiEntitiesMapper.mapApiToDomainEntity(apiTranslationExerciseContent.entityId, apiComponent.entityMap, apiComponent.translationMap))
        exercise.instructions = tranlationApiDomainMapper.lowerToUpperLayer(apiTranslationExerciseContent.instructionsId, apiComponent.translationMap)
        exercise.monolingualInstruction =
            tranlationApiDomainMapper.lowerToUpperLayer(apiTranslationExerciseContent.instructionsMonolingualId, apiComponent.translationMap)
        exercise.setShowEntityAudio(apiTranslationExerciseContent.showEntityAudio)
        exercise.setShowEntityImage(apiTranslationExerciseContent.showEntityImage)
        exercise.setShowEntityText(apiTranslationExerciseContent.showEntityText)
        exercise.subType = mapTypingExerciseType(apiTranslationExerciseContent.subType)
        // Keeps the serialized content on the exercise alongside the mapped fields.
        exercise.setContentOriginalJson(gson.toJson(apiTranslationExerciseContent))
        return exercise
    }

    /**
     * Declared as Nothing, so callers know this call never returns normally.
     */
    fun upperToLowerLayer(component: Component): Nothing = throw UnsupportedOperationException()
}
