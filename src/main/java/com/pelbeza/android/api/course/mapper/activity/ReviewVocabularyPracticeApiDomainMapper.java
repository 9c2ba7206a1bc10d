/*
 * Builds a ReviewVocabularyPractice from an API component using its parent id and its own remote
 * id, then stores the component's content as JSON text written by GsonParser. The domain-to-API
 * method always throws UnsupportedOperationException.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.ReviewVocabularyPractice;

public class ReviewVocabularyPracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public ReviewVocabularyPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(ReviewVocabularyPractice inputType) {
        throw new UnsupportedOperationException("Review practice is never sent to the API");
    }

    public ReviewVocabularyPractice lowerToUpperLayer(ApiComponent apiComponent) {
        ReviewVocabularyPractice component =
                new ReviewVocabularyPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        Object contentObj = apiComponent.getContent();
        // Content that is not an ApiPracticeContent fails here with ClassCastException; a null
        // content still reaches toJson.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String comp = gsonParser.toJson(content);
        // Only the JSON string is kept on the domain object, not the API content object.
        component.setContentOriginalJson(comp);
        return component;
    }
}
