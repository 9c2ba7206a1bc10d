/*
 * Builds a matching exercise from two parallel lists of translation maps, taking at most the first
 * three of each set as left and right entries with course text, interface text and romanization.
 * The answer map is built from index-aligned pairs before both lists are shuffled. The second
 * set's display language decides whether answers are keyed to course text or interface text. The
 * result reuses UIMatchingExercise, but its display languages come from the exercise instead of
 * being fixed.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIMatchingExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.MatchupExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MatchupExerciseUIDomainMapper implements UIExerciseMapper<UIMatchingExercise> {
    private final ExpressionUIDomainMapper expressionUIDomainMapper;

    public MatchupExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        this.expressionUIDomainMapper = expressionUIDomainMapper;
    }

    @Override
    public UIMatchingExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        // The cast throws ClassCastException for any component that is not a MatchupExercise.
        MatchupExercise exercise = (MatchupExercise) component;

        String uiRemoteId = exercise.getRemoteId();
        // The first and second sets are treated as aligned by index, so entry i of one set is the
        // match for entry i of the other.
        List<UIExpression> leftSet = translationMapsToExpressions(
                exercise.getFirstSet(), courseLanguage, interfaceLanguage);
        List<UIExpression> rightSet = translationMapsToExpressionList(
                exercise.getSecondSet(), courseLanguage, interfaceLanguage);
        // Built while both lists still hold their original order; after the shuffles the index
        // pairing would no longer hold.
        HashMap<String, String> answer = buildPhraseMap(leftSet, rightSet,
                exercise.getSecondSetDisplayLanguage());
        Collections.shuffle(leftSet);
        Collections.shuffle(rightSet);
        UIExpression instructions = expressionUIDomainMapper.lowerToUpperLayer(
                exercise.getInstructions(), courseLanguage, interfaceLanguage);
        // The answer and instruction display languages are read from the exercise, so a course can
        // show either set in the course or the interface language.
        UIMatchingExercise uiExercise = new UIMatchingExercise(uiRemoteId, component.getComponentType(),
                leftSet, rightSet, answer, exercise.getSecondSetDisplayLanguage(),
                instructions, exercise.getInstructionsDisplayLanguage());
        return uiExercise;
    }

    /**
     * Example with COURSE: a left entry with course text "a" and romanization "b", paired with a
     * right entry whose course text is "c", adds a to c and b to c. With INTERFACE the values
     * become the right entry's interface text instead. Duplicate keys keep the last value written.
     */
    private HashMap<String, String> buildPhraseMap(List<UIExpression> leftSet,
                                                   List<UIExpression> rightSet,
                                                   DisplayLanguage answerDisplayLanguage) {
        HashMap<String, String> answer = new HashMap<String, String>();
        // The bound is the left list's length capped at three; if the second set yields fewer
        // entries than that, rightSet.get throws IndexOutOfBoundsException.
        for (int i = 0; i < Math.min(leftSet.size(), 3); i++) {
            UIExpression left = leftSet.get(i);
            UIExpression right = rightSet.get(i);
            // A display language other than COURSE or INTERFACE matches no case and adds nothing
            // for that pair.
            switch (answerDisplayLanguage) {
                case COURSE:
                    answer.put(left.getCourseLanguageText(), right.getCourseLanguageText());
                    answer.put(left.getPhoneticText(), right.getCourseLanguageText());
                    break;
                case INTERFACE:
                    answer.put(left.getCourseLanguageText(), right.getInterfaceLanguageText());
                    answer.put(left.getPhoneticText(), right.getInterfaceLanguageText());
                    break;
            }
        }
        return answer;
    }

    /**
     * Reads at most three maps: a set of five yields three expressions, and an empty set yields an
     * empty list.
     */
    private List<UIExpression> translationMapsToExpressions(
            List<TranslationMap> translationMaps, Language courseLanguage, Language interfaceLanguage) {
        List<UIExpression> expressions = new ArrayList<UIExpression>();
        // Romanization stands in the phonetic slot of UIExpression, so buildPhraseMap uses it as
        // the second answer key.
        for (int i = 0; i < Math.min(translationMaps.size(), 3); i++) {
            TranslationMap translationMap = translationMaps.get(i);
            expressions.add(new UIExpression(translationMap.getText(courseLanguage),
                    translationMap.getText(interfaceLanguage),
                    translationMap.getRomanization(courseLanguage)));
        }
        return expressions;
    }

    /**
     * Performs the same conversion as translationMapsToExpressions into its own list, so the two
     * shuffles in map stay independent; at most three entries are added whatever the set size.
     */
    private List<UIExpression> translationMapsToExpressionList(List<TranslationMap> translationMaps,
                                                               Language courseLanguage,
                                                               Language interfaceLanguage) {
        List<UIExpression> results = new ArrayList<>(translationMaps.size());
        for (int i = 0; i < Math.min(translationMaps.size(), 3); i++) {
            final TranslationMap translationMap = translationMaps.get(i);
            final UIExpression uiExpression = new UIExpression(
                    translationMap.getText(courseLanguage),
                    translationMap.getText(interfaceLanguage),
                    translationMap.getRomanization(courseLanguage));
            results.add(uiExpression);
        }
        return results;
    }
}
