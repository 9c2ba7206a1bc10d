/*
 * Builds the UI header for a group level from its level code and its title in the interface
 * language.
 */
package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LevelUiDomainMapper {

    /**
     * Throws if either argument is null. It also throws if the group level returns a null level or
     * a null title, so a UiLevel is never built with missing text.
     */
    public final UiLevel lowerToUpperLayer(GroupLevel groupLevel, Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(groupLevel, "groupLevel");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        String level = groupLevel.getLevel();
        Intrinsics.checkNotNullExpressionValue(level, "groupLevel.level");
        String title = groupLevel.getTitle(interfaceLanguage);
        Intrinsics.checkNotNullExpressionValue(title, "groupLevel.getTitle(interfaceLanguage)");
        return new UiLevel(level, title);
    }
}
