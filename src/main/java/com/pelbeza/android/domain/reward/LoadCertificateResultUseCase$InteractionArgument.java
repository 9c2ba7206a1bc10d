package com.pelbeza.android.domain.reward;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import java.util.Arrays;
import java.util.List;

/**
 * Input for the certificate load: the activity used to find its lesson, the course language and
 * the interface language.
 */
public class LoadCertificateResultUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String activityId;
    private final Language courseLanguage;
    private final Language mInterfaceLanguage;

    public LoadCertificateResultUseCase$InteractionArgument(String activityId, Language courseLanguage, Language interfaceLanguage) {
        this.activityId = activityId;
        this.courseLanguage = courseLanguage;
        this.mInterfaceLanguage = interfaceLanguage;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public Language getInterfaceLanguage() {
        return this.mInterfaceLanguage;
    }

    public List<Language> getTranslations() {
        // The list always has two entries, course language first; equal languages appear twice.
        // Arrays.asList returns a fixed-size list, so adding or removing throws.
        return Arrays.asList(new Language[]{getCourseLanguage(), getInterfaceLanguage()});
    }
}
