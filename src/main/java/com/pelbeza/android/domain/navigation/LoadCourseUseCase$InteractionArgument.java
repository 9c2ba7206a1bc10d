package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Request for a course. A null course language means the user's last learning language is used.
 */
public class LoadCourseUseCase$InteractionArgument extends BaseInteractionArgument {
    /**
     * When true, the in-memory entry is skipped. The repository course for the last learning
     * language is cleared before loading.
     */
    private final boolean forceReloadCourseFromApi;
    private final Language courseLanguage;
    private final Language mInterfaceLanguage;

    public LoadCourseUseCase$InteractionArgument(Language courseLanguage, Language interfaceLanguage, boolean forceReloadCourseFromApi) {
        this.courseLanguage = courseLanguage;
        mInterfaceLanguage = interfaceLanguage;
        this.forceReloadCourseFromApi = forceReloadCourseFromApi;
    }

    public Language getCourseLanguage() {
        return courseLanguage;
    }

    public Language getInterfaceLanguage() {
        return mInterfaceLanguage;
    }

    public boolean isForceReloadCourseFromApi() {
        return forceReloadCourseFromApi;
    }
}
