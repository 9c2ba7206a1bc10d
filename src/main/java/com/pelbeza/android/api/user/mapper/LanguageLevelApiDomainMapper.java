/*
 * Converts language levels between the enum and its API string. Outbound uses the enum's toString;
 * inbound delegates to LanguageLevel.fromApi.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.common.course.enums.LanguageLevel;

public class LanguageLevelApiDomainMapper {

    public String upperToLowerLayer(LanguageLevel object) {
        return object.toString();
    }

    public LanguageLevel lowerToUpperLayer(String object) {
        return LanguageLevel.fromApi(object);
    }
}
