package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class LanguageMappingsKt {
    public static final Language toDomain(UiLanguage $this$toDomain) {
        Intrinsics.e($this$toDomain, "$this$toDomain");
        return $this$toDomain.getLanguage();
    }

    public static final UiLanguage toUi(Language $this$toUi) {
        Intrinsics.e($this$toUi, "$this$toUi");
        return UiLanguage.Companion.withLanguage($this$toUi);
    }
}
