package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the remote id and course language used to load a single component.
 */
public class LoadComponentDebugInfoUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language courseLanguage;
    private final String remoteId;

    public LoadComponentDebugInfoUseCase$InteractionArgument(String remoteId, Language courseLanguage) {
        this.remoteId = remoteId;
        this.courseLanguage = courseLanguage;
    }

    public String getRemoteId() {
        return this.remoteId;
    }

    public Language getCourseLanguage() {
        return this.courseLanguage;
    }
}
