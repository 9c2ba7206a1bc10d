package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

/**
 * Looks up a TranslationMap for an id, either for given languages or for all.
 */
public interface TranslationsRepository {
    TranslationMap getTranslations(String id, List<? extends Language> languages);

    TranslationMap getTranslationsForAllLanguages(String id);
}
