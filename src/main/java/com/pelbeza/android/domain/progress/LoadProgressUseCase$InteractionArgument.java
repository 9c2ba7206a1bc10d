package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadProgressUseCase$InteractionArgument extends BaseInteractionArgument {
    final boolean forHomeScreen;
    final Language language;

    /**
     * Defaults forHomeScreen to false, so these loads add their changes to the pending list for
     * the next home-screen load.
     */
    public LoadProgressUseCase$InteractionArgument(Language language) {
        this.language = language;
        this.forHomeScreen = false;
    }

    public LoadProgressUseCase$InteractionArgument(Language language, boolean forHomeScreen) {
        this.language = language;
        this.forHomeScreen = forHomeScreen;
    }

    public Language getLanguage() {
        return this.language;
    }

    public boolean isForHomeScreen() {
        return this.forHomeScreen;
    }
}
