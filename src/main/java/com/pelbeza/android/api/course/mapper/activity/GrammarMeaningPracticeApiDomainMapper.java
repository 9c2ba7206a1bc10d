/*
 * Builds a GrammarMeaningPractice from an API component by copying its parent id and its own
 * remote id. The content is stored as a JSON string produced by GsonParser. Mapping a domain
 * object back to the API always throws.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.grammar.GrammarMeaningPractice;

public class GrammarMeaningPracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public GrammarMeaningPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(GrammarMeaningPractice inputType) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

    public GrammarMeaningPractice lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarMeaningPractice component = new GrammarMeaningPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        Object contentObj = apiComponent.getContent();
        // Content that is not an ApiPracticeContent makes this cast throw ClassCastException
        // before any JSON is set on the component.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
