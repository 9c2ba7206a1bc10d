/*
 * Turns an API component into a PhotoOfTheWeekExercise, with no path in the other direction.
 * lowerToUpperLayer casts the component's content to ApiExerciseContent and stores its JSON
 * serialization. It resolves instructions and hint through the translation mapper against the
 * component's translation map, and copies the word count. It attaches image medias from
 * createImageMedias only when the content has images.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent

class ApiComponentMapper4(
    private val mGsonParser: JsonMapper,
    private val mTranslationApiDomainMapper: TranslationMapper,
) {

    fun upperToLowerLayer(conversationExercise: PhotoOfTheWeekExercise): ApiComponent {
        // Any call fails at once, so callers can only map from the API side.
        throw UnsupportedOperationException("Dialogue practice is never sent to the API")
    }

    fun createImageMedias(component: ApiComponent): List<UrlHolder> {
        val contentJson = component.content
        // Each image string becomes one UrlHolder, in the same order; the getImages result is not
        // null-checked here, so lowerToUpperLayer checks it first.
        return (contentJson as ApiExerciseContent).getImages().map { UrlHolder(url = it) }
    }

    fun lowerToUpperLayer(apiComponent: ApiComponent): PhotoOfTheWeekExercise {
        val exercise = PhotoOfTheWeekExercise(
            remoteParentId = apiComponent.getRemoteParentId(),
            remoteId = apiComponent.getRemoteId(),
        )

        // The cast fails with ClassCastException if the content is any other type.
        val contentJson = apiComponent.content as ApiExerciseContent
        exercise.contentOriginalJson = mGsonParser.toJson(contentJson)
        exercise.instructions = mTranslationApiDomainMapper.lowerToUpperLayer(
            contentJson.getInstructionsId(),
            apiComponent.translationMap,
        )
        exercise.wordCount = contentJson.getWordCounter()
        exercise.hint = mTranslationApiDomainMapper.lowerToUpperLayer(
            contentJson.getHintId(),
            apiComponent.translationMap,
        )

        if (contentJson.getImages() != null) {
            exercise.setMedias(createImageMedias(apiComponent))
        }
        return exercise
    }

}
