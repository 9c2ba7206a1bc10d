/*
 * Converts a grammar gap-fill sentence exercise into its UI model. map builds the sentence in
 * course, interface and phonetic form and extracts the marked gaps from each form, pairing them by
 * position. It builds distractor expressions from the exercise's phrases and combines gaps and
 * distractors into the answer list. Instructions go through the injected expression mapper, and
 * each extracted gap and distractor text is first passed through FileSizeFormatter.format.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsSentenceExercise;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GrammarGapsSentenceExerciseMapper implements ExerciseMapper<UIGrammarGapsSentenceExercise> {
   public final ApiCourseConfig expressionUIDomainMapper;

   public GrammarGapsSentenceExerciseMapper(ApiCourseConfig expressionUIDomainMapper) {
      Intrinsics.checkNotNullParameter(expressionUIDomainMapper, "expressionUIDomainMapper");
      this.expressionUIDomainMapper = expressionUIDomainMapper;
   }

   /**
    * Collects every match of the pattern in order, each passed through FileSizeFormatter.format.
    * Text with no match yields an empty list.
    */
   public final List<String> findAll(Pattern pattern, String text) {
      Matcher matcher = pattern.matcher(text);
      ArrayList<String> matches = new ArrayList<>();

      while (matcher.find()) {
         matches.add(FileSizeFormatter.format(matcher.group()));
      }

      return matches;
   }

   // Pairs each gap of the course text with the gap at the same position in the interface and phonetic texts
   public final List<UIExpression> getGapExpressions(UIExpression sentence) {
      Pattern pattern = this.getGapPattern();
      String courseLanguageText = sentence.getCourseLanguageText();
      Intrinsics.checkNotNullExpressionValue(courseLanguageText, "sentence.courseLanguageText");
      List<String> courseGaps = this.findAll(pattern, courseLanguageText);
      String interfaceLanguageText = sentence.getInterfaceLanguageText();
      Intrinsics.checkNotNullExpressionValue(interfaceLanguageText, "sentence.interfaceLanguageText");
      List<String> interfaceGaps = this.findAll(pattern, interfaceLanguageText);
      String phoneticText = sentence.getPhoneticText();
      Intrinsics.checkNotNullExpressionValue(phoneticText, "sentence.phoneticText");
      List<String> phoneticGaps = this.findAll(pattern, phoneticText);
      // The course gap count sets both the capacity and the result size, so interface or phonetic
      // gaps beyond that count are dropped.
      ArrayList<UIExpression> gaps = new ArrayList<>(IterablesKt.collectionSizeOrDefault(courseGaps, 10));
      int index = 0;
      for (String courseGap : courseGaps) {
         int nextIndex = index + 1;
         // index only goes negative after wrapping past Integer.MAX_VALUE, so this throws on an
         // overflowing count.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         String phoneticGap = "";
         // A missing counterpart becomes an empty string. For example, with two course gaps and
         // one interface gap, the second expression gets "" as its interface text.
         String interfaceGap = index < interfaceGaps.size() ? interfaceGaps.get(index) : "";
         if (index < phoneticGaps.size()) {
            phoneticGap = phoneticGaps.get(index);
         }
         gaps.add(new UIExpression(courseGap, interfaceGap, phoneticGap));
         index = nextIndex;
      }
      return gaps;
   }

   public final List<UIExpression> getDistractorExpressions(GrammarGapsSentenceExercise exercise, Language courseLanguage, Language interfaceLanguage) {
      Iterable<Phrase> distractors = exercise.getDistractors();
      Intrinsics.checkNotNullExpressionValue(distractors, "domainExercise.distractors");
      // Builds one expression per distractor, in order: course text, interface text and
      // course-language phonetics.
      ArrayList<UIExpression> expressions = new ArrayList<>(IterablesKt.collectionSizeOrDefault(distractors, 10));

      for (Phrase phrase : distractors) {
         expressions.add(new UIExpression(FileSizeFormatter.format(phrase.getPhraseText(courseLanguage)),
                 FileSizeFormatter.format(phrase.getPhraseText(interfaceLanguage)),
                 FileSizeFormatter.format(phrase.getPhoneticsPhraseText(courseLanguage))));
      }

      return expressions;
   }

   public final UIExpression getSentenceExpression(GrammarGapsSentenceExercise exercise, Language courseLanguage, Language interfaceLanguage) {
      // The phonetic form is read for the course language only.
      return new UIExpression(exercise.getSentence(courseLanguage), exercise.getSentence(interfaceLanguage), exercise.getPhoneticsSentence(courseLanguage));
   }

   public final Pattern getGapPattern() {
      // Matches text from [k] to the nearest following [/k]. The lazy quantifier keeps two gaps in
      // one sentence as two separate matches, and at least one character must lie between the
      // tags. The pattern is compiled again on each call.
      Pattern pattern = Pattern.compile("\\[k\\].+?\\[/k\\]");
      Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(StringsU\u2026RCISE_TEXT_REGEX_PATTERN)");
      return pattern;
   }

   @Override
   public UIGrammarGapsSentenceExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
      Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
      // Any other component type fails this cast with a ClassCastException.
      GrammarGapsSentenceExercise exercise = (GrammarGapsSentenceExercise) component;
      UIExpression sentenceExpression = this.getSentenceExpression(exercise, courseLanguage, interfaceLanguage);
      List<UIExpression> distractorExpressions = this.getDistractorExpressions(exercise, courseLanguage, interfaceLanguage);
      // Gaps are taken from the sentence expression already built, so they come from the same
      // texts the UI shows as the sentence.
      List<UIExpression> gapExpressions = this.getGapExpressions(sentenceExpression);
      String remoteId = component.getRemoteId();
      Intrinsics.checkNotNullExpressionValue(remoteId, "component.getRemoteId()");
      ComponentType componentType = component.getComponentType();
      Intrinsics.checkNotNullExpressionValue(componentType, "component.getComponentType()");
      // In the combined answer list, gaps come before distractors.
      List answers = CollectionsUtil.distinct(CollectionUtils.plus(gapExpressions, distractorExpressions));
      Phrase sentence = exercise.getSentence();
      Intrinsics.checkNotNullExpressionValue(sentence, "domainExercise.sentence");
      String imageUrl = sentence.getImageUrl();
      Intrinsics.checkNotNullExpressionValue(imageUrl, "domainExercise.sentence.imageUrl");
      String phraseAudioUrl = exercise.getSentence().getPhraseAudioUrl(courseLanguage);
      Intrinsics.checkNotNullExpressionValue(phraseAudioUrl, "domainExercise.sentence.\u2026eAudioUrl(courseLanguage)");
      UIExpression instructions = this.expressionUIDomainMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);
      // The last constructor argument is always an empty list here.
      List emptyList = CollectionsKt.emptyList();
      return new UIGrammarGapsSentenceExercise(remoteId, componentType, sentenceExpression, gapExpressions, distractorExpressions, answers, imageUrl,
              phraseAudioUrl, instructions, emptyList);
   }
}
