/*
 * Turns a nullable TranslationMap into a UIExpression of three strings: the text in the first
 * given language, the text in the second, and the romanization in the first. A null map, or one
 * whose id is null or blank, yields three empty strings without reading any text.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.TranslationMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExpressionUIDomainMapper {
    public final UIExpression lowerToUpperLayer(TranslationMap translationMap, Language courseLanguage, Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        if (translationMap == null) {
            return new UIExpression("", "", "");
        }
        boolean isIdMissing;
        String id = translationMap.getId();
        // StringsKt.isBlank also counts a whitespace-only id as blank, so an id made only of
        // spaces yields the empty expression too.
        if (id == null || StringsKt.isBlank(id)) {
            isIdMissing = true;
        } else {
            isIdMissing = false;
        }
        if (isIdMissing) {
            return new UIExpression("", "", "");
        }
        return new UIExpression(translationMap.getText(courseLanguage), translationMap.getText(interfaceLanguage), translationMap.getRomanization(courseLanguage));
    }
}
