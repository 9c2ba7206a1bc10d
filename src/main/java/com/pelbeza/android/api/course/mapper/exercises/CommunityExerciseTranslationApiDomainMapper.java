/*
 * Converts an API social-exercise translation into a domain Translation holding the API text and
 * romanization.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.course.model.ApiSocialExerciseTranslation;
import com.pelbeza.android.common.course.model.Translation;

public class CommunityExerciseTranslationApiDomainMapper {
    /**
     * A null argument throws NullPointerException at the first getter call.
     */
    public Translation lowerToUpperLayer(ApiSocialExerciseTranslation translation) {
        String text = translation.getText();
        String romanization = translation.getRomanization();
        translation.getNativeText();
        return new Translation(text, romanization, "");
    }
}
