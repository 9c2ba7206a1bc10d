package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.Language;

import org.apache.commons.lang3.StringUtils;

import unnamed.NullChecks;

public final class UiLevelKt {
    /**
     * Only English (enc) courses replace an empty title with businessCourse; other languages
     * return the empty title unchanged.
     */
    public static final String getLevelTitle(UiLevel uiLevel, Language courseLanguage, String businessCourse) {
        NullChecks.checkParameterIsNotNull(uiLevel, "$receiver");
        NullChecks.checkParameterIsNotNull(courseLanguage, "courseLanguage");
        NullChecks.checkParameterIsNotNull(businessCourse, "businessCourse");
        if (StringUtils.isEmpty(uiLevel.getTitle()) && courseLanguage == Language.enc) {
            return businessCourse;
        }
        return uiLevel.getTitle();
    }
}
