/*
 * Grammar tip exercise holding translated tip text and optional translated examples. Validation
 * runs the base checks, then requires tip text and checks it for every Language value. Each
 * example is checked only for the interface language.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GrammarTipExercise extends Exercise {

    private TranslationMap tipText;
    private List<TranslationMap> examples;

    public GrammarTipExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_tip;
    }

    public TranslationMap getTipText() {
        return tipText;
    }

    /**
     * This is the only setter for tipText, even though its getter is getTipText.
     */
    public void setText(TranslationMap tipText) {
        this.tipText = tipText;
    }

    public List<TranslationMap> getExamples() {
        return examples;
    }

    public void setExamples(List<TranslationMap> examples) {
        this.examples = examples;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        if (tipText == null) {
            throw new ComponentNotValidException(getRemoteId(), "Tip text null");
        } else {
            validateTranslations(tipText, Arrays.asList(Language.values()));
            // Null examples are skipped, and an empty list passes as well, so a tip needs no
            // examples.
            if (examples != null) {
                for (TranslationMap map : examples) {
                    validateTranslations(map, Collections.singletonList(interfaceLanguage));
                }
            }
        }
    }
}
