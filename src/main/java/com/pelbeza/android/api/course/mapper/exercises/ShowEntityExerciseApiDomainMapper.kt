/*
 * Maps an API show-entity component to a domain ShowEntityExercise. When the content has entity
 * ids, they are resolved as a list through ApiEntitiesMapper using the component's entity and
 * translation maps. The instructions id becomes a translation map, and the content is stored as
 * JSON. Mapping back to the API throws.
 */
package com.pelbeza.android.api.course.mapper.exercises

import com.pelbeza.android.api.GsonParser
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper
import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.ShowEntityExercise

class ShowEntityExerciseApiDomainMapper(
    private val apiEntitiesMapper: ApiEntitiesMapper,
    private val gson: GsonParser,
    private val tranlationApiDomainMapper: TranslationMapApiDomainMapper
) {

    fun lowerToUpperLayer(apiComponent: ApiComponent): Component {
        // Throws ClassCastException if the content is not ApiExerciseContent.
        val content = apiComponent.content as ApiExerciseContent
        val exercise = ShowEntityExercise(
            apiComponent.remoteParentId,
            apiComponent.remoteId,
            ComponentType.show_entity
        )
        // Null entityIds leaves entities unset. Unlike the comprehension mapper, several ids map
        // to several entities.
        content.entityIds?.let {
            exercise.entities = apiEntitiesMapper.mapApiToDomainEntities(
                it,
                apiComponent.entityMap,
                apiComponent.translationMap
            )
        }
        exercise.instructions = tranlationApiDomainMapper.lowerToUpperLayer(
            content.instructionsId,
            apiComponent.translationMap
        )
        exercise.contentOriginalJson = gson.toJson(content)
        return exercise
    }

    fun upperToLowerLayer(component: Component): Nothing {
        throw UnsupportedOperationException()
    }
}
