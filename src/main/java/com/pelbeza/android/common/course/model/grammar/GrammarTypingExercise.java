/*
 * Describes a typing exercise built around a sentence Entity with an optional hint; the caller
 * supplies the component type directly. getExerciseBaseEntity returns the sentence, so code that
 * asks this Exercise for its base entity gets it. validate runs the Exercise checks and validates
 * a present hint against every Language. It then requires the sentence and checks it only for the
 * interface language.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Arrays;
import java.util.Collections;

public class GrammarTypingExercise extends Exercise {
    private static final String TAG = "GrammarTypingExercise";
    private TranslationMap hint;
    private final ComponentType componentType;
    private Entity sentence;

    public GrammarTypingExercise(String remoteId, String entityId, ComponentType componentType) {
        super(remoteId, entityId);
        this.componentType = componentType;
    }

    /**
     * Exposes the sentence as the base entity; it is null until setSentence is called.
     */
    @Override
    public Entity getExerciseBaseEntity() {
        return sentence;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public TranslationMap getHint() {
        return hint;
    }

    public void setHint(TranslationMap hint) {
        this.hint = hint;
    }

    public Entity getSentence() {
        return sentence;
    }

    public void setSentence(Entity sentence) {
        this.sentence = sentence;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        // The hint is optional, so only a non-null hint must carry translations for all languages.
        if (hint != null) {
            validateTranslations(hint, Arrays.asList(Language.values()));
        }
        // The sentence is mandatory, unlike the hint, and a missing one fails validation with its
        // own message.
        if (sentence == null) {
            throw new ComponentNotValidException(getRemoteId(), "Sentence is null");
        }
        validateEntity(sentence, Collections.singletonList(interfaceLanguage));
    }
}
