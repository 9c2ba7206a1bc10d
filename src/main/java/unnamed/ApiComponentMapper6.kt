/*
 * Converts an API component into a ReviewPractice, copying its parent and remote ids and storing
 * its practice content serialized back to JSON; the opposite direction always throws.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent

class ApiComponentMapper(private val mGsonParser: JsonMapper) : Mapper<ApiComponent, ReviewPractice> {
    override fun upperToLowerLayer(reviewPractice: ReviewPractice): ApiComponent {
        throw UnsupportedOperationException("Review practice is never sent to the API")
    }

    override fun lowerToUpperLayer(apiComponent: ApiComponent): ReviewPractice {
        val reviewPractice = ReviewPractice(
            apiComponent.remoteParentId,
            apiComponent.remoteId
        )
        // The cast throws ClassCastException when the component's content is any other type.
        reviewPractice.contentOriginalJson =
            mGsonParser.toJson(apiComponent.content as ApiPracticeContent)
        return reviewPractice
    }
}
