/*
 * Turns a dialogue fill-the-gaps component into UIDialogFillGapsExercise. The instructions and the
 * introduction texts each go through ExpressionUIDomainMapper. Each script line becomes a
 * UIDialogueScript holding the speaker's name, the line text, the line audio in the course
 * language and the speaker's image. The name and text expressions each pair the course-language
 * text with its interface-language translation and its course-language romanization.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueFillGapsExercise;
import com.pelbeza.android.common.course.model.DialogueLine;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is declared as a mapper of UIExercise, while map returns the narrower
 * UIDialogFillGapsExercise, which Java accepts as a covariant return.
 */
public class DialogueFillGapsUIDomainMapper implements UIExerciseMapper<UIExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public DialogueFillGapsUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIDialogFillGapsExercise map(Component component, Language courseLanguage,
            Language interfaceLanguage) {
        String id = component.getRemoteId();
        // The cast fails unless the component is a DialogueFillGapsExercise.
        DialogueFillGapsExercise gapsExercise = toExercise(component);
        UIExpression uiExpressionInstructions = expressionMapper
                .lowerToUpperLayer(gapsExercise.getInstructions(), courseLanguage, interfaceLanguage);

        // The introduction texts go through the same expression mapper as the instructions, so
        // both carry the same pairing of course and interface language.
        UIExpression uiExpressionIntro = expressionMapper
                .lowerToUpperLayer(gapsExercise.getIntroductionTexts(), courseLanguage,
                        interfaceLanguage);

        List<UIDialogueScript> scriptLines = createDialogueScriptLines(courseLanguage,
                interfaceLanguage, gapsExercise);

        return new UIDialogFillGapsExercise(id, component.getComponentType(),
                uiExpressionInstructions, scriptLines, uiExpressionIntro);
    }

    private List<UIDialogueScript> createDialogueScriptLines(Language courseLanguage,
            Language interfaceLanguage, DialogueFillGapsExercise oldGapsExercise) {
        // The output keeps the script order one to one, and an empty script gives an empty list.
        List<UIDialogueScript> uiScripts = new ArrayList<>();
        for (DialogueLine scriptLine : oldGapsExercise.getScript()) {
            UIExpression nameExpression = createNameExpression(courseLanguage, interfaceLanguage,
                    scriptLine);
            UIExpression textExpression = createTextExpression(courseLanguage, interfaceLanguage,
                    scriptLine);
            // Audio is taken only in the course language; no interface-language audio is read.
            String lineAudioUrl = scriptLine.getText().getAudio(courseLanguage);
            uiScripts.add(
                    new UIDialogueScript(nameExpression, textExpression, lineAudioUrl, getSpeakerImage(scriptLine)));
        }
        return uiScripts;
    }

    private String getSpeakerImage(DialogueLine scriptLine) {
        return scriptLine.getCharacter().getImage();
    }

    private UIExpression createTextExpression(Language courseLanguage, Language interfaceLanguage,
            DialogueLine line) {
        // The text in the course language becomes the main text, the same line in the interface
        // language becomes its translation, and the romanization is taken in the course language.
        String scriptText = line.getText().getText(courseLanguage);
        String scriptTranslation = line.getText().getText(interfaceLanguage);
        String scriptTextPhonetics = line.getText().getRomanization(courseLanguage);
        return new UIExpression(scriptText, scriptTranslation, scriptTextPhonetics);
    }

    private UIExpression createNameExpression(Language courseLanguage, Language interfaceLanguage,
            DialogueLine line) {
        // Built the same way as the text expression, but from the speaker's name instead of the
        // spoken line.
        String nameText = line.getCharacter().getName().getText(courseLanguage);
        String nameTranslation = line.getCharacter().getName().getText(interfaceLanguage);
        String namePhonetics = line.getCharacter().getName().getRomanization(courseLanguage);
        return new UIExpression(nameText, nameTranslation, namePhonetics);
    }

    private DialogueFillGapsExercise toExercise(Component component) {
        return (DialogueFillGapsExercise) component;
    }
}
