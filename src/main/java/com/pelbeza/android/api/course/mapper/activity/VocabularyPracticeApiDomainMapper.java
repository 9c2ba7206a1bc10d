/*
 * Turns an API vocabulary practice component into a domain VocabularyPractice that keeps its
 * content only as JSON text, serialized again through the injected GsonParser. Mapping in the
 * other direction always throws, so this class works one way only.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.VocabularyPractice;

public class VocabularyPracticeApiDomainMapper  {

    private final GsonParser gsonParser;

    public VocabularyPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(VocabularyPractice component) {
        throw new UnsupportedOperationException("The vocab activity is never sent to the API");
    }

    /**
     * Precondition: the component's content must be an ApiPracticeContent, otherwise the cast
     * throws ClassCastException before any JSON is written.
     */
    public VocabularyPractice lowerToUpperLayer(ApiComponent apiComponent) {
        VocabularyPractice vocabularyActivity = new VocabularyPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        ApiPracticeContent content = (ApiPracticeContent) apiComponent.getContent();
        vocabularyActivity.setContentOriginalJson(gsonParser.toJson(content));
        return vocabularyActivity;
    }
}
