/*
 * Models a grammar tip shown as a table, made of a required title and optional example groups
 * whose entries are translation maps. validate first runs the inherited Exercise checks and then
 * requires the title. The title's translations are checked against every Language value, while
 * each example entry is checked only for the interface language passed in.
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

public class GrammarTipTableExercise extends Exercise {
    private TranslationMap title;
    /**
     * The outer list holds one inner list per example and may be null, in which case validate
     * skips the example checks entirely.
     */
    private List<List<TranslationMap>> examples;

    public GrammarTipTableExercise(String remoteId, String entityId) {
        super(remoteId, entityId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_tip_table;
    }

    public TranslationMap getTitle() {
        return title;
    }

    public void setTitle(TranslationMap title) {
        this.title = title;
    }

    public List<List<TranslationMap>> getExamples() {
        return examples;
    }

    public void setExamples(List<List<TranslationMap>> examples) {
        this.examples = examples;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        if (title == null) {
            throw new ComponentNotValidException(getRemoteId(), "Tip without title");
        }
        // The title must carry translations for all languages, a stricter rule than the one
        // applied to the example entries below.
        validateTranslations(title, Arrays.asList(Language.values()));
        if(examples != null) {
            for (List<TranslationMap> example : examples) {
                for(TranslationMap translation : example){
                    validateTranslations(translation, Collections.singletonList(interfaceLanguage));
                }
            }
        }
    }
}
