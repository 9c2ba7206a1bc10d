/*
 * Models a highlight-the-words exercise in which answers are word positions grouped by sentence
 * index. The correct positions are fixed at construction, while user selections build up in a
 * separate map through setUserAnswer and removeUserAnswer. The exercise counts as finished once
 * the total number of selections equals the total number of correct positions. setPassed then
 * compares, for each sentence the user touched, the chosen and correct positions as sets. Both
 * maps go into the Parcel as a count followed by key and list pairs.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIGrammarHighlighterExercise extends UIExercise {
    private final List<String> sentences;
    private final Map<Integer, List<Integer>> correctAnswers;
    /**
     * Starts empty and is the only map changed after construction. It is parcelled too, so a
     * restored exercise keeps the user's selections.
     */
    private final Map<Integer, List<Integer>> userAnswers;

    public static final Creator<UIGrammarHighlighterExercise> CREATOR = new Creator<UIGrammarHighlighterExercise>() {
        @Override
        public UIGrammarHighlighterExercise createFromParcel(Parcel source) {
            return new UIGrammarHighlighterExercise(source);
        }

        @Override
        public UIGrammarHighlighterExercise[] newArray(int size) {
            return new UIGrammarHighlighterExercise[size];
        }
    };

    public UIGrammarHighlighterExercise(String remoteId, ComponentType componentType, List<String> sentences, Map<Integer, List<Integer>> correctAnswers, UIExpression instructions) {
        super(remoteId, componentType, instructions);
        this.sentences = sentences;
        this.correctAnswers = correctAnswers;
        this.userAnswers = new HashMap<>();
    }

    protected UIGrammarHighlighterExercise(Parcel in) {
        super(in);
        this.sentences = in.createStringArrayList();
        this.correctAnswers = new HashMap<>();
        // Each map is read as an int count followed by that many key and list pairs, the same
        // layout writeToParcel emits.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            this.correctAnswers.put(in.readInt(), in.readArrayList(Integer.class.getClassLoader()));
        }

        this.userAnswers = new HashMap<>();
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            this.userAnswers.put(in.readInt(), in.readArrayList(Integer.class.getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.sentences);

        dest.writeInt(correctAnswers.size());
        // HashMap iteration order is unspecified, but every pair carries its own key, so the
        // reader does not depend on that order.
        for (Integer key : correctAnswers.keySet()) {
            dest.writeInt(key);
            dest.writeList(correctAnswers.get(key));
        }

        dest.writeInt(userAnswers.size());
        for (Integer key : userAnswers.keySet()) {
            dest.writeInt(key);
            dest.writeList(userAnswers.get(key));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getSentences() {
        return sentences;
    }

    /**
     * Creates the sentence's list on first use. Duplicates are not checked, so choosing the same
     * word twice stores it twice and counts twice in countUserAnswers.
     */
    public void setUserAnswer(int sentenceIndex, int answerIndex) {
        List<Integer> answers = userAnswers.get(sentenceIndex);
        if (answers == null) {
            answers = new ArrayList<>();
            userAnswers.put(sentenceIndex, answers);
        }
        answers.add(answerIndex);
    }

    /**
     * Integer.valueOf makes this call List.remove(Object), which removes one occurrence by value;
     * remove(int) would delete by position instead. Expects setUserAnswer to have created a list
     * for this sentence first.
     */
    public void removeUserAnswer(int sentenceIndex, int answerIndex) {
        List<Integer> answers = userAnswers.get(sentenceIndex);
        answers.remove(Integer.valueOf(answerIndex));
    }

    /**
     * Compares totals across all sentences, not positions. With correct answers {0:[2], 1:[4]}, a
     * user who picked {0:[1,3]} also has 2 and gets true.
     */
    public boolean hasUserChosenPossibleAnswers() {
        return (countUserAnswers() == countCorrectAnswers());
    }

    @Override
    public void setPassed() {
        boolean result = true;
        for (Integer sentenceIndex : userAnswers.keySet()) {
            List<Integer> answers = userAnswers.get(sentenceIndex);
            List<Integer> corrAnswers = correctAnswers.get(sentenceIndex);
            if (corrAnswers == null) corrAnswers = new ArrayList<>();
            if (answers == null || (!answers.containsAll(corrAnswers) || !corrAnswers.containsAll(answers))) {
                result = false;
                break;
            }
        }
        super.setPassed(result);
    }

    public boolean isExerciseFinished() {
        return hasUserChosenPossibleAnswers();
    }

    public Map<Integer, List<Integer>> getUserAnswersPositions() {
        return userAnswers;
    }

    public Map<Integer, List<Integer>> getExerciseCorrectAnswers() {
        return correctAnswers;
    }

    /**
     * Expects key to be present in correctAnswers.
     */
    public boolean isAnswerCorrect(Integer key, int answerIndex) {
        List<Integer> correctAnswerPositions = correctAnswers.get(key);
        return correctAnswerPositions.contains(answerIndex);
    }

    /**
     * True while the total selections are below the correct total: with 3 correct positions, 2
     * chosen gives true and 3 chosen gives false.
     */
    public boolean canUserChooseAnotherOption() {
        int numCorrect = countCorrectAnswers();
        int numUser = countUserAnswers();
        return numUser < numCorrect;
    }

    private int countUserAnswers() {
        int numUserAnswers = 0;
        for (List<Integer> indices : userAnswers.values()) {
            numUserAnswers += indices.size();
        }
        return numUserAnswers;
    }

    private int countCorrectAnswers() {
        int numCorrectAnswers = 0;
        for (List<Integer> indices : correctAnswers.values()) {
            numCorrectAnswers += indices.size();
        }
        return numCorrectAnswers;
    }

    /**
     * Builds a new map from each sentence index to its words after stripping the [h] and [/h]
     * markers and splitting on single spaces. For example, "a [h]big[/h] dog" becomes
     * ["a","big","dog"]. Consecutive spaces yield empty strings in the array.
     */
    public Map<Integer, String[]> getAvailableAnswers() {
        Map<Integer, String[]> results = new HashMap<>();
        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);
            String stripped = stripHighlightTags(sentence);
            String[] words = stripped.split(" ");
            results.put(i, words);
        }
        return results;
    }

    private String stripHighlightTags(String sentence) {
        String stripped1 = sentence.replace("[h]", "");
        return stripped1.replace("[/h]", "");
    }

    /**
     * Reads the first correct position of sentence 0, so sentence 0 must have at least one correct
     * position.
     */
    public int getCorrectAnswerIndex() {
        return getExerciseCorrectAnswers().get(0).get(0);
    }
}
