/*
 * Builds a GrammarTipExercise from an API-layer ApiComponent. lowerToUpperLayer resolves the
 * content's text, each of its examples and its instructions id through
 * TranslationMapApiDomainMapper, using the component's translation map. It then stores the content
 * as JSON via GsonParser.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTipExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarTipApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapper;
    private final GsonParser gsonParser;

    public GrammarTipApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper,
            GsonParser gsonParser) {
        translationMapper = translationMapApiDomainMapper;
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(Component component) {

        throw new UnsupportedOperationException();
    }


    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarTipExercise component = new GrammarTipExercise(apiComponent.getRemoteParentId(),
                apiComponent.getRemoteId());
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The content's text value is passed to the translation mapper as a key, the same way the
        // instructions id is below.
        TranslationMap translation = translationMapper
                .lowerToUpperLayer(content.getText(), apiComponent.getTranslationMap());

        // Starts empty so the exercise always gets a non-null list. Null examples give an empty
        // list, while examples x and y give two TranslationMaps in that order.
        List<TranslationMap> examples = new ArrayList<>();
        if (content.getExamples() != null) {
            // The unchecked cast assumes a flat list of strings here, unlike the nested rows the
            // table mapper expects.
            for (String example : (List<String>) content.getExamples()) {
                examples.add(
                        translationMapper.lowerToUpperLayer(example, apiComponent.getTranslationMap()));
            }
        }

        TranslationMap instructions = translationMapper
                .lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

        component.setInstructions(instructions);
        component.setText(translation);
        component.setExamples(examples);
        component.setContentOriginalJson(gsonParser.toJson(content));
        return component;
    }

}
