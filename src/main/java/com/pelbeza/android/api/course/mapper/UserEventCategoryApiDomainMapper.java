/*
 * Translates between API strings and UserEventCategory: reading uses UserEventCategory.fromApi and
 * writing returns getName, so a round trip needs both to use the same names.
 */
package com.pelbeza.android.api.course.mapper;

import com.pelbeza.android.common.progress.model.UserEventCategory;

public class UserEventCategoryApiDomainMapper {

    public UserEventCategory lowerToUpperLayer(String apiValue) {
        return UserEventCategory.fromApi(apiValue);
    }

    public String upperToLowerLayer(UserEventCategory userEventCategory) {
        return userEventCategory.getName();
    }
}
