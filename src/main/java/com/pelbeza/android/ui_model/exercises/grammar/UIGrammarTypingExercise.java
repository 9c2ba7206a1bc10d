/*
 * Models a grammar exercise where the learner types the missing part of a sentence, and turns its
 * tagged sentence texts into answers, a gap layout and solution sentences. The constructor derives
 * exerciseAnswers from the course-language text of sentence through splitCourseAnswers, and
 * isAnswerCorrect, getLongestAnswer and primarySentenceAnswer all read that list.
 * obtainSentenceWithGaps picks phonetic or course-language text according to isPhonetics, and
 * getSplitWords tokenises the result around its '_' gap markers. Parcelling writes only the
 * constructor inputs, so exerciseAnswers and the resolver are rebuilt whenever an instance is
 * restored from a Parcel.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ExerciseAnswer;
import unnamed.AnswerStatusResolver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;
import com.pelbeza.android.androidcommon.util.StringsUtils;

public final class UIGrammarTypingExercise extends UIExercise {
    public static final Parcelable.Creator<UIGrammarTypingExercise> CREATOR = new UIGrammarTypingExerciseCreator();
    /**
     * Created per instance and never parcelled; isAnswerCorrect hands it the current answers and
     * answerOptions.
     */
    public final AnswerStatusResolver answerStatusResolver;
    public final String audioUrl;
    /**
     * Passed straight through to the resolver as extra options; it may be null, which the defaults
     * constructor produces when the argument is omitted.
     */
    public final List<String> answerOptions;
    /**
     * Derived in the constructor from sentence and holds at most one entry, because
     * splitCourseAnswers keeps only the first alternative. The setter can replace it, but a
     * replacement is not parcelled and is lost on restore.
     */
    public List<String> exerciseAnswers;
    public final UIExpression fullSentence;
    public final String hintStr;
    public final String imageUrl;
    public final UIExpression instructions;
    public final String remoteId;
    public final UIExpression sentence;
    public final ComponentType type;

    public static final class UIGrammarTypingExerciseCreator implements Parcelable.Creator<UIGrammarTypingExercise> {
        @Override
        public final UIGrammarTypingExercise createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are read in exactly the order writeToParcel writes them, which is also the
            // constructor's parameter order. Reordering either side shifts every later field.
            return new UIGrammarTypingExercise(
                    in.readString(),
                    ComponentType.valueOf(in.readString()),
                    (UIExpression) in.readParcelable(UIGrammarTypingExercise.class.getClassLoader()),
                    (UIExpression) in.readParcelable(UIGrammarTypingExercise.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (UIExpression) in.readParcelable(UIGrammarTypingExercise.class.getClassLoader()),
                    in.createStringArrayList()
            );
        }

        @Override
        public final UIGrammarTypingExercise[] newArray(int size) {
            return new UIGrammarTypingExercise[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.remoteId);
        // The enum is stored by name, so type must be non-null; the constructor enforces that.
        parcel.writeString(this.type.name());
        parcel.writeParcelable(this.sentence, flags);
        parcel.writeParcelable(this.fullSentence, flags);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.audioUrl);
        parcel.writeString(this.hintStr);
        parcel.writeParcelable(this.instructions, flags);
        // exerciseAnswers and answerStatusResolver are not written; the constructor recomputes
        // both on restore.
        parcel.writeStringList(this.answerOptions);
    }

    public UIGrammarTypingExercise(
            String remoteId,
            ComponentType type,
            UIExpression sentence,
            UIExpression fullSentence,
            String imageUrl,
            String audioUrl,
            String hintStr,
            UIExpression instructions,
            List<String> answerOptions
    ) {
        // Java requires super to be called first, so remoteId, type and instructions reach
        // UIExercise before the null checks below run.
        super(remoteId, type, instructions);
        Intrinsics.checkParameterIsNotNull(remoteId, "remoteId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(sentence, "sentence");
        Intrinsics.checkParameterIsNotNull(fullSentence, "fullSentence");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(audioUrl, "audioUrl");
        Intrinsics.checkParameterIsNotNull(hintStr, "hintStr");
        Intrinsics.checkParameterIsNotNull(instructions, "instructions");
        this.remoteId = remoteId;
        this.type = type;
        this.sentence = sentence;
        this.fullSentence = fullSentence;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.hintStr = hintStr;
        this.instructions = instructions;
        this.answerOptions = answerOptions;
        this.answerStatusResolver = new AnswerStatusResolver();
        // Must come after sentence is assigned, because splitCourseAnswers reads this.sentence.
        this.exerciseAnswers = splitCourseAnswers();
    }

    // Default-arguments constructor: bit 0x100 of the mask means answerOptions was omitted.
    public UIGrammarTypingExercise(String remoteId, ComponentType type, UIExpression sentence,
            UIExpression fullSentence, String imageUrl, String audioUrl, String hintStr, UIExpression instructions,
            List answerOptions, int defaultsMask, DefaultConstructorMarker marker) {
        this(remoteId, type, sentence, fullSentence, imageUrl, audioUrl, hintStr, instructions,
                (defaultsMask & 0x100) != 0 ? null : answerOptions);
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final ComponentType getType() {
        return this.type;
    }

    public final UIExpression getInstructions() {
        return this.instructions;
    }

    public final List<String> getExerciseAnswers() {
        return this.exerciseAnswers;
    }

    public final void setExerciseAnswers(List<String> exerciseAnswers) {
        Intrinsics.checkParameterIsNotNull(exerciseAnswers, "<set-?>");
        this.exerciseAnswers = exerciseAnswers;
    }

    public final UIExpression getSentence() {
        return this.sentence;
    }

    public final UIExpression getFullSentence() {
        return this.fullSentence;
    }

    public final AnswerStatusResolver getAnswerStatusResolver() {
        return this.answerStatusResolver;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final Spanned getHint() {
        // TextUtils.isEmpty treats null as empty as well, so a missing hint yields an empty span
        // without calling the parser.
        if (TextUtils.isEmpty(this.hintStr)) {
            return new SpannableString("");
        } else {
            // The hint's BBCode-style markup is converted into a styled Spanned for display.
            Spanned spanned = StringsUtils.parseBBCodeToHtml(this.hintStr);
            Intrinsics.checkExpressionValueIsNotNull(spanned, "StringsUtils.parseBBCode\u2026        hintStr\n        )");
            return spanned;
        }
    }

    public final List<String> getSplitWords() {
        String sentenceWithGaps = this.obtainSentenceWithGaps();
        Intrinsics.checkExpressionValueIsNotNull(sentenceWithGaps, "obtainSentenceWithGaps()");
        // The zero-width lookbehind and lookahead split before and after every underscore, so each
        // gap marker becomes its own token. For example, "I _ here" gives "I ", "_", " here".
        List<String> listWords = new Regex("(?<=[_])|(?=[_])").split(sentenceWithGaps, 0);
        Collection list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listWords, 10));

        for (String it : listWords) {
            // Each piece is split again at word boundaries. Kotlin's split keeps empty strings at
            // the edges, for example "" before "I", and the filter below removes them.
            list1.add(new Regex("\\b").split(it, 0));
        }
        Iterable<String> listWordsTemp = CollectionsKt.flatten(list1);
        ArrayList listWordsFinal = new ArrayList();

        for (String element : listWordsTemp) {
            String it = element;
            // Tracing "I _ here" to the end gives "I", " ", "_", " ", "here". Spaces survive as
            // separate tokens, and "_" stays whole because regex treats it as a word character.
            if (!Intrinsics.areEqual(it, "")) {
                listWordsFinal.add(element);
            }
        }
        return listWordsFinal;
    }

    @Override
    public boolean hasPhonetics() {
        // Phonetics are reported if either the full sentence or the instructions carry them.
        return this.fullSentence.hasPhonetics() || this.instructions.hasPhonetics();
    }

    public final ExerciseAnswer isAnswerCorrect(String userAnswer, Language typingLanguage) {
        Intrinsics.checkParameterIsNotNull(userAnswer, "userAnswer");
        Intrinsics.checkParameterIsNotNull(typingLanguage, "typingLanguage");
        // Checks against exerciseAnswers as it currently stands, so a list set through
        // setExerciseAnswers takes effect here.
        return this.answerStatusResolver.answerStatusResolver(this.exerciseAnswers, userAnswer, typingLanguage, this.answerOptions);
    }

    public final UIExpression primarySentenceAnswer() {
        // Uses the first answer, so exerciseAnswers must be non-empty or get(0) throws.
        String answer = "[k]" + this.exerciseAnswers.get(0) + "[/k]";
        String phonetics = StringsUtils.removeBBCode("[k]" + this.getPhoneticsText() + "[/k]");
        // The answer wrapped in [k] tags is put into the tagged spans of fullSentence, and then
        // all BBCode is stripped. The phonetic line is filled with the first phonetic answer in
        // the same way. The translation comes from sentence.
        return new UIExpression(StringsUtils.removeBBCode(StringsUtils.replaceAllKTagsWithString(this.fullSentence.getCourseLanguageText(), answer)),
                this.interfaceText(), StringsUtils.replaceAllKTagsWithString(this.fullSentence.getPhoneticText(), phonetics));
    }

    public final UIExpression alternativeSentenceAnswer() {
        String alternativeToMatch = null;

        // getAnswerStatus comes from UIExercise. An alternative from CorrectWithAlternative takes
        // priority, and an Incorrect status's alternative is used only when that gives none.
        ExerciseAnswer answerStatus = getAnswerStatus();
        if (answerStatus instanceof ExerciseAnswer.CorrectWithAlternative) {
            alternativeToMatch = ((ExerciseAnswer.CorrectWithAlternative) answerStatus).getAlternative();
        }
        if (alternativeToMatch == null) {
            answerStatus = getAnswerStatus();
            if (answerStatus instanceof ExerciseAnswer.Incorrect) {
                alternativeToMatch = ((ExerciseAnswer.Incorrect) answerStatus).getAlternative();
            }
        }
        if (alternativeToMatch != null) {
            String answer = "[k]" + alternativeToMatch + "[/k]";
            String phonetics = StringsUtils.removeBBCode(answer);

            // Unlike primarySentenceAnswer, this fills sentence rather than fullSentence, and the
            // alternative's own text also stands in for the phonetics.
            return new UIExpression(StringsUtils.removeBBCode(StringsUtils.replaceAllKTagsWithString(this.sentence.getCourseLanguageText(), answer)),
                    this.interfaceText(), StringsUtils.replaceAllKTagsWithString(this.sentence.getPhoneticText(), phonetics));
        } else {
            // A null result means there is no alternative to show. That covers any other status
            // kind and a status whose alternative is null.
            return null;
        }
    }

    public final String getLongestAnswer() {
        // Throws on an empty exerciseAnswers, because indexOfLongestAnswer returns 0 in that case.
        return this.exerciseAnswers.get(indexOfLongestAnswer());
    }

    public final String getPhoneticsText() {
        // Returns "" when no phonetic answer remains after splitting, and otherwise the first one.
        return this.splitPhoneticAnswers().isEmpty() ? "" : this.splitPhoneticAnswers().get(0);
    }

    public final String obtainSentenceWithGaps() {
        // Tagged spans in the chosen text are replaced with "_", which getSplitWords then isolates
        // as gap tokens. isPhonetics is inherited from UIExercise.
        return this.isPhonetics() ? StringsUtils.replaceAllKTagsWithString(this.sentence.getPhoneticText(), "_") : StringsUtils.replaceAllKTagsWithString(this.sentence.getCourseLanguageText(), "_");
    }

    public final List<String> splitPhoneticAnswers() {
        String answerWithoutBBCode = StringsUtils.removeBBCode(this.sentence.getPhoneticText());
        Intrinsics.checkExpressionValueIsNotNull(answerWithoutBBCode, "answerWithoutBBCode");
        // Alternatives are separated by '|', and Kotlin's split keeps empty pieces, so "|a||b"
        // splits into "", "a", "", "b".
        Iterable answers = new Regex("\\|").split(answerWithoutBBCode, 0);
        Collection destination = new ArrayList();
        boolean ignoreFirst = false;

        // Leading empty answers are skipped, everything after the first non-empty one is kept.
        for (Object element : answers) {
            if (!ignoreFirst) {
                String item = (String) element;
                boolean isEmpty = item.length() == 0;
                if (!isEmpty) {
                    ignoreFirst = true;
                    destination.add(element);
                }
                continue;
            }
            destination.add(element);
        }
        // For "|a||b" the result is "a", "", "b": only the leading empty pieces are dropped, and
        // the inner empty one stays.
        return (List) destination;
    }

    public final List<String> splitCourseAnswers() {
        String answerWithoutBBCode = StringsUtils.removeBBCode(this.sentence.getCourseLanguageText());
        Intrinsics.checkExpressionValueIsNotNull(answerWithoutBBCode, "answerWithoutBBCode");
        Iterable answers = new Regex("\\|").split(answerWithoutBBCode, 0);
        Collection destination = new ArrayList();
        boolean ignoreFirst = false;

        // Leading empty answers are skipped, everything after the first non-empty one is kept.
        for (Object element : answers) {
            if (!ignoreFirst) {
                String item = (String) element;
                boolean isEmpty = item.length() == 0;
                if (!isEmpty) {
                    ignoreFirst = true;
                    destination.add(element);
                }
                continue;
            }
            destination.add(element);
        }

        // Two or more alternatives are cut down to the first, so "a|b" yields just "a". Text made
        // up only of separators yields an empty list.
        return destination.size() > 1 ? this.firstAnswerOnly((List) destination) : (List) destination;
    }

    public final List<String> firstAnswerOnly(List<String> answers) {
        // subList returns a view backed by answers, not a copy, and requires at least one element.
        return answers.subList(0, 1);
    }

    /**
     * Returns the position of the longest answer in exerciseAnswers. Ties go to the earliest, and
     * an empty list gives 0. For example, "ab", "abcd", "wxyz" gives 1.
     */
    public final int indexOfLongestAnswer() {
        Iterable<String> answers = this.exerciseAnswers;

        int it = 0;
        Collection<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>) answers, 10));
        for (Object element : answers) {
            // Throws if the running index has wrapped past Integer.MAX_VALUE into negative values.
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            destination.add(new Pair<>(it, ((String) element).length()));
            ++it;
        }
        Object candidateLongestAnswer = null;
        Iterator item = ((Iterable) destination).iterator();
        if (item.hasNext()) {
            Object next = item.next();
            // A single pair is taken as the maximum without any comparison.
            if (item.hasNext()) {
                Pair pair = (Pair) next;
                int maxValue = ((Number) pair.getSecond()).intValue();

                do {
                    Object candidate = item.next();
                    Pair candidateValue = (Pair) candidate;
                    int length = ((Number) candidateValue.getSecond()).intValue();
                    // The strict less-than keeps the first of several equally long answers.
                    if (maxValue < length) {
                        next = candidate;
                        maxValue = length;
                    }
                } while (item.hasNext());
            }
            candidateLongestAnswer = next;
        }
        Pair longest = (Pair) candidateLongestAnswer;
        if (longest != null) {
            Integer longestAnswer = (Integer) longest.getFirst();
            if (longestAnswer != null) {
                return longestAnswer;
            }
        }
        return 0;
    }

    public final String interfaceText() {
        // Both solution builders use this sentence translation, even primarySentenceAnswer, which
        // otherwise works from fullSentence.
        String interfaceLanguageText = this.sentence.getInterfaceLanguageText();
        Intrinsics.checkExpressionValueIsNotNull(interfaceLanguageText, "sentence.interfaceLanguageText");
        return interfaceLanguageText;
    }
}
