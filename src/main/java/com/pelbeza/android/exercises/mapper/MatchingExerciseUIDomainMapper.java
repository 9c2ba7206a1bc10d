/*
 * Builds a three-pair matching exercise from a component's entities. The first three entities are
 * converted twice, into a left list and a right list, and each entry holds course text, interface
 * text and phonetics. The answer map pairs each left entry with its right counterpart by index
 * before either list is shuffled, so it keeps the correct pairing after positions change. Answers
 * and instructions are always shown in the interface language, and the instructions are mapped
 * through the expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIMatchingExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.MatchingExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MatchingExerciseUIDomainMapper implements UIExerciseMapper<UIMatchingExercise> {

    private final ExpressionUIDomainMapper expressionUIDomainMapper;

    public MatchingExerciseUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        this.expressionUIDomainMapper = expressionUIDomainMapper;
    }

    @Override
    public UIMatchingExercise map(Component component,
                                  Language courseLanguage,
                                  Language interfaceLanguage) {
        // The cast throws ClassCastException for any component that is not a MatchingExercise.
        MatchingExercise exercise = (MatchingExercise) component;

        String uiRemoteId = component.getRemoteId();
        List<Entity> entities = component.getEntities();
        // Everything after this works only on these three entities; any further entities in the
        // component are dropped.
        List<Entity> firstThreeEntities = firstEntities(entities, 3);
        List<UIExpression> leftSet = toExpressions(firstThreeEntities, courseLanguage, interfaceLanguage);
        List<UIExpression> rightSet = toExpressionList(firstThreeEntities, courseLanguage, interfaceLanguage);
        // Must run before the shuffles below, because it pairs index i of leftSet with index i of
        // rightSet, which only line up while both lists are still in entity order.
        HashMap<String, String> answer = buildPhraseMap(leftSet, rightSet, DisplayLanguage.INTERFACE);
        Collections.shuffle(leftSet);
        Collections.shuffle(rightSet);
        UIExpression instructions = expressionUIDomainMapper.lowerToUpperLayer(
                exercise.getInstructions(), courseLanguage, interfaceLanguage);
        UIMatchingExercise uiExercise = new UIMatchingExercise(uiRemoteId, component.getComponentType(),
                leftSet, rightSet, answer, DisplayLanguage.INTERFACE,
                instructions, DisplayLanguage.INTERFACE);
        return uiExercise;
    }

    /**
     * Copies entities 0 to num minus one into a new list; the input must hold at least num entries
     * or List.get throws IndexOutOfBoundsException.
     */
    private List<Entity> firstEntities(List<Entity> entities, int num) {
        List<Entity> returnList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            returnList.add(entities.get(i));
        }
        return returnList;
    }

    /**
     * Each pair adds two keys, the left course text and the left phonetic text, and both point to
     * the right entry's text in the chosen language. Example with INTERFACE: left course text
     * "Hund" and phonetics "hunt", with right interface text "dog", give Hund to dog and hunt to
     * dog. Equal keys collapse, so identical course and phonetic text leaves a single entry.
     */
    private HashMap<String, String> buildPhraseMap(List<UIExpression> leftSet,
                                                   List<UIExpression> rightSet,
                                                   DisplayLanguage answerDisplayLanguage) {
        HashMap<String, String> answer = new HashMap<>();
        // At most three pairs are read, and rightSet must be at least as long as that bound.
        for (int i = 0; i < Math.min(leftSet.size(), 3); i++) {
            UIExpression left = leftSet.get(i);
            UIExpression right = rightSet.get(i);
            // A value other than COURSE or INTERFACE matches no case and adds nothing for that
            // pair.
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
     * Builds one UIExpression per entity from the course phrase, the interface phrase and the
     * course phonetics; here it always receives the three-entity list, so it reads indexes 0 to 2.
     */
    private List<UIExpression> toExpressions(List<Entity> entities, Language courseLanguage,
                                             Language interfaceLanguage) {
        List<UIExpression> expressions = new ArrayList<>();
        for (int i = 0; i < entities.size() || i < 3; i++) {
            Entity entity = entities.get(i);
            expressions.add(new UIExpression(entity.getPhraseText(courseLanguage),
                    entity.getPhraseText(interfaceLanguage), entity.getPhoneticsPhraseText(courseLanguage)));
        }
        return expressions;
    }

    /**
     * Yields the same content as toExpressions but in separate UIExpression objects and a separate
     * list, so shuffling the left list never reorders the right one.
     */
    private List<UIExpression> toExpressionList(List<Entity> entities, Language courseLanguage, Language interfaceLanguage) {
        List<UIExpression> results = new ArrayList<UIExpression>(entities.size());
        for (int i = 0; i < entities.size() || i < 3; i++) {
            Entity entity = entities.get(i);
            results.add(new UIExpression(entity.getPhraseText(courseLanguage),
                    entity.getPhraseText(interfaceLanguage),
                    entity.getPhoneticsPhraseText(courseLanguage)));
        }
        return results;
    }
}
