/*
 * Holds a grammar highlighting exercise in which the learner marks words in course-language
 * sentences, and carries it between Android components as a Parcelable. Answers are stored as
 * positions: each map goes from a sentence index to the word indexes in that sentence after it is
 * split on single spaces. setUserAnswer and removeUserAnswer change the user map in place. The
 * count methods compare the user map's total size with the correct map's, and setPassed compares
 * the two maps sentence by sentence before handing the verdict to the parent class. writeToParcel
 * and the nested creator must keep the same field order.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import com.pelbeza.android.androidcommon.util.StringsUtils;

public final class UIGrammarHighlighterExercise extends UIExercise {

    public static final Parcelable.Creator<UIGrammarHighlighterExercise> CREATOR = new UIGrammarHighlighterExerciseCreator();
    public final String exerciseId;
    public final ComponentType exerciseComponentType;
    public final List<String> courseLangSentences;
    public final List<String> courseLanguagePhonetics;
    public final List<String> interfaceSentences;
    /**
     * A LinkedHashMap keeps insertion order, so getCorrectAnswerWords and the parcel round trip
     * list sentences in the order they were added.
     */
    public final LinkedHashMap<Integer, List<Integer>> correctAnswersPositions;
    public final UIExpression instructionExpressions;
    /**
     * Must be mutable, because setUserAnswer puts new lists into it. A key can stay behind with an
     * empty list after removeUserAnswer.
     */
    public final Map<Integer, List<Integer>> userAnswersPositions;

    public UIGrammarHighlighterExercise(String exerciseId, ComponentType exerciseComponentType, List<String> courseLangSentences, List<String> courseLanguagePhonetics, List<String> interfaceSentences, LinkedHashMap<Integer, List<Integer>> correctAnswersPositions, UIExpression instructionExpressions, Map<Integer, List<Integer>> userAnswersPositions) {
        super(exerciseId, exerciseComponentType, instructionExpressions);
        this.exerciseId = exerciseId;
        this.exerciseComponentType = exerciseComponentType;
        this.courseLangSentences = courseLangSentences;
        this.courseLanguagePhonetics = courseLanguagePhonetics;
        this.interfaceSentences = interfaceSentences;
        this.correctAnswersPositions = correctAnswersPositions;
        this.instructionExpressions = instructionExpressions;
        this.userAnswersPositions = userAnswersPositions;
    }

    /**
     * Stays true while fewer words are marked than the correct total. For example, correct
     * {0:[1,3], 2:[0]} gives 3, and user {0:[1]} gives 1, so 1 < 3 is true.
     */
    public final boolean canUserChooseAnotherOption() {
        int correctAnswerCount = getCorrectAnswerCount();
        return getUserAnswerCount() < correctAnswerCount;
    }

    /**
     * For each sentence entry it splits that sentence, picks the word at each stored position,
     * converts its BBCode with parseBBCodeToHtml and keeps the plain string form. A position past
     * the split length throws IndexOutOfBoundsException.
     */
    public final List<String> getCorrectAnswerWords() {
        List<String> words = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> entry : this.correctAnswersPositions.entrySet()) {
            List<String> splitSentenceByIndex = getSplitSentenceByIndex(((Number) entry.getKey()).intValue());
            for (Integer position : entry.getValue()) {
                words.add(String.valueOf(StringsUtils.parseBBCodeToHtml(splitSentenceByIndex.get(position.intValue()))));
            }
        }
        return words;
    }

    /**
     * Sums the list sizes over all sentences, so an empty map gives 0 and a repeated position
     * counts twice.
     */
    public final int getCorrectAnswerCount() {
        Iterable<List<Integer>> values = this.correctAnswersPositions.values();
        Collection<Integer> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (List<Integer> positions : values) {
            sizes.add(Integer.valueOf(positions.size()));
        }
        return CollectionsKt.sumOfInt(sizes);
    }

    /**
     * Uses the same sum as getCorrectAnswerCount. A key whose list was emptied by removeUserAnswer
     * adds 0.
     */
    public final int getUserAnswerCount() {
        Iterable<List<Integer>> values = this.userAnswersPositions.values();
        Collection<Integer> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (List<Integer> positions : values) {
            sizes.add(Integer.valueOf(positions.size()));
        }
        return CollectionsKt.sumOfInt(sizes);
    }

    /**
     * Joins the words with a comma and a space, so ["went", "saw"] becomes "went, saw". The other
     * two expression parts are empty strings.
     */
    public final UIExpression getCorrectAnswersExpression() {
        String join = TextUtils.join(", ", getCorrectAnswerWords());
        return new UIExpression(join, "", "");
    }

    public final List<String> getCourseLangSentences() {
        return this.courseLangSentences;
    }

    public final Map<Integer, List<Integer>> getExerciseCorrectAnswers() {
        return this.correctAnswersPositions;
    }

    public final UIExpression getInstructionExpressions() {
        return this.instructionExpressions;
    }

    public final List<String> getSplitSentenceByIndex(int index) {
        CharSequence sentence = this.courseLangSentences.get(index);
        Regex regex = new Regex(" ");
        List<String> words = regex.split(sentence, 0);
        // Drop trailing empty tokens
        if (!words.isEmpty()) {
            // Walks back from the end to the last non-empty token. After previous(), nextIndex()
            // is that token's index, so adding 1 gives the number of tokens to keep.
            ListIterator<String> iterator = words.listIterator(words.size());
            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    return CollectionsKt.take(words, iterator.nextIndex() + 1);
                }
            }
        }
        // Reached when the sentence splits into nothing but empty tokens, as with "" or " ".
        return CollectionsKt.emptyList();
    }

    public final Map<Integer, List<Integer>> getUserAnswersPositions() {
        return this.userAnswersPositions;
    }

    @Override
    public boolean hasPhonetics() {
        // Phonetics are judged from the joined correct-answer expression, not from the sentences.
        return getCorrectAnswersExpression().hasPhonetics();
    }

    /**
     * Requires an exact match of totals, and isExerciseFinished relies on this same test.
     */
    public final boolean hasUserChosenPossibleAnswers() {
        return getUserAnswerCount() == getCorrectAnswerCount();
    }

    /**
     * If the sentence has no entry in the correct map, checkNotNull throws a NullPointerException
     * instead of returning false.
     */
    public final boolean isAnswerCorrect(Integer sentenceIndex, int wordIndex) {
        Object positions = this.correctAnswersPositions.get(sentenceIndex);
        Intrinsics.checkNotNull(positions);
        return ((List) positions).contains(Integer.valueOf(wordIndex));
    }

    public final boolean isExerciseFinished() {
        return hasUserChosenPossibleAnswers();
    }

    /**
     * The argument is an Integer object, so remove deletes the first element equal to wordIndex,
     * not the element at that index. The list stays in the map even when it becomes empty.
     */
    public final void removeUserAnswer(int sentenceIndex, int wordIndex) {
        List<Integer> answers = this.userAnswersPositions.get(Integer.valueOf(sentenceIndex));
        if (answers != null) {
            answers.remove(Integer.valueOf(wordIndex));
        }
    }

    @Override
    public void setPassed() {
        boolean passed = true;
        int i = 0;
        for (Object item : this.courseLangSentences) {
            int nextIndex = i + 1;
            // The counter only goes negative if it overflows int, and throwIndexOverflow then
            // throws, so the throw null after it is never reached.
            if (i >= 0) {
                String sentence = (String) item;
                List<Integer> userAnswers = this.userAnswersPositions.get(Integer.valueOf(i));
                if (userAnswers == null) {
                    // A sentence with no user entry is treated as unanswered.
                    userAnswers = CollectionsKt.emptyList();
                }
                List<Integer> correctAnswers = this.correctAnswersPositions.get(Integer.valueOf(i));
                if (correctAnswers == null) {
                    // A sentence with no correct entry counts as having no correct words, so any
                    // marked word there fails it.
                    correctAnswers = CollectionsKt.emptyList();
                }
                // Sentences the user did not mark are skipped, so they neither pass nor fail the
                // exercise.
                if (!userAnswers.isEmpty()) {
                    boolean sentencePassed;
                    // The two checks together test set equality, ignoring order and duplicates.
                    // User [4, 1] against correct [1, 4] passes, while user [1] against correct
                    // [1, 4] fails.
                    if (userAnswers.containsAll(correctAnswers) && correctAnswers.containsAll(userAnswers)) {
                        sentencePassed = true;
                    } else {
                        sentencePassed = false;
                    }
                    // The first failing sentence records false and stops the loop.
                    if (!sentencePassed) {
                        super.setPassed(sentencePassed);
                        return;
                    }
                    passed = sentencePassed;
                    i = nextIndex;
                } else {
                    i = nextIndex;
                }
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // If no sentence was answered, passed keeps its initial true.
        super.setPassed(passed);
    }

    /**
     * Nothing checks for duplicates, so marking the same word twice stores it twice and raises
     * getUserAnswerCount.
     */
    public final void setUserAnswer(int sentenceIndex, int wordIndex) {
        List<Integer> answers = this.userAnswersPositions.get(Integer.valueOf(sentenceIndex));
        if (answers == null) {
            answers = new ArrayList<>();
            this.userAnswersPositions.put(Integer.valueOf(sentenceIndex), answers);
        }
        answers.add(Integer.valueOf(wordIndex));
    }

    /**
     * The write order must match createFromParcel exactly: id, type name, the three string lists,
     * the correct map, the instruction, then the user map. Each map is written as its size, then
     * per entry the key, the position count and the positions. exerciseComponentType must be non-null
     * because name() is called on it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.exerciseId);
        parcel.writeString(this.exerciseComponentType.name());
        parcel.writeStringList(this.courseLangSentences);
        parcel.writeStringList(this.courseLanguagePhonetics);
        parcel.writeStringList(this.interfaceSentences);
        Map<Integer, List<Integer>> map = this.correctAnswersPositions;
        parcel.writeInt(map.size());
        for (Map.Entry<Integer, List<Integer>> entry : map.entrySet()) {
            parcel.writeInt(((Number) entry.getKey()).intValue());
            List<Integer> list = entry.getValue();
            parcel.writeInt(list.size());
            for (Integer position : list) {
                parcel.writeInt(position.intValue());
            }
        }
        parcel.writeParcelable(this.instructionExpressions, flags);
        Map<Integer, List<Integer>> userMap = this.userAnswersPositions;
        parcel.writeInt(userMap.size());
        for (Map.Entry<Integer, List<Integer>> userEntry : userMap.entrySet()) {
            parcel.writeInt(((Number) userEntry.getKey()).intValue());
            List<Integer> userList = userEntry.getValue();
            parcel.writeInt(userList.size());
            for (Integer userPosition : userList) {
                parcel.writeInt(userPosition.intValue());
            }
        }
    }

    public static final class UIGrammarHighlighterExerciseCreator implements Parcelable.Creator<UIGrammarHighlighterExercise> {
        @Override
        public final UIGrammarHighlighterExercise createFromParcel(Parcel parcel) {
            String exerciseId = parcel.readString();
            // Enum.valueOf throws if the stored name does not match a ComponentType constant.
            ComponentType componentType = Enum.valueOf(ComponentType.class, parcel.readString());
            ArrayList<String> courseLangSentences = parcel.createStringArrayList();
            ArrayList<String> phonetics = parcel.createStringArrayList();
            ArrayList<String> interfaceSentences = parcel.createStringArrayList();
            int correctCount = parcel.readInt();
            // Rebuilt as a LinkedHashMap so the entries come back in the order they were written.
            LinkedHashMap<Integer, List<Integer>> correctAnswersPositions = new LinkedHashMap<>(correctCount);
            while (correctCount != 0) {
                Integer key = Integer.valueOf(parcel.readInt());
                int positionCount = parcel.readInt();
                ArrayList<Integer> positions = new ArrayList<>(positionCount);
                // Counts down so that exactly positionCount ints are read for this key before the
                // next key.
                while (positionCount != 0) {
                    positions.add(Integer.valueOf(parcel.readInt()));
                    positionCount--;
                }
                correctAnswersPositions.put(key, positions);
                correctCount--;
            }
            UIExpression instructionExpressions = (UIExpression) parcel.readParcelable(UIGrammarHighlighterExercise.class.getClassLoader());
            int userCount = parcel.readInt();
            // A LinkedHashMap with ArrayList values keeps the restored user answers mutable for
            // setUserAnswer and removeUserAnswer.
            Map<Integer, List<Integer>> userAnswersPositions = new LinkedHashMap<>(userCount);
            while (userCount != 0) {
                Integer key = Integer.valueOf(parcel.readInt());
                int positionCount = parcel.readInt();
                ArrayList<Integer> positions = new ArrayList<>(positionCount);
                while (positionCount != 0) {
                    positions.add(Integer.valueOf(parcel.readInt()));
                    positionCount--;
                }
                userAnswersPositions.put(key, positions);
                userCount--;
            }
            return new UIGrammarHighlighterExercise(exerciseId, componentType, courseLangSentences, phonetics, interfaceSentences, correctAnswersPositions, instructionExpressions, userAnswersPositions);
        }

        @Override
        public final UIGrammarHighlighterExercise[] newArray(int size) {
            return new UIGrammarHighlighterExercise[size];
        }
    }
}
