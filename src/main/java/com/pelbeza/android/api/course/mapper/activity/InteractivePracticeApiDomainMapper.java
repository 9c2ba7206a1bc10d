/*
 * Converts an API component into an InteractivePractice holding the parent id, its own remote id,
 * an icon looked up from the component's icon name and the content re-serialized to JSON. The
 * opposite direction always throws UnsupportedOperationException.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.model.grammar.InteractivePractice;

public class InteractivePracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public InteractivePracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(InteractivePractice inputType) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

    public InteractivePractice lowerToUpperLayer(ApiComponent apiComponent) {
        InteractivePractice component =
                new InteractivePractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(),
                        ComponentIcon.fromApiValue(apiComponent.getIconName()));

        Object contentObj = apiComponent.getContent();
        // Content must be an ApiPracticeContent or the cast throws ClassCastException.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
