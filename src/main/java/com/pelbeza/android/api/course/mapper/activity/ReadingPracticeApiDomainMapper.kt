/*
 * Turns an API component into a domain ReadingPractice keyed by its parent and own remote ids, and
 * keeps the raw content as JSON. The reverse direction always throws.
 */
package com.pelbeza.android.api.course.mapper.activity

import com.pelbeza.android.api.GsonParser
import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiPracticeContent
import com.pelbeza.android.common.course.model.ReadingPractice

class ReadingPracticeApiDomainMapper(private val gsonParser: GsonParser) {

    fun upperToLowerLayer(vocabularyPractice: ReadingPractice): ApiComponent {
        // There is no mapping back to the API, so every call throws.
        throw UnsupportedOperationException("The vocab activity is never sent to the API")
    }

    fun lowerToUpperLayer(apiComponent: ApiComponent): ReadingPractice {
        val exerciseBaseEntity =
            ReadingPractice(apiComponent.remoteParentId, apiComponent.remoteId).apply {
                // The cast throws ClassCastException if the content is not ApiPracticeContent.
                contentOriginalJson =
                    gsonParser.toJson(apiComponent.content as ApiPracticeContent)
            }

        return exerciseBaseEntity
    }

}
