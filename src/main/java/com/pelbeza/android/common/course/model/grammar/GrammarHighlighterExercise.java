/*
 * Highlighter exercise with the fixed type grammar_highlighter, holding translated sentences set
 * after construction. Validation runs the base checks, rejects a null or empty list, then
 * validates each sentence's translations for the interface language only.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Collections;
import java.util.List;

public class GrammarHighlighterExercise extends Exercise {
    private List<TranslationMap> sentenceList;

    public GrammarHighlighterExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_highlighter;
    }

    public List<TranslationMap> getSentenceList() {
        return sentenceList;
    }

    public void setSentenceList(List<TranslationMap> sentenceList) {
        this.sentenceList = sentenceList;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);

        // The null test comes first so that size() is never called on null.
        if (sentenceList == null || sentenceList.size() == 0) {
            throw new ComponentNotValidException(getRemoteId(), "No sentence for highlighter exercise");
        } else {
            for (TranslationMap translationMap : sentenceList) {
                // The first sentence that fails throws and ends the loop, so later sentences are
                // not checked.
                validateTranslations(translationMap, Collections.singletonList(interfaceLanguage));
            }
        }
    }
}
