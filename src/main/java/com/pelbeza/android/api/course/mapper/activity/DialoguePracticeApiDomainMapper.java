/*
 * Turns a dialogue practice component from the API into a DialoguePractice that keeps its parent
 * id, its own remote id and its content re-serialized as a JSON string. Converting back to the API
 * is refused with an exception.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.DialoguePractice;

public class DialoguePracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public DialoguePracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(DialoguePractice inputType) {
        throw new UnsupportedOperationException("Dialogue practice is never sent to the API");
    }

    public DialoguePractice lowerToUpperLayer(ApiComponent apiComponent) {
        DialoguePractice component = new DialoguePractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        Object contentObj = apiComponent.getContent();
        // The cast throws ClassCastException when the component's content is any other type; a
        // null content passes the cast.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
