/*
 * Speech recognition exercise built from a question entity and a distractor list, both set after
 * construction, with a fixed speech_rec type. Validation runs the base checks first, then requires
 * a question and checks its phrase translations for the interface language only.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Collections;
import java.util.List;

public class SpeechRecognitionExercise extends Exercise {
    /**
     * Distractors are never validated here, so they may stay null.
     */
    private List<Entity> distractors;
    private Entity question;

    public SpeechRecognitionExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.speech_rec;
    }

    public Entity getQuestion() {
        return question;
    }

    public void setQuestion(Entity question) {
        this.question = question;
    }

    public List<Entity> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<Entity> distractors) {
        this.distractors = distractors;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        // Checked before question.getPhrase() so that a missing question gives
        // ComponentNotValidException rather than a NullPointerException.
        if (question == null) {
            throw new ComponentNotValidException(getRemoteId(), "speech rec exercise with no question");
        }
        validateTranslations(question.getPhrase(), Collections.singletonList(interfaceLanguage));
    }
}
