/*
 * Holds a true/false grammar question: an Entity question, an optional title and the expected
 * boolean answer. The component type is parsed at construction from an API string. validate runs
 * the Exercise checks, then requires the question and validates it for the interface language
 * only; title and answer get no checks here.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Collections;

public class GrammarTrueFalseExercise extends Exercise {
    private Entity question;
    private TranslationMap title;
    /**
     * Stays false until setAnswer is called.
     */
    private boolean answer;
    /**
     * Taken from the API string, so one class reports whichever type the payload names.
     */
    private final ComponentType componentType;

    public GrammarTrueFalseExercise(String remoteId,
                                    String entityId,
                                    String componentType) {
        super(remoteId, entityId);
        // Converted once here, so getComponentType returns the stored value without parsing again.
        this.componentType = ComponentType.fromApiValue(componentType);
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public Entity getQuestion() {
        return question;
    }

    public void setQuestion(Entity question) {
        this.question = question;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public TranslationMap getTitle() {
        return title;
    }

    public void setTitle(TranslationMap title) {
        this.title = title;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        if (question == null) {
            throw new ComponentNotValidException(getRemoteId(), "Question for true false exercise is null");
        }
        // Only the interface language is required on the question, not every Language value.
        validateEntity(question, Collections.singletonList(interfaceLanguage));
    }
}
