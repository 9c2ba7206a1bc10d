/*
 * Models a phrase-building exercise. At construction the strategy splits the course text of the
 * sentence expression into parts, and the user rebuilds the sentence from a shuffled copy.
 * getShuffledSentence hands out a new list on each call, reshuffled until its order differs from
 * the stored parts whenever that is possible. getSentence and getSentenceInterfaceLanguage ask the
 * same strategy to extract the sentence from the course or interface text. The split parts are
 * parceled, so they are not recomputed after a restore.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.androidcommon.ui.exercise.helper.PhraseBuilderExpressionExtractStrategy;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UIPhraseBuilderExercise extends UIExercise {

    public static final Parcelable.Creator<UIPhraseBuilderExercise> CREATOR = new Parcelable.Creator<UIPhraseBuilderExercise>() {
        public UIPhraseBuilderExercise createFromParcel(Parcel source) {
            return new UIPhraseBuilderExercise(source);
        }

        public UIPhraseBuilderExercise[] newArray(int size) {
            return new UIPhraseBuilderExercise[size];
        }
    };
    private final UIExpression sentenceExpression;
    /**
     * The reference order, used both as the target order and as the test in isInOriginalOrder.
     */
    private final ArrayList<String> splitSentence;
    private final PhraseBuilderExpressionExtractStrategy extractStrategy;

    public UIPhraseBuilderExercise(String id, ComponentType componentType, UIExpression sentenceExpression,
            PhraseBuilderExpressionExtractStrategy strategy, UIExpression entity) {
        super(id, componentType, entity);
        this.sentenceExpression = sentenceExpression;
        this.extractStrategy = strategy;
        this.splitSentence = this.extractStrategy.extractSplitSentence(this.sentenceExpression
                .getCourseLanguageText());
    }

    protected UIPhraseBuilderExercise(Parcel in) {
        super(in);
        this.sentenceExpression = in.readParcelable(UIExpression.class.getClassLoader());
        this.extractStrategy = in.readParcelable(PhraseBuilderExpressionExtractStrategy.class
                .getClassLoader());
        // Read in the order writeToParcel writes: the expression, then the strategy, then the
        // parts.
        this.splitSentence = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.sentenceExpression, flags);
        dest.writeParcelable(this.extractStrategy, flags);
        dest.writeStringList(this.splitSentence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<String> getShuffledSentence() {
        // Works on a copy so that shuffling never reorders splitSentence itself.
        ArrayList<String> shuffledSentence = new ArrayList<>(this.splitSentence);
        // Shuffling cannot change the order if all parts are identical
        if (allElementsEqual(shuffledSentence)) {
            return shuffledSentence;
        }
        // With at least two distinct parts some order differs, so the loop ends once a shuffle
        // lands on one; for ['a','b'] each try stays put half the time. Equality is by value, so
        // ['a','a','b'] with the two 'a' parts swapped counts as unchanged.
        while (isInOriginalOrder(shuffledSentence)) {
            Collections.shuffle(shuffledSentence);
        }
        return shuffledSentence;
    }

    private boolean allElementsEqual(ArrayList<String> elements) {
        // Null, empty and single-element lists count as all equal, which lets getShuffledSentence
        // skip the loop for them.
        if (elements != null && elements.size() > 1) {
            String first = elements.get(0);
            for (int i = 1; i < elements.size(); i++) {
                if (!elements.get(i).equals(first)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isInOriginalOrder(ArrayList<String> sentence) {
        for (int i = 0; i < sentence.size(); i++) {
            if (!sentence.get(i).equals(this.splitSentence.get(i))) {
                return false;
            }
        }
        return true;
    }

    public List<String> getSplitSentence() {
        // Returns the stored list itself, not a copy.
        return this.splitSentence;
    }

    public String getSentence() {
        return extractStrategy.extractSentence(sentenceExpression.getCourseLanguageText());
    }

    public String getSentenceInterfaceLanguage() {
        return extractStrategy.extractSentence(sentenceExpression.getInterfaceLanguageText());
    }

}
