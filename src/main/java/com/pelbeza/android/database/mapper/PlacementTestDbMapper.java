/*
 * Converts placement test language availability between stored rows and domain values. A row
 * becomes a pair of parsed language and availability flag; a map becomes one row per entry, with
 * the language written as its normalized string.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.PlacementTestLanguageEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementTestDbMapper {
    /**
     * The language code string is parsed back through Language.Companion.fromString.
     */
    public static final Pair<Language, Boolean> toDomain(PlacementTestLanguageEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "$receiver");
        return TuplesKt.to(Language.Companion.fromString(entity.getLanguageCode()), Boolean.valueOf(entity.isAvailable()));
    }

    public static final List<PlacementTestLanguageEntity> toDb(Map<Language, Boolean> languages) {
        Intrinsics.checkParameterIsNotNull(languages, "$receiver");
        // The list is sized to the map, since each entry yields exactly one row.
        Collection<PlacementTestLanguageEntity> entities = new ArrayList<>(languages.size());
        Iterator<Map.Entry<Language, Boolean>> it = languages.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Language, Boolean> entry = it.next();
            // A null Boolean value in the map would throw a NullPointerException when unboxed
            // here.
            entities.add(new PlacementTestLanguageEntity(entry.getKey().toNormalizedString(), entry.getValue().booleanValue()));
        }
        return (List<PlacementTestLanguageEntity>) entities;
    }
}
