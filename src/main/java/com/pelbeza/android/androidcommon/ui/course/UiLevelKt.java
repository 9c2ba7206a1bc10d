/*
 * Chooses the title to show for a level, falling back to a caller-supplied text in one case.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.domain_model.course.Language;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UiLevelKt {
    public static final String getLevelTitle(UiLevel uiLevel, Language courseLanguage, String businessCourse) {
        Intrinsics.checkNotNullParameter(uiLevel, "$receiver");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(businessCourse, "businessCourse");
        // StringUtils.isEmpty is true for null or "". With title "" and Language.en the method
        // returns businessCourse; with title "" and Language.fr it returns "".
        if (StringUtils.isEmpty(uiLevel.getTitle()) && courseLanguage == Language.en) {
            return businessCourse;
        }
        return uiLevel.getTitle();
    }
}
