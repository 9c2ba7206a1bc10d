package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import java.util.Arrays;
import java.util.List;

public class LoadPlacementTestUseCase$InteractionArgument extends BaseInteractionArgument {

    private final Language courseLanguage;
    private final Language mInterfaceLanguage;

    public LoadPlacementTestUseCase$InteractionArgument(Language courseLanguage, Language interfaceLanguage) {
        this.courseLanguage = courseLanguage;
        mInterfaceLanguage = interfaceLanguage;
    }

    public Language getCourseLanguage() {
        return courseLanguage;
    }

    public Language getInterfaceLanguage() {
        return mInterfaceLanguage;
    }

    /**
     * Returns a new fixed-size list on each call: course language first, then interface language.
     * Elements cannot be added or removed.
     */
    public List<Language> getTranslationsLanguages() {
        return Arrays.asList(courseLanguage, mInterfaceLanguage);
    }
}
