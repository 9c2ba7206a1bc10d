/*
 * Reads a placement test component from the API into a PlacementTestPractice, copying the parent
 * id and its own remote id and keeping the content as JSON produced by GsonParser. Only this
 * API-to-domain direction is offered.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPracticeContent;
import com.pelbeza.android.common.course.model.PlacementTestPractice;

public class PlacementTestPracticeApiDomainMapper {

    private final GsonParser gsonParser;

    public PlacementTestPracticeApiDomainMapper(GsonParser gsonParser) {
        this.gsonParser = gsonParser;
    }

    public PlacementTestPractice lowerToUpperLayer(ApiComponent apiComponent) {
        PlacementTestPractice component = new PlacementTestPractice(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        Object contentObj = apiComponent.getContent();
        // A content object of any other type makes this cast throw ClassCastException.
        ApiPracticeContent content = (ApiPracticeContent) contentObj;
        String contentOriginalJson = gsonParser.toJson(content);
        component.setContentOriginalJson(contentOriginalJson);
        return component;
    }
}
