/*
 * Maps an API component into a ReviewPractice holding the parent id, its own remote id, a
 * ComponentType parsed from the component's type value and the content re-serialized to JSON by
 * GsonParser. Turning a review practice back into an API component always throws.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.ReviewPractice;

public class ReviewPracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public ReviewPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(ReviewPractice inputType) {
        throw new UnsupportedOperationException("Review practice is never sent to the API");
    }

    public ReviewPractice lowerToUpperLayer(ApiComponent apiComponent) {
        ReviewPractice component =
                new ReviewPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(),
                        ComponentType.fromApiValue(apiComponent.getComponentType()));
        Object contentObj = apiComponent.getContent();
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String comp = gsonParser.toJson(content);
        component.setContentOriginalJson(comp);
        return component;
    }
}
