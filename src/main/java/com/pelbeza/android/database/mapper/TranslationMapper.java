/*
 * Declares how instruction and other text ids become a translation map for a list of languages;
 * the mappers above call it for their instructions.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public interface TranslationMapper {
    TranslationMap getTranslations(String id, List<? extends Language> languages);
}
