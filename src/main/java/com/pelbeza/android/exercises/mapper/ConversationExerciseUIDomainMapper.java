/*
 * Converts a conversation exercise component into UIConversationExercise for a course language and
 * an interface language. It keeps the remote id, maps the instructions through
 * ExpressionUIDomainMapper, takes the URLs of at most three media items, reads the hint in the
 * course language, and adds a word count that depends on the language.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIConversationExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ConversationExercise;
import com.pelbeza.android.common.course.model.Media;

import java.util.ArrayList;
import java.util.List;

public class ConversationExerciseUIDomainMapper implements UIExerciseMapper<UIConversationExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public ConversationExerciseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIConversationExercise map(Component component, Language language,
            Language interfaceLanguage) {

        ConversationExercise conversationExercise = toConversationExercise(component);

        String id = conversationExercise.getRemoteId();
        UIExpression uiExpression = expressionMapper
                .lowerToUpperLayer(conversationExercise.getInstructions(), language, interfaceLanguage);

        List<String> mediaAudios = new ArrayList<>();
        List<Media> medias = conversationExercise.getMedias();

        int maxDisplayedAudios = 3;
        // Example: five media items give the first three URLs in order, one item gives a single
        // URL, and an empty list gives none.
        int totalSize = Math.min(medias.size(), maxDisplayedAudios);
        for (int i = 0; i < totalSize; i++) {
            mediaAudios.add(medias.get(i).getUrl());
        }
        String hint = conversationExercise.getHint(language);
        return new UIConversationExercise(id, component.getComponentType(), uiExpression,
                mediaAudios, hint, getWordCountForLanguage(conversationExercise, language));
    }

    private int getWordCountForLanguage(ConversationExercise conversationExercise,
            Language language) {
        // ja and zh courses always get a word count of 0, whatever count the exercise stores.
        if (language == Language.ja || language == Language.zh) {
            return 0;
        } else {
            return conversationExercise.getWordCount();
        }
    }

    private ConversationExercise toConversationExercise(Component component) {
        // The caller must pass a ConversationExercise, since any other component fails the cast.
        return (ConversationExercise) component;
    }
}
