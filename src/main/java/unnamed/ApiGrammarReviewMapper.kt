/*
 * Converts an API grammar review into the domain GrammarReview. Every category, topic and text
 * field is resolved against the review's one shared translation map, which is handed down to each
 * helper. Exercises are gathered from all topics of all categories into one flat list. The result
 * therefore holds both the category tree and that flattened exercise list.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiTranslation
import com.pelbeza.android.common.course.enums.ComponentType

class ApiGrammarReviewMapper(
    private val translationMapper: TranslationMapper,
    private val translationListMapper: TranslationListMapper,
    private val exerciseMapper: ExerciseDomainMapper) {

    /**
     * Categories are mapped first, then exercises. Both read the same translation map, and the
     * whole map is also converted for the domain object.
     */
    fun mapToDomain(apiGrammarReview: ApiGrammarReview): GrammarReview {
        val componentTranslationDtos: Map<String, Map<String, ApiTranslation>> = apiGrammarReview.translationMap
        val grammarCategories = apiGrammarReview.grammarCategories.map { grammarCategory ->
            mapGrammarCategory(grammarCategory, componentTranslationDtos)
        }
        val components = mapGrammarTopicExercises(apiGrammarReview, componentTranslationDtos)
        return GrammarReview(
            apiGrammarReview.id,
            apiGrammarReview.premium,
            grammarCategories,
            components,
            translationListMapper.lowerToUpperLayer(apiGrammarReview.translationMap))
    }

    /**
     * Flattens categories to topics, then each topic to its exercises, keeping order. For example,
     * two topics with 3 and 2 exercises give 5 exercises, each tagged with its own topic's id.
     */
    private fun mapGrammarTopicExercises(apiGrammarReview: ApiGrammarReview, componentTranslationDtos: Map<String, Map<String, ApiTranslation>>?): List<Exercise> = apiGrammarReview.grammarCategories
        .flatMap { it.grammarTopics }
        .flatMap { topic ->  topic.exercises.map { exercise ->  mapComponent(exercise, componentTranslationDtos, topic.id) }}

    private fun mapComponent(component: ApiComponent, componentTranslationDtos: Map<String, Map<String, ApiTranslation>>?, id: String): Exercise {
        val type = ComponentType.fromApiValue(component.componentType)

        // Mutates the API component in place. The translation map and parent topic id are set
        // before mapping so the exercise mapper can read them from the component.
        component.translationMap = componentTranslationDtos
        component.remoteParentId = id

        // The mapper's result is cast to Exercise; any other result throws ClassCastException.
        return exerciseMapper.map(component, type) as Exercise
    }

    private fun mapGrammarCategory(
        grammarCategory: ApiGrammarCategory,
        componentTranslationDtos: Map<String, Map<String, ApiTranslation>>?
    ): GrammarCategory {
        return GrammarCategory(
            grammarCategory.id,
            grammarCategory.premium,
            translationMapper.lowerToUpperLayer(grammarCategory.content.name, componentTranslationDtos),
            translationMapper.lowerToUpperLayer(grammarCategory.content.description, componentTranslationDtos),
            grammarCategory.content.iconUrl,
            grammarCategory.grammarTopics.map { topic ->  mapGrammarTopic(topic, componentTranslationDtos)})

    }

    private fun mapGrammarTopic(
        grammarTopic: GrammarReviewTopicResponse,
        componentTranslationDtos: Map<String, Map<String, ApiTranslation>>?
    ): DomainGrammarTopic {
        return DomainGrammarTopic(
            grammarTopic.id,
            "",
            grammarTopic.premium,
            translationMapper.lowerToUpperLayer(grammarTopic.content.name, componentTranslationDtos),
            translationMapper.lowerToUpperLayer(grammarTopic.content.description, componentTranslationDtos),
            grammarTopic.content.level
        )
    }
}
