/*
 * Holds a sentence exercise whose gaps the learner fills from a set of expression choices, plus
 * image and audio links and the learner's current answers. getSentenceGaps cuts the sentence text
 * into words, spaces and gap markers for display. isCorrect compares answers with the expected gap
 * expressions by course-language text, and hasPhonetics decides whether every part has phonetic
 * text. Parcelling is done by hand: writeToParcel writes each field, and each list as a count
 * followed by its items, and SentenceExerciseCreator reads them back in the same order.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import com.pelbeza.android.androidcommon.util.StringsUtils;

public final class UIGrammarGapsSentenceExercise extends UIExercise {

    public static final Creator<UIGrammarGapsSentenceExercise> CREATOR = new SentenceExerciseCreator();
    public final String remoteId;
    public final ComponentType type;
    public final UIExpression sentence;
    public final List<UIExpression> answersGaps;
    public final List<UIExpression> distractors;
    public final List<UIExpression> choices;
    public final String imageUrl;
    public final String audioUrl;
    public final UIExpression instructionExpressions;
    /**
     * The only mutable field; setUserAnswers replaces the whole list, and it is parcelled with the
     * rest.
     */
    public List<? extends UIExpression> userAnswers;

    public UIGrammarGapsSentenceExercise(String remoteId, ComponentType type,
            UIExpression sentence, List<? extends UIExpression> answersGaps,
            List<? extends UIExpression> distractors, List<? extends UIExpression> choices,
            String imageUrl, String audioUrl, UIExpression instructionExpressions,
            List<? extends UIExpression> userAnswers) {

        // remoteId, type and instructions go to the superclass and are also kept in this class's
        // own fields, which writeToParcel uses.
        super(remoteId, type, instructionExpressions);

        this.remoteId = remoteId;
        this.type = type;
        this.sentence = sentence;
        // Unchecked casts; the lists are stored as given, not copied, so later changes to the
        // caller's lists show through here.
        this.answersGaps = (List<UIExpression>) answersGaps;
        this.distractors = (List<UIExpression>) distractors;
        this.choices = (List<UIExpression>) choices;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.instructionExpressions = instructionExpressions;
        this.userAnswers = userAnswers;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final ComponentType getType() {
        return this.type;
    }

    public final UIExpression getSentence() {
        return this.sentence;
    }

    public final List<UIExpression> getAnswersGaps() {
        return this.answersGaps;
    }

    public final List<UIExpression> getDistractors() {
        return this.distractors;
    }

    public final List<UIExpression> getChoices() {
        return this.choices;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final UIExpression getInstructionExpressions() {
        return this.instructionExpressions;
    }

    public final List<UIExpression> getUserAnswers() {
        return (List<UIExpression>) this.userAnswers;
    }

    public final void setUserAnswers(List<? extends UIExpression> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public final UIExpression getSentenceWithoutTags() {
        // Strips BBCode from each of the sentence's three texts and returns them as a new
        // expression, leaving the sentence itself unchanged.
        String courseLanguageText = StringsUtils.removeBBCode(this.sentence.getCourseLanguageText());
        String interfaceLanguageText = StringsUtils.removeBBCode(this.sentence.getInterfaceLanguageText());
        String phoneticText = StringsUtils.removeBBCode(this.sentence.getPhoneticText());
        return new UIExpression(courseLanguageText, interfaceLanguageText, phoneticText);
    }

    // Splits the sentence around the gap placeholders and at word boundaries, dropping empty pieces.
    public final List<String> getSentenceGaps() {
        // Phonetic text is split when isPhonetics() reports true, course-language text otherwise.
        String sentenceText;
        if (this.isPhonetics()) {
            sentenceText = this.sentence.getPhoneticText();
        } else {
            sentenceText = this.sentence.getCourseLanguageText();
        }

        // Each gap tag becomes "_" so the next split can find every gap by that single character.
        sentenceText = StringsUtils.replaceAllKTagsWithString(sentenceText, "_");
        // A zero-width lookbehind and lookahead split before and after each underscore, so every
        // underscore becomes its own piece: "I _ here" gives "I ", "_" and " here".
        Iterable<String> chunks = (Iterable) (new Regex("(?<=[_])|(?=[_])")).split(sentenceText, 0);
        Collection<List<String>> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator<String> chunkIterator = chunks.iterator();

        while (chunkIterator.hasNext()) {
            // Each piece is split again at word boundaries; "I " gives "", "I" and " ", so spaces
            // and punctuation stay as separate pieces.
            words.add((new Regex("\\b")).split(chunkIterator.next(), 0));
        }

        // Flattening and then dropping the empty strings turns the example into "I", " ", "_", "
        // ", "here".
        Iterable<String> flattened = CollectionsKt.flatten(words);
        Collection<String> gaps = new ArrayList<>();
        for (Iterator<String> iterator = flattened.iterator(); iterator.hasNext(); ) {
            String text = iterator.next();
            boolean notEmpty;
            if (((CharSequence) text).length() > 0) {
                notEmpty = true;
            } else {
                notEmpty = false;
            }

            if (notEmpty) {
                gaps.add(text);
            }
        }

        return (List<String>) gaps;
    }

    @Override
    public boolean hasPhonetics() {
        // True only when the sentence, every distractor and every expected gap have phonetics.
        // Choices and user answers are not checked, and with empty lists the sentence alone
        // decides.
        List<UIExpression> res = CollectionsKt.mutableListOf(sentence);
        res.addAll(distractors);
        res.addAll(answersGaps);
        for (UIExpression expression : res) {
            if (!expression.hasPhonetics()) {
                return false;
            }
        }
        return true;
    }

    public final boolean isCorrect(List<? extends UIExpression> userAnswers) {
        Iterable list = (Iterable) userAnswers;
        boolean correct = true;
        int index = 0;

        // Compares the i-th answer with the i-th expected gap by exact course-language text and
        // stops at the first mismatch. Only as many gaps as there are answers are compared, so an
        // empty list returns true, and a list longer than answersGaps makes get throw
        // IndexOutOfBoundsException.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
            Object userAnswer = iterator.next();

            String userAnswerString = ((UIExpression) userAnswer).getCourseLanguageText();
            UIExpression answer = this.answersGaps.get(index);
            String answerCourseLanguageText = answer.getCourseLanguageText();
            correct = Intrinsics.areEqual(userAnswerString, answerCourseLanguageText);
            if (!correct) {
                break;
            }
        }

        return correct;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass writeToParcel is not called; the creator reads exactly this sequence, so
        // a new field must be added at the same place in both.
        parcel.writeString(this.remoteId);
        // Stored by enum name and read back with valueOf, which throws IllegalArgumentException
        // for a name the enum lacks.
        parcel.writeString(this.type.name());
        parcel.writeParcelable(this.sentence, flags);
        Collection answersGapsList = this.answersGaps;
        // Each list is written as its size, then each item through writeParcelable; the creator
        // loops that many times to rebuild it.
        parcel.writeInt(answersGapsList.size());

        Iterator iterator = answersGapsList.iterator();

        Object expression;
        while (iterator.hasNext()) {
            expression = iterator.next();
            parcel.writeParcelable((Parcelable) expression, flags);
        }

        Collection distractorsList = this.distractors;
        parcel.writeInt(distractorsList.size());
        iterator = distractorsList.iterator();

        while (iterator.hasNext()) {
            expression = iterator.next();
            parcel.writeParcelable((Parcelable) expression, flags);
        }

        Collection choicesList = this.choices;
        parcel.writeInt(choicesList.size());
        iterator = choicesList.iterator();

        while (iterator.hasNext()) {
            expression = iterator.next();
            parcel.writeParcelable((Parcelable) expression, flags);
        }

        parcel.writeString(this.imageUrl);
        parcel.writeString(this.audioUrl);
        parcel.writeParcelable(this.instructionExpressions, flags);
        Collection userAnswersList = this.userAnswers;
        parcel.writeInt(userAnswersList.size());
        iterator = userAnswersList.iterator();

        while (iterator.hasNext()) {
            expression = iterator.next();
            parcel.writeParcelable((Parcelable) expression, flags);
        }

    }

    /**
     * Rebuilds the exercise from the sequence writeToParcel produced and passes it to the main
     * constructor; nested expressions are loaded with this class's class loader.
     */
    public static final class SentenceExerciseCreator implements Creator<UIGrammarGapsSentenceExercise> {

        public final UIGrammarGapsSentenceExercise createFromParcel(Parcel in) {
            String remoteId = in.readString();
            ComponentType type = ComponentType.valueOf(in.readString());
            UIExpression sentence = in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader());
            int answersGapsSize = in.readInt();
            List<UIExpression> answersGaps = new ArrayList<>(answersGapsSize);

            // Counts down from the stored size, so a size of 0 leaves the list empty.
            while (answersGapsSize != 0) {
                answersGaps.add(in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader()));
                answersGapsSize--;
            }

            int distractorsSize = in.readInt();
            List<UIExpression> distractors = new ArrayList<>(distractorsSize);

            while (distractorsSize != 0) {
                distractors.add(in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader()));
                distractorsSize--;
            }

            int choicesSize = in.readInt();
            List<UIExpression> choices = new ArrayList<>(choicesSize);

            while (choicesSize != 0) {
                choices.add(in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader()));
                choicesSize--;
            }

            String imageUrl = in.readString();
            String audioUrl = in.readString();
            UIExpression instructionExpressions = in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader());
            int userAnswersSize = in.readInt();
            List<UIExpression> userAnswers = new ArrayList<>(userAnswersSize);

            while (userAnswersSize != 0) {
                userAnswers.add(in.readParcelable(UIGrammarGapsSentenceExercise.class.getClassLoader()));
                userAnswersSize--;
            }

            return new UIGrammarGapsSentenceExercise(remoteId, type, sentence, answersGaps, distractors, choices, imageUrl, audioUrl, instructionExpressions, userAnswers);
        }

        public final UIGrammarGapsSentenceExercise[] newArray(int size) {
            return new UIGrammarGapsSentenceExercise[size];
        }
    }
}
