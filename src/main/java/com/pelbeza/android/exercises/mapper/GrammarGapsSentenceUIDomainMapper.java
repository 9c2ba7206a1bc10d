/*
 * Converts a GrammarGapsSentenceExercise into a UIGrammarGapsSentenceExercise. Gaps are marked in
 * the interface-language sentence as [k]...[/k] spans. That one sentence text feeds two paths. The
 * first collects gap texts and distractor texts into a shuffled choice list. The second splits the
 * sentence into ordered chunks, each flagged as gap or plain text. Chunk order comes from a
 * TreeMap keyed by each segment's start offset in the sentence.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsSentenceChunk;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsSentenceExercise;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsSentenceExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GrammarGapsSentenceUIDomainMapper implements UIExerciseMapper<UIGrammarGapsSentenceExercise> {
    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarGapsSentenceUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarGapsSentenceExercise map(Component exerciseComponent, Language interfaceLanguage, Language translationLanguage) {
        // Throws ClassCastException for any other component type.
        GrammarGapsSentenceExercise grammarExercise = (GrammarGapsSentenceExercise) exerciseComponent;
        String sentenceText = getSentenceText(grammarExercise, interfaceLanguage);
        // Image and audio come from the sentence entity, with audio in the interface language; the
        // instructions use interfaceLanguage as the expression's first language.
        return new UIGrammarGapsSentenceExercise(exerciseComponent.getRemoteId(), exerciseComponent.getComponentType(), buildChoices(grammarExercise, sentenceText, interfaceLanguage), buildChunks(sentenceText), grammarExercise.getSentence().getImageUrl(), grammarExercise.getSentence().getPhraseAudioUrl(interfaceLanguage), this.expressionMapper.lowerToUpperLayer(grammarExercise.getInstructions(), interfaceLanguage, translationLanguage));
    }

    private String getSentenceText(GrammarGapsSentenceExercise grammarExercise, Language language) {
        return grammarExercise.getSentence(language);
    }

    private List<String> buildChoices(GrammarGapsSentenceExercise grammarExercise, String sentence, Language language) {
        List<String> choices = new ArrayList();
        choices.addAll(getDistractorTexts(grammarExercise, language));
        // Gap texts are appended after distractors, but the shuffle below discards that order.
        choices.addAll(findGapTexts(sentence));
        Collections.shuffle(choices);
        return choices;
    }

    private List<String> getDistractorTexts(GrammarGapsSentenceExercise grammarExercise, Language language) {
        List<String> result = new ArrayList();
        List<Entity> distractors = grammarExercise.getDistractors();
        for (Entity distractor : distractors) {
            result.add(StringsUtils.removeBBCode(distractor.getPhraseText(language)));
        }
        return result;
    }

    /**
     * Each whole match, markers included, is passed through StringsUtils.removeBBCode before it is
     * added as a choice.
     */
    private List<String> findGapTexts(String sentenceText) {
        List<String> result = new ArrayList();
        Matcher m = gapPattern().matcher(sentenceText);
        while (m.find()) {
            result.add(StringsUtils.removeBBCode(m.group()));
        }
        return result;
    }

    /**
     * The lazy .+? stops at the first closing marker, so "[k]a[/k] and [k]b[/k]" gives two gaps
     * rather than one spanning both. Because . does not match line breaks, a gap split across
     * lines is not found. A new Pattern is compiled on every call.
     */
    private Pattern gapPattern() {
        return Pattern.compile("\\[k\\].+?\\[/k\\]");
    }

    private List<UIGrammarGapsSentenceChunk> buildChunks(String sentenceText) {
        List<String> orderedSegments = getOrderedSegments(sentenceText);
        List<UIGrammarGapsSentenceChunk> chunks = new ArrayList();
        for (String segment : orderedSegments) {
            chunks.add(toChunk(segment));
        }
        return chunks;
    }

    /**
     * Example: for "I [k]am[/k] here", the gap sits at offset 2 and the text pieces at 0 ("I ")
     * and 11 (" here"). The TreeMap therefore yields "I ", the gap, then " here".
     */
    private List<String> getOrderedSegments(String sentenceText) {
        Matcher m = gapPattern().matcher(sentenceText);
        Map<Integer, String> segments = new TreeMap();
        putGapMatches(sentenceText, m, segments);
        putTextSegments(sentenceText, segments);
        return new ArrayList(segments.values());
    }

    private void putGapMatches(String sentenceText, Matcher m, Map<Integer, String> segments) {
        while (m.find()) {
            String gap = m.group();
            segments.put(Integer.valueOf(m.start()), gap);
        }
    }

    private void putTextSegments(String sentenceText, Map<Integer, String> segments) {
        // split uses the same regex as gapPattern, so the pieces are exactly the text between
        // gaps. Empty pieces, such as the leading one when a sentence starts with a gap, are
        // skipped.
        for (String piece : sentenceText.split("\\[k\\].+?\\[/k\\]")) {
            if (piece != null && !piece.isEmpty()) {
                // indexOf searches the current masked copy, not the original text, so earlier
                // pieces no longer match.
                segments.put(Integer.valueOf(sentenceText.indexOf(piece)), piece);
                // Mask the placed piece so a repeated piece is found at its next position
                sentenceText = sentenceText.replaceFirst(Pattern.quote(piece), dashes(piece.length()));
            }
        }
    }

    /**
     * Masking with the same number of characters keeps the copy the same length as the original,
     * so offsets found later still match positions in the unmasked sentence.
     */
    private String dashes(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append("-");
        }
        return sb.toString();
    }

    private UIGrammarGapsSentenceChunk toChunk(String text) {
        UIGrammarGapsSentenceChunk uIGrammarGapsSentenceChunk;
        // A segment is flagged as a gap when it contains a [k]...[/k] span; the text pieces came
        // out of split, which removed every such span.
        if (gapPattern().matcher(text).find()) {
            uIGrammarGapsSentenceChunk = new UIGrammarGapsSentenceChunk(StringsUtils.removeBBCode(text), true);
        } else {
            uIGrammarGapsSentenceChunk = new UIGrammarGapsSentenceChunk(StringsUtils.removeBBCode(text), false);
        }
        return uIGrammarGapsSentenceChunk;
    }
}
