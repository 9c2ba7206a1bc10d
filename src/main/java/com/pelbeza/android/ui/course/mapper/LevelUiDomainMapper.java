package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.enums.Language;

import unnamed.NullChecks;

public final class LevelUiDomainMapper {

    /**
     * Both level and title must be non-null. A level without a title in the interface language
     * fails here instead of producing a UiLevel with a null title.
     */
    public final UiLevel lowerToUpperLayer(GroupLevel groupLevel, Language interfaceLanguage) {
        NullChecks.checkParameterIsNotNull(groupLevel, "groupLevel");
        NullChecks.checkParameterIsNotNull(interfaceLanguage, "interfaceLanguage");
        String level = groupLevel.getLevel();
        NullChecks.checkExpressionValueIsNotNull(level, "groupLevel.level");
        String title = groupLevel.getTitle(interfaceLanguage);
        NullChecks.checkExpressionValueIsNotNull(title, "groupLevel.getTitle(interfaceLanguage)");
        return new UiLevel(level, title);
    }
}
