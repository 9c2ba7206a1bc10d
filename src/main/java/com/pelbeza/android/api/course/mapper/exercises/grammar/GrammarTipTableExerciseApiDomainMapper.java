/*
 * Builds a GrammarTipTableExercise from an API-layer ApiComponent. lowerToUpperLayer resolves the
 * title and instructions ids through TranslationMapApiDomainMapper. It uses buildExamples to turn
 * the content's examples, a list of rows of translation ids, into a matching table of
 * TranslationMaps. It then stores the content as JSON via GsonParser. Every lookup uses the
 * component's own translation map.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTipTableExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarTipTableExerciseApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapper;
    private final GsonParser gsonParser;

    public GrammarTipTableExerciseApiDomainMapper(
            TranslationMapApiDomainMapper translationMapApiDomainMapper,
            GsonParser gsonParser) {
        this.translationMapper = translationMapApiDomainMapper;
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(GrammarTipTableExercise exercise) {

        throw new UnsupportedOperationException();
    }


    public GrammarTipTableExercise lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarTipTableExercise component = new GrammarTipTableExercise(
                apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The content's text value becomes the exercise title, not a separate text field.
        TranslationMap text = translationMapper
                .lowerToUpperLayer(content.getText(), apiComponent.getTranslationMap());
        component.setTitle(text);

        // Guards buildExamples, which iterates the examples without a null check. Null examples
        // give an empty table rather than null.
        if (content.getExamples() == null) {
            component.setExamples(new ArrayList<List<TranslationMap>>());
        } else {
            List<List<TranslationMap>> examples = buildExamples(apiComponent);
            component.setExamples(examples);
        }

        TranslationMap instructions = translationMapper
                .lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

        component.setInstructions(instructions);

        component.setContentOriginalJson(gsonParser.toJson(content));

        return component;
    }

    /**
     * Keeps the row and column shape: examples [[a, b], [c]] give two rows holding two and one
     * TranslationMaps, in the same order.
     */
    private List<List<TranslationMap>> buildExamples(ApiComponent apiComponent) {
        ApiExerciseContent content;
        List<List<TranslationMap>> translationMapExamples = new ArrayList<>();
        // Re-reads the content from the component, so the caller's null check on examples applies
        // to the same object.
        content = (ApiExerciseContent) apiComponent.getContent();
        // The unchecked cast assumes nested string lists here, unlike the flat list the tip mapper
        // reads.
        List<List<String>> lists = (List<List<String>>) content.getExamples();
        for (List<String> examples : lists) {
            List<TranslationMap> list = new ArrayList<>();
            for (String keyExample : examples) {
                TranslationMap translationId = translationMapper
                        .lowerToUpperLayer(keyExample, apiComponent.getTranslationMap());
                list.add(translationId);
            }

            translationMapExamples.add(list);
        }
        return translationMapExamples;
    }
}
