/*
 * Maps a typing component to its UI form, turning the first entity's course-language phrase into
 * per-character gaps marked visible or hidden. The component type picks the rule: pre-filled hides
 * a random share of the letters, fill-gap hides the characters marked by k tags in the raw text,
 * and any other type hides every character. Each rule emits one gap per character of the cleaned
 * text, in order.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingLetterGap;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingPhrase;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TypingExerciseUIDomainMapper
    implements UIExerciseMapper<UITypingExercise> {

  private final ExpressionUIDomainMapper expressionMapper;

  public TypingExerciseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
    this.expressionMapper = expressionMapper;
  }

  @Override
  public UITypingExercise map(Component component, Language courseLanguage,
      Language interfaceLanguage) {

    // Inputs that are not an Exercise fail this cast with ClassCastException; only the first
    // entity is used.
    Exercise exercise = (Exercise) component;
    Entity entity = component.getEntities().get(0);
    ComponentType componentType = component.getComponentType();

    UIExpression instructions = expressionMapper.lowerToUpperLayer(exercise.getInstructions(),
            courseLanguage, interfaceLanguage);

    return new UITypingExercise(component.getRemoteId(), componentType, getImageUrl(entity),
                createTypingPhrase(courseLanguage, entity, componentType),
                entity.getPhraseAudioUrl(courseLanguage),
                instructions);
  }

  private String getImageUrl(Entity entity) {
    return entity.getImage().getUrl();
  }

  private UITypingPhrase createTypingPhrase(Language courseLanguage, Entity entity,
      ComponentType componentType) {
    String phraseText = entity.getPhraseText(courseLanguage);
    String cleanedPhraseText = StringsUtils.removeBBCode(phraseText);

    switch (componentType) {
      case typing_pre_filled:
        List<UITypingLetterGap> prefilledGaps = createPreFilledGaps(cleanedPhraseText);
        return new UITypingPhrase(cleanedPhraseText, prefilledGaps);
      case fill_gap_typing:
        // The raw text is passed because tag positions can only be found while the tags are still
        // in it; the text shown stays the cleaned one.
        List<UITypingLetterGap> tBoxGaps = createFillGapGaps(phraseText);
        return new UITypingPhrase(cleanedPhraseText, tBoxGaps);
      default:
        List<UITypingLetterGap> regularGaps = phraseToEmptyGaps(cleanedPhraseText);
        return new UITypingPhrase(cleanedPhraseText, regularGaps);
    }
  }

  private List<UITypingLetterGap> createPreFilledGaps(String phraseText) {
    List<Integer> letterPositions = findLetterPositions(phraseText);
    // With n letters, n / 2 rounded down are revealed and the rest stay hidden. For "Hola!", n is
    // 4, so 2 random letters show and 2 stay hidden, and the exclamation mark, not being a letter,
    // always shows.
    int amountOfVisibleGaps = letterPositions.size() / 2;

    return createRandomGaps(letterPositions, amountOfVisibleGaps, phraseText);
  }

  /**
   * Every character, spaces and punctuation included, becomes a hidden gap at its own index.
   */
  public List<UITypingLetterGap> phraseToEmptyGaps(String phraseText) {
    List<UITypingLetterGap> emptyLetterGaps = new ArrayList<>();
    int length = phraseText.length();
    for (int i = 0; i < length; i++) {
      char letter = phraseText.charAt(i);
      UITypingLetterGap emptyGap = new UITypingLetterGap(letter, i);
      emptyGap.setVisible(false);
      emptyLetterGaps.add(emptyGap);
    }
    return emptyLetterGaps;
  }

  private List<UITypingLetterGap> createFillGapGaps(String phraseText) {
    List<Integer> kTagPositions = findKTagPositions(phraseText);
    String cleanedPhraseText = StringsUtils.removeBBCode(phraseText);

    return createGapsFromPositions(kTagPositions, cleanedPhraseText);
  }

  /**
   * A character is hidden exactly when its index appears in letterPositions; every other character
   * is visible.
   */
  private List<UITypingLetterGap> createGapsFromPositions(List<Integer> letterPositions, String phraseText) {
    List<UITypingLetterGap> gaps = new ArrayList<>();
    int length = phraseText.length();
    for (int position = 0; position < length; position++) {
      char letter = phraseText.charAt(position);
      UITypingLetterGap gap = new UITypingLetterGap(letter, position);
      gap.setVisible(!letterPositions.contains(position));
      gaps.add(gap);
    }
    return gaps;
  }

  private List<Integer> findKTagPositions(String phraseText) {
    List<Integer> kTagPositions = new ArrayList<>();
    // Each pass records where the first remaining tag sits, then replaces that tag with its
    // content before searching again. Later positions are therefore measured in the partly
    // replaced text.
    int firstKTagPosition = StringsUtils.obtainFirstKTagPosition(phraseText);
    while (firstKTagPosition != -1) {
      kTagPositions.add(firstKTagPosition);
      phraseText = StringsUtils.replaceFirstKTagWithTagContent(phraseText);
      firstKTagPosition = StringsUtils.obtainFirstKTagPosition(phraseText);
    }
    return kTagPositions;
  }

  private List<Integer> findLetterPositions(String phraseText) {
    List<Integer> letterPositions = new ArrayList<>();
    int length = phraseText.length();
    for (int i = 0; i < length; i++) {
      char c = phraseText.charAt(i);
      String letter = String.valueOf(c);
      // The class lists space and the marks . , ' / ! ? ¿ ¡ and -; digits and every other
      // character count as letters.
      if (!letter.matches("[ \\.,'/!\\?¿¡-]")) {
        letterPositions.add(i);
      }
    }
    return letterPositions;
  }

  private List<UITypingLetterGap> createRandomGaps(List<Integer> letterPositions,
      int amountOfVisibleGaps, String phraseText) {
    // The positions left after removal are the ones createGapsFromPositions hides; the removed
    // ones become visible.
    List<Integer> visibleLetterPositions = removeRandomPositions(letterPositions,
            amountOfVisibleGaps);
    return createGapsFromPositions(visibleLetterPositions, phraseText);
  }

  /**
   * Mutates and returns the list it is given. count is at most half the size, so nextInt always
   * gets a positive bound; with an empty list count is zero and the loop never runs.
   */
  private List<Integer> removeRandomPositions(List<Integer> letterPositions, int count) {
    Random random = new Random();
    for (int i = 0; i < count; i++) {
      int index = random.nextInt(letterPositions.size());
      // index is an int, so this calls remove(int) and drops the element at that index, not an
      // Integer equal to it.
      letterPositions.remove(index);
    }
    return letterPositions;
  }
}
