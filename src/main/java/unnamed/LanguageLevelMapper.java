/*
 * Converts language levels to and from their API string form through LanguageLevel.fromApi and
 * toString. Null input is rejected with Kotlin's null-check intrinsics.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.LanguageLevel;

public final class LanguageLevelMapper {
    public static final LanguageLevelMapper INSTANCE = new LanguageLevelMapper();

    public static final LanguageLevel toLanguageLevel(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        LanguageLevel languageLevel = LanguageLevel.fromApi(string);
        // If fromApi returns null for the given string, this check throws NullPointerException
        // instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(languageLevel, "LanguageLevel.fromApi(string)");
        return languageLevel;
    }

    public static final String toString(LanguageLevel languageLevel) {
        Intrinsics.checkNotNullParameter(languageLevel, "level");
        String levelString = languageLevel.toString();
        Intrinsics.checkNotNullExpressionValue(levelString, "level.toString()");
        return levelString;
    }
}
