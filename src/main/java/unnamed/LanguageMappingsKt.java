package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;

public final class LanguageMappingsKt {
    public static final Language toDomain(UiLanguage $this$toDomain) {
        Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
        return $this$toDomain.getLanguage();
    }

    public static final UiLanguage toUi(Language $this$toUi) {
        Intrinsics.checkNotNullParameter($this$toUi, "$this$toUi");
        return UiLanguage.Companion.withLanguage($this$toUi);
    }
}
