/*
 * Validates and reads the language carried by an Android deep-link Uri, and decides whether a Uri
 * is a lesson-selection or vocabulary-quiz link. Both isValid…DeepLink checks first match the path
 * against a DeepLinkType name, then require a non-blank id from DeepLinkParser and a languageCode
 * that isValidLanguage accepts. getLanguage throws on the same inputs isValidLanguage rejects, so
 * call the check first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.libraries.core.DeepLinkType;

import org.apache.commons.lang3.StringUtils;

public final class DeepLinkLanguageKt {
    /**
     * A missing languageCode fails checkNotNull and a value with no Language constant fails
     * Language.valueOf; either exception is logged with the raw value and becomes false.
     */
    public static final boolean isValidLanguage(Uri deepLink) {
        String lang = deepLink.getQueryParameter("languageCode");
        boolean valid;
        try {
            Intrinsics.checkNotNull(lang);
            Language.valueOf(lang);
            valid = true;
        }
        catch (Exception exception) {
            Logger5.e(exception, "Invalid language for the deep-link: %s", new Object[] { lang });
            valid = false;
        }
        return valid;
    }
    
    public static final Language getDeepLinkLanguage(Uri deepLink) {
        // Reads the lang parameter, not languageCode, and leaves a missing or unknown value to
        // Language.Companion.fromString.
        final String lang = deepLink.getQueryParameter("lang");
        return Language.Companion.fromString(lang);
    }
    
    public static final Language getLanguage(Uri deepLink) {
        final String queryParameter = deepLink.getQueryParameter("languageCode");
        Intrinsics.checkNotNull((Object)queryParameter);
        return Language.valueOf(queryParameter);
    }
    
    public static final boolean isValidLessonSelectionDeepLink(Uri deepLink) {
        boolean result = false;
        // StringUtils.contains returns false for a null path, so a Uri without a path is rejected
        // here.
        if (!StringUtils.contains(deepLink.getPath(), DeepLinkType.OBJECTIVE_SELECTION.getDeeplinkName())) {
            return false;
        }
        final String objectiveId = DeepLinkParser.getObjectiveId(deepLink);
        boolean valid = true;
        if (!(StringUtils.isNotBlank((CharSequence)objectiveId) && isValidLanguage(deepLink))) {
            valid = false;
        }
        if (valid) {
            result = true;
        }
        return result;
    }
    
    public static final boolean isValidVocabularyQuizDeepLink(Uri deepLink) {
        boolean result = false;
        if (!StringUtils.contains(deepLink.getPath(), DeepLinkType.VOCABULARY_QUIZ.getDeeplinkName())) {
            return false;
        }
        final String vocabularyId = DeepLinkParser.getVocabularyId(deepLink);
        boolean valid = true;
        if (!(StringUtils.isNotBlank((CharSequence)vocabularyId) && isValidLanguage(deepLink))) {
            valid = false;
        }
        if (valid) {
            result = true;
        }
        return result;
    }
}
