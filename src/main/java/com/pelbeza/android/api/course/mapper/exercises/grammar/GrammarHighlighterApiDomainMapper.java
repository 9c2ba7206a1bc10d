/*
 * Turns an API component with highlighter content into a GrammarHighlighterExercise; the reverse
 * direction throws. Only TranslationMapApiDomainMapper and GsonParser are needed, because nothing
 * here maps entities. The instructions and each sentence are resolved as translation ids against
 * the component's translation map.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarHighlighterExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarHighlighterApiDomainMapper {
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;
    private final GsonParser gsonParser;

    /**
     * Casts and delegates to the ApiComponent overload; other argument types fail with
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object apiComponent) {
        return lowerToUpperLayer((ApiComponent) apiComponent);
    }

    public Object upperToLowerLayer(Object domain) {
        return upperToLowerLayer((GrammarHighlighterExercise) domain);
    }

    public GrammarHighlighterApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
        this.gsonParser = gsonParser;
    }

    /**
     * Not implemented; every call throws UnsupportedOperationException.
     */
    public ApiComponent upperToLowerLayer(final GrammarHighlighterExercise domain) {
        throw new UnsupportedOperationException();
    }

    public GrammarHighlighterExercise lowerToUpperLayer(final ApiComponent apiComponent) {
        GrammarHighlighterExercise component = new GrammarHighlighterExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        component.setContentOriginalJson(gsonParser.toJson(content));
        // Instructions come from getText, not getInstructionsId as in the other grammar mappers,
        // and are resolved as a translation id.
        component.setInstructions(translationMapApiDomainMapper.lowerToUpperLayer(content.getText(), apiComponent.getTranslationMap()));

        // Sentence ids map one-to-one, in order, to translation maps, and the list is sized up
        // front to the id count. A null id list would fail at size().
        List<String> sentences = content.getSentences();
        List<TranslationMap> translations = new ArrayList<>(sentences.size());
        for (String sentenceId : sentences) {
            TranslationMap translationMap = translationMapApiDomainMapper.lowerToUpperLayer(sentenceId, apiComponent.getTranslationMap());
            translations.add(translationMap);
        }
        component.setSentenceList(translations);
        return component;
    }
}
