/*
 * Converts between the domain Language and its UiLanguage wrapper in both directions. Both
 * functions throw on a null argument through Kotlin's parameter check before any conversion.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;

public final class LanguageMappingsKt {
    public static final Language toDomain(UiLanguage uiLanguage) {
        Intrinsics.checkNotNullParameter(uiLanguage, "$this$toDomain");
        return uiLanguage.getLanguage();
    }

    public static final UiLanguage toUi(Language language) {
        Intrinsics.checkNotNullParameter(language, "$this$toUi");
        return UiLanguage.Companion.withLanguage(language);
    }
}
