package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the lookup keys for a conversation exercise answer. getCourseLanguage and
 * getmCourseLanguage return the same field.
 */
public class LoadConversationExerciseAnswerUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String mComponentId;
    private Language mCourseLanguage;

    public LoadConversationExerciseAnswerUseCase$InteractionArgument(String componentId, Language courseLanguage) {
        mComponentId = componentId;
        mCourseLanguage = courseLanguage;
    }

    public String getComponentId() {
        return mComponentId;
    }

    public Language getCourseLanguage() {
        return mCourseLanguage;
    }

    public Language getmCourseLanguage() {
        return mCourseLanguage;
    }

}
