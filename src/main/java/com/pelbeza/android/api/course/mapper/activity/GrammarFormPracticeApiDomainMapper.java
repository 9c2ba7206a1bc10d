/*
 * Converts an API component into a GrammarFormPractice that carries the parent id and its own
 * remote id. The component's content is serialized back to JSON and stored on the domain object.
 * The reverse direction always throws UnsupportedOperationException.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.grammar.GrammarFormPractice;

public class GrammarFormPracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public GrammarFormPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(GrammarFormPractice inputType) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

    public GrammarFormPractice lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarFormPractice component = new GrammarFormPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        Object contentObj = apiComponent.getContent();
        // Content must be an ApiPracticeContent, otherwise the cast throws ClassCastException; a
        // null content passes through to toJson.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
