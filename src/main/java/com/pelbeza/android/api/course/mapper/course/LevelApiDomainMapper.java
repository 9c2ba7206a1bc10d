/*
 * Maps an API level to a domain GroupLevel. The id and level value are copied as they are. The
 * level's title translation key is resolved through the translation mapper against a map supplied
 * by the caller.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiLevel;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Map;

public class LevelApiDomainMapper {
    private final TranslationMapApiDomainMapper translationMapper;

    public LevelApiDomainMapper(TranslationMapApiDomainMapper translationMapper) {
        this.translationMapper = translationMapper;
    }

    /**
     * The translation map comes from the caller rather than from the level. Only the level's title
     * key is looked up in it.
     */
    public GroupLevel lowerToUpperLayer(ApiLevel level, Map<String, Map<String, ApiTranslation>> translationMap) {
        return new GroupLevel(level.getId(), level.getLevel(), mapLevelTitle(level, translationMap));
    }

    private TranslationMap mapLevelTitle(ApiLevel level, Map<String, Map<String, ApiTranslation>> translationMap) {
        return this.translationMapper.lowerToUpperLayer(level.getLevelTitle(), translationMap);
    }
}
