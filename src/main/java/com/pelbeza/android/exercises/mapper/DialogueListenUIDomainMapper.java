/*
 * Converts a course component holding a dialogue-listen exercise into its UI model, using
 * firstLanguage for text, romanization and audio and secondLanguage for translations. map()
 * converts the instructions and introduction through ExpressionUIDomainMapper, then walks the
 * script one line at a time. For each line it builds a speaker-name expression, a dialogue-text
 * expression, an audio URL and a character image, and collects them in script order. Line text and
 * audio are looked up through TranslationMapUIDomainMapper, while speaker names are read straight
 * from the character's own translation map.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueListenExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueLine;
import com.pelbeza.android.common.course.model.DialogueListenExercise;

import java.util.ArrayList;
import java.util.List;

public class DialogueListenUIDomainMapper implements UIExerciseMapper<UIDialogueListenExercise> {
    private final TranslationMapUIDomainMapper translationMapMapper;
    private final ExpressionUIDomainMapper expressionMapper;

    public DialogueListenUIDomainMapper(TranslationMapUIDomainMapper translationMapMapper, ExpressionUIDomainMapper expressionMapper) {
        this.translationMapMapper = translationMapMapper;
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIDialogueListenExercise map(Component component, Language firstLanguage, Language secondLanguage) {
        String remoteId = component.getRemoteId();
        // The cast throws ClassCastException for any other component type, so only dialogue-listen
        // components may be routed to this mapper.
        DialogueListenExercise exercise = (DialogueListenExercise) component;
        UIExpression instructions = this.expressionMapper.lowerToUpperLayer(exercise.getInstructions(), firstLanguage, secondLanguage);
        UIExpression introductionText = this.expressionMapper.lowerToUpperLayer(exercise.getIntroductionTexts(), firstLanguage, secondLanguage);
        List<UIDialogueScript> dialogue = new ArrayList<>();
        // The output keeps script order, and an empty script yields an empty dialogue list rather
        // than null.
        for (DialogueLine script : exercise.getScript()) {
            UIExpression dialogueExpression1 = buildCharacterNameExpression(firstLanguage, secondLanguage, script);
            UIExpression dialogueExpression2 = buildDialogueTextExpression(firstLanguage, secondLanguage, script);
            // Audio is looked up only for firstLanguage, so a line carries a single audio URL
            // whatever the second language is.
            String audioUrl = this.translationMapMapper.getAudio(script.getText(), firstLanguage);
            String characterImage = getCharacterImage(script);
            dialogue.add(new UIDialogueScript(dialogueExpression1, dialogueExpression2, audioUrl, characterImage));
        }
        return new UIDialogueListenExercise(remoteId, component.getComponentType(), instructions, dialogue, introductionText);
    }

    private String getCharacterImage(DialogueLine script) {
        return script.getCharacter().getImage();
    }

    /**
     * Text and translation come from the same TranslationMap read in the two languages, and
     * romanization comes only from firstLanguage. All three are passed through
     * StringsUtils.removeBBCode before they go into the UIExpression.
     */
    private UIExpression buildDialogueTextExpression(Language firstLanguage, Language secondLanguage, DialogueLine script) {
        String text = StringsUtils.removeBBCode(this.translationMapMapper.getText(script.getText(), firstLanguage));
        String translation = StringsUtils.removeBBCode(this.translationMapMapper.getText(script.getText(), secondLanguage));
        String romanization = StringsUtils.removeBBCode(this.translationMapMapper.getRomanization(script.getText(), firstLanguage));
        return new UIExpression(text, translation, romanization);
    }

    /**
     * Unlike the dialogue text, speaker names are read directly from the character's name map and
     * are not passed through removeBBCode.
     */
    private UIExpression buildCharacterNameExpression(Language firstLanguage, Language secondLanguage, DialogueLine script) {
        String text = script.getCharacter().getName().getText(firstLanguage);
        String translation = script.getCharacter().getName().getText(secondLanguage);
        String romanization = script.getCharacter().getName().getRomanization(firstLanguage);
        return new UIExpression(text, translation, romanization);
    }
}
