/*
 * Holds a single-table gap exercise: rows that include the gap, plus distractor strings offered
 * alongside the correct value. getCorrectAnswer finds the expected word in the first answerable
 * row, and checkIfPassed compares the learner's answer with it. When parcelled, distractors and
 * rows follow the superclass data.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.List;

public class UIGrammarGapsTableExercise extends UIExercise {

    public final List<String> distractors;
    /**
     * Rows in display order; checkIfPassed can only return true if at least one of them is
     * answerable.
     */
    public final List<UIGrammarGapsTableEntry> entries;

    public UIGrammarGapsTableExercise(String remoteId, ComponentType componentType, List<String> distractors,
            List<UIGrammarGapsTableEntry> entries, UIExpression instructions) {
        super(remoteId, componentType, instructions);
        this.distractors = distractors;
        this.entries = entries;
    }

    public boolean checkIfPassed(String userAnswer) {
        String correctAnswer = getCorrectAnswer();
        // Exact, case-sensitive match, unlike the case-insensitive check in the multi-table rows;
        // false when either side is null, including when no row is answerable.
        return correctAnswer != null && userAnswer != null && userAnswer.equals(correctAnswer);
    }

    public final String getCorrectAnswer() {
        // The first answerable row wins, and later answerable rows are ignored.
        for (UIGrammarGapsTableEntry entry : entries) {
            if (entry.isAnswerable()) {
                return entry.getValueText();
            }
        }
        return null;
    }

    public List<String> getDistractors() {
        return distractors;
    }

    public List<UIGrammarGapsTableEntry> getEntries() {
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data first, then distractors, then rows; the Parcel constructor reads them
        // back in that order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.distractors);
        dest.writeTypedList(this.entries);
    }

    public UIGrammarGapsTableExercise(Parcel in) {
        super(in);
        this.distractors = in.createStringArrayList();
        this.entries = in.createTypedArrayList(UIGrammarGapsTableEntry.CREATOR);
    }

    public static final Parcelable.Creator<UIGrammarGapsTableExercise> CREATOR = new Parcelable.Creator<UIGrammarGapsTableExercise>() {
        @Override
        public UIGrammarGapsTableExercise createFromParcel(Parcel source) {
            return new UIGrammarGapsTableExercise(source);
        }

        @Override
        public UIGrammarGapsTableExercise[] newArray(int size) {
            return new UIGrammarGapsTableExercise[size];
        }
    };
}
