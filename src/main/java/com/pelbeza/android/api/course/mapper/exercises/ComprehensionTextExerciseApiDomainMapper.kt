/*
 * Maps an API comprehension-text component to a domain ComprehensionTextExercise. It reads the
 * content as ApiExerciseContent and resolves the optional single entity through ApiEntitiesMapper.
 * The title, content provider and instruction ids become translation maps, each looked up in the
 * component's own translation map. The template and the content's JSON form are copied last, and
 * mapping back to the API is not supported.
 */
package com.pelbeza.android.api.course.mapper.exercises

import com.pelbeza.android.api.GsonParser
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper
import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.ComprehensionTextExercise

class ComprehensionTextExerciseApiDomainMapper(
    private val apiEntitiesMapper: ApiEntitiesMapper,
    private val gson: GsonParser,
    private val tranlationApiDomainMapper: TranslationMapApiDomainMapper
) {

    fun lowerToUpperLayer(apiComponent: ApiComponent): Component {
        val content = apiComponent.content as ApiExerciseContent
        val exercise =
            ComprehensionTextExercise(
                apiComponent.remoteParentId,
                apiComponent.remoteId,
                ComponentType.comprehension_text
            )
        // With no entity id, entities are left untouched. Otherwise the one entity that is found
        // is wrapped in a one-element list.
        content.entityId?.let {
            exercise.entities = listOf(
                apiEntitiesMapper.mapApiToDomainEntity(
                    it,
                    apiComponent.entityMap,
                    apiComponent.translationMap
                )
            )
        }
        exercise.title = tranlationApiDomainMapper.lowerToUpperLayer(
            content.titleTranslationId,
            apiComponent.translationMap
        )
        exercise.contentProvider = tranlationApiDomainMapper.lowerToUpperLayer(
            content.contentProviderId,
            apiComponent.translationMap
        )
        exercise.instructions = tranlationApiDomainMapper.lowerToUpperLayer(
            content.instructionsId,
            apiComponent.translationMap
        )
        exercise.template = content.template
        exercise.contentOriginalJson = gson.toJson(content)
        return exercise
    }

    /**
     * Always throws, and the Nothing return type tells callers it never returns normally.
     */
    fun upperToLowerLayer(component: Component): Nothing {
        throw UnsupportedOperationException()
    }
}
