/*
 * Converts an API component into a VocabularyPractice that keeps the parent and own remote ids and
 * stores the component's content serialised back to JSON. The reverse direction always throws, so
 * this mapper handles only data coming from the API.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent

class ApiVocabularyPracticeMapper(private val gsonParser: JsonMapper) {

    fun lowerToUpperLayer(apiComponent: ApiComponent): VocabularyPractice {
        val parentRemoteId = apiComponent.remoteParentId
        val remoteId = apiComponent.remoteId
        val vocabularyPractice = VocabularyPractice(parentRemoteId, remoteId)
        val obj = apiComponent.content
        // The cast fails at runtime unless the content is a ComponentContent2.
        val vocabPracticeContent = obj as ComponentContent2
        vocabularyPractice.contentOriginalJson = gsonParser.toJson(vocabPracticeContent)
        return vocabularyPractice
    }

    fun upperToLowerLayer(vocabularyPractice: VocabularyPractice): ApiComponent =
            throw UnsupportedOperationException("The vocab activity is never sent to the API")
}
