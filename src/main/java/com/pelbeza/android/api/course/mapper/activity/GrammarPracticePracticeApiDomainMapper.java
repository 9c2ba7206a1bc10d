/*
 * Maps an API component to a GrammarPracticePractice carrying the component's parent id and its
 * own remote id. The practice content is kept as JSON text written by GsonParser. The
 * domain-to-API direction is not supported and always throws.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.grammar.GrammarPracticePractice;

public class GrammarPracticePracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public GrammarPracticePracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(GrammarPracticePractice inputType) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

    public GrammarPracticePractice lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarPracticePractice component = new GrammarPracticePractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        Object contentObj = apiComponent.getContent();
        // This throws ClassCastException if the API content is of another type; a null content is
        // not rejected by the cast.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
