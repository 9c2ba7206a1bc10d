/*
 * Dispatches an API component to the mapper for its activity kind, chosen by the ComponentType the
 * caller passes in, and returns the resulting domain Component. The ten per-kind mappers are
 * injected once through the constructor and held in final fields, so one instance can be reused
 * for many components. The apiComponent itself is not inspected to pick the mapper, so the caller
 * must supply the matching type, and a type with no matching case gives null instead of an
 * exception.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.activity.DialoguePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarFormPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarMeaningPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.GrammarPracticePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.InteractivePracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.PlacementTestPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReadingPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReviewPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.ReviewVocabularyPracticeApiDomainMapper;
import com.pelbeza.android.api.course.mapper.activity.VocabularyPracticeApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;

public final class ActivityApiDomainMapper {

    /**
     * Each field pairs with exactly one switch case in map; supporting a new component kind needs
     * a new field, constructor parameter and case together.
     */
    private final VocabularyPracticeApiDomainMapper vocabularyMapper;
    private final DialoguePracticeApiDomainMapper dialogueMapper;
    private final ReviewPracticeApiDomainMapper reviewMapper;
    private final PlacementTestPracticeApiDomainMapper placementTestMapper;
    private final ReviewVocabularyPracticeApiDomainMapper reviewVocabularyMapper;
    private final GrammarMeaningPracticeApiDomainMapper grammarMeaningMapper;
    private final GrammarFormPracticeApiDomainMapper grammarFormMapper;
    private final GrammarPracticePracticeApiDomainMapper grammarPracticeMapper;
    private final ReadingPracticeApiDomainMapper readingMapper;
    private final InteractivePracticeApiDomainMapper interactiveMapper;

    /**
     * Every parameter has a distinct type, so a caller that passes them out of order fails to
     * compile rather than wiring the wrong mapper.
     */
    public ActivityApiDomainMapper(VocabularyPracticeApiDomainMapper vocabularyActivityMapper,
            DialoguePracticeApiDomainMapper dialogueActivityMapper,
            ReviewPracticeApiDomainMapper reviewActivityMapper,
            PlacementTestPracticeApiDomainMapper placementTestActivityMapper,
            ReviewVocabularyPracticeApiDomainMapper reviewVocabularyActivityMapper,
            GrammarMeaningPracticeApiDomainMapper grammarMeaningActivityMapper,
            GrammarFormPracticeApiDomainMapper grammarFormActivityMapper,
            GrammarPracticePracticeApiDomainMapper grammarPracticeActivityMapper,
            ReadingPracticeApiDomainMapper readingActivityMapper,
            InteractivePracticeApiDomainMapper interactiveActivityMapper) {
        vocabularyMapper = vocabularyActivityMapper;
        dialogueMapper = dialogueActivityMapper;
        reviewMapper = reviewActivityMapper;
        placementTestMapper = placementTestActivityMapper;
        reviewVocabularyMapper = reviewVocabularyActivityMapper;
        grammarMeaningMapper = grammarMeaningActivityMapper;
        grammarFormMapper = grammarFormActivityMapper;
        grammarPracticeMapper = grammarPracticeActivityMapper;
        readingMapper = readingActivityMapper;
        interactiveMapper = interactiveActivityMapper;
    }

    /**
     * Example: grammar_develop goes to grammarFormMapper and grammar_discover to
     * grammarMeaningMapper, so the case names do not line up one to one with the mapper names.
     * Each mapper's result is cast to Component, which throws ClassCastException if a mapper
     * returns a type that does not extend it.
     */
    public final Component map(ApiComponent apiComponent,
            ComponentType componentType) {
        Component component;
        // A null componentType makes the enum switch throw NullPointerException before any case is
        // tried.
        switch (componentType) {
            case dialogue:
                component =
                        (Component) dialogueMapper.lowerToUpperLayer(apiComponent);
                break;
            case reading:
                component =
                        (Component) readingMapper.lowerToUpperLayer(apiComponent);
                break;
            // For vocabulary_practice the content must be an ApiPracticeContent, which
            // VocabularyPracticeApiDomainMapper stores as JSON text.
            case vocabulary_practice:
                component =
                        (Component) vocabularyMapper.lowerToUpperLayer(apiComponent);
                break;
            case review:
                component =
                        (Component) reviewMapper.lowerToUpperLayer(apiComponent);
                break;
            case review_my_vocab:
                component =
                        (Component) reviewVocabularyMapper.lowerToUpperLayer(apiComponent);
                break;
            // placementTest is the only camel-case label here; each case label must match its enum
            // constant exactly.
            case placementTest:
                component =
                        (Component) placementTestMapper.lowerToUpperLayer(apiComponent);
                break;
            case grammar_discover:
                component =
                        (Component) grammarMeaningMapper.lowerToUpperLayer(apiComponent);
                break;
            case grammar_develop:
                component =
                        (Component) grammarFormMapper.lowerToUpperLayer(apiComponent);
                break;
            case grammar_practice:
                component =
                        (Component) grammarPracticeMapper.lowerToUpperLayer(apiComponent);
                break;
            case interactive_practice:
                component =
                        (Component) interactiveMapper.lowerToUpperLayer(apiComponent);
                break;
            // Every ComponentType not listed above lands here and yields null, so callers must
            // check the result before using it.
            default:
                component = null;
                break;
        }
        return component;
    }
}
