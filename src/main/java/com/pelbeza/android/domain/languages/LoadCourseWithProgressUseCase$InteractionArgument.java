package com.pelbeza.android.domain.languages;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadCourseWithProgressUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language language;

    /**
     * The one language given here drives both the course load and the progress load.
     */
    public LoadCourseWithProgressUseCase$InteractionArgument(Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return this.language;
    }
}
