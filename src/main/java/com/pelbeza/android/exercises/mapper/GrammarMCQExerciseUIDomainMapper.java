/*
 * Converts a grammar multiple-choice component into its UI model. Two flags on the exercise steer
 * the language choices. One decides whether the solution and distractor phrases are read in the
 * course or interface language. The other, read separately in getCorrectLanguage, picks the
 * DisplayLanguage value passed as the last constructor argument. The audio URL is always taken in
 * the course language, and the injected expression mapper turns the instructions into a UI
 * expression.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarMCQExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;

import java.util.ArrayList;

public class GrammarMCQExerciseUIDomainMapper implements UIExerciseMapper<UIGrammarMCQExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarMCQExerciseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarMCQExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        GrammarMCQExercise mcqExercise = (GrammarMCQExercise) component;
        String solution = getSolutionText(courseLanguage, interfaceLanguage, mcqExercise);
        ArrayList<String> distractors = extractDistractorTexts(courseLanguage, interfaceLanguage, mcqExercise);
        UIExpression instructions = expressionMapper.lowerToUpperLayer(mcqExercise.getInstructions(), courseLanguage, interfaceLanguage);
        return new UIGrammarMCQExercise(component.getRemoteId(), component.getComponentType(), solution, distractors,
                mcqExercise.getSolutionImageUrl(), mcqExercise.getSolutionPhraseAudioUrl(courseLanguage), instructions,
                getCorrectLanguage(mcqExercise));
    }

    private String getSolutionText(Language courseLanguage, Language interfaceLanguage, GrammarMCQExercise mcqExercise) {
        // Example: with the answers flag false, course language Spanish and interface language
        // English, the solution text is read in English.
        Language solutionLanguage = (mcqExercise.shouldDisplayAnswersInCourseLanguage()) ? courseLanguage : interfaceLanguage;
        Entity solutionEntity = mcqExercise.getSolutionEntity();
        return solutionEntity.getPhraseText(solutionLanguage);
    }

    private ArrayList<String> extractDistractorTexts(Language courseLanguage, Language interfaceLanguage, GrammarMCQExercise mcqExercise) {
        // Uses the same flag as getSolutionText, so the correct answer and the distractors are
        // always read in one language. Changing one rule without the other would mix languages
        // among the options.
        Language distractorLanguage = mcqExercise.shouldDisplayAnswersInCourseLanguage() ? courseLanguage : interfaceLanguage;

        ArrayList<String> distractors = new ArrayList<>();
        for (Entity distractor : mcqExercise.getDistractorsEntityList()) {
            distractors.add(distractor.getPhraseText(distractorLanguage));
        }
        return distractors;
    }

    private DisplayLanguage getCorrectLanguage(GrammarMCQExercise multipleChoiceExercise) {
        // Driven by the instructions flag, not the answers flag, so this value can differ from the
        // language of the answer texts.
        return multipleChoiceExercise.shouldDisplayInstructionsInCourseLanguage() ?
                DisplayLanguage.COURSE :
                DisplayLanguage.INTERFACE;
    }
}
