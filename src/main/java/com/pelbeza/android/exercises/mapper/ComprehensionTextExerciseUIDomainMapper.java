/*
 * Turns a comprehension text component into its UI model for a course language and an interface
 * language. The image, audio and phrase text come from the exercise's base entity, the title and
 * source are read in the course language, and the instructions go through ExpressionUIDomainMapper
 * with both languages. The template name becomes a template value through toTemplateEnum, which
 * falls back to the course template.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComprehensionTextExercise;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.exercises.model.UIComprehensionTextExercise;

public final class ComprehensionTextExerciseUIDomainMapper implements UIExerciseMapper<UIComprehensionTextExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public ComprehensionTextExerciseUIDomainMapper(
            ExpressionUIDomainMapper mExpressionUiDomainMapper) {
        expressionMapper = mExpressionUiDomainMapper;
    }

    @Override
    public UIComprehensionTextExercise map(Component exercise, Language courseLanguage,
            Language interfaceLanguage) {
        // The component must be a ComprehensionTextExercise, or the cast throws
        // ClassCastException.
        ComprehensionTextExercise comprehensionTextExercise = (ComprehensionTextExercise) exercise;

        Entity entity = comprehensionTextExercise.getExerciseBaseEntity();

        String imageUrl = entity.getImageUrl();
        String audioUrl = entity.getPhraseAudioUrl(courseLanguage);

        String text = entity.getPhraseText(courseLanguage);
        TranslationMap title = comprehensionTextExercise.getTitle();
        // A missing title or content provider gives null text instead of failing. Both are read in
        // the course language only.
        String titleText = title != null ? title.getText(courseLanguage) : null;
        TranslationMap source = comprehensionTextExercise.getContentProvider();
        String sourceText = source == null ? null : source.getText(courseLanguage);
        // Only the instructions use the interface language; every other text field here is taken
        // in the course language.
        UIExpression uiExpression = expressionMapper.lowerToUpperLayer(comprehensionTextExercise.getInstructions(),
                courseLanguage, interfaceLanguage);
        String exerciseRemoteId = comprehensionTextExercise.getRemoteId();
        return new UIComprehensionTextExercise(exerciseRemoteId, exercise.getComponentType(),
                imageUrl, audioUrl,
                ComprehensionTextExerciseUIDomainMapperKt.toTemplateEnum(comprehensionTextExercise
                        .getTemplate()),
                sourceText, titleText, text, uiExpression);
    }
}
