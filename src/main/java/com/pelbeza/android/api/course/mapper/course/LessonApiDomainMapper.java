/*
 * Converts one API lesson component into a domain Lesson. The component content is treated as
 * lesson content. Its title and description translation ids are resolved through the translation
 * mapper against the component's translation map, and the lesson content is also serialized back
 * to JSON and stored on the result.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiLessonContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.TranslationMap;

public class LessonApiDomainMapper {
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    public LessonApiDomainMapper(TranslationMapApiDomainMapper translationMapper, GsonParser gsonParser) {
        this.translationMapper = translationMapper;
        this.gsonParser = gsonParser;
    }

    public Lesson map(ApiComponent component) {
        // The cast is unconditional. A component whose content is not ApiLessonContent throws
        // ClassCastException here, before any title or description lookup.
        ApiLessonContent lessonComponent = (ApiLessonContent) component.getContent();
        Lesson lesson = new Lesson(component.getRemoteParentId(), component.getRemoteId(), mapTitle(component), mapDescription(component), extractImageUrl(lessonComponent), ComponentType.fromApiValue(component.getComponentType()), lessonComponent.getBucketId());
        // Keeps the lesson content as JSON alongside the mapped fields. It is set after
        // construction, so the Lesson constructor never sees this value.
        lesson.setContentOriginalJson(this.gsonParser.toJson(lessonComponent));
        return lesson;
    }

    private String extractImageUrl(ApiLessonContent lessonComponent) {
        return lessonComponent.getImageUrl();
    }

    private TranslationMap mapTitle(ApiComponent component) {
        return this.translationMapper.lowerToUpperLayer(((ApiLessonContent) component.getContent()).getTitleTranslationId(), component.getTranslationMap());
    }

    private TranslationMap mapDescription(ApiComponent component) {
        return this.translationMapper.lowerToUpperLayer(((ApiLessonContent) component.getContent()).getDescriptionTranslationId(), component.getTranslationMap());
    }
}
