/*
 * Counts correct answers out of a total for one exercise and passes only when every answer was
 * correct. The boolean constructor turns a single pass/fail result into a one-answer score. The
 * parcel stores the two counts in the same order the parcel constructor reads them.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

public class UIExerciseScoreValue implements Parcelable {
    public static final Parcelable.Creator<UIExerciseScoreValue> CREATOR = new Parcelable.Creator<UIExerciseScoreValue>() {
        @Override // android.os.Parcelable.Creator
        public UIExerciseScoreValue createFromParcel(Parcel in) {
            return new UIExerciseScoreValue(in);
        }

        @Override // android.os.Parcelable.Creator
        public UIExerciseScoreValue[] newArray(int size) {
            return new UIExerciseScoreValue[size];
        }
    };
    public final int correctAnswerCount;
    public final int totalAnswerCount;

    /**
     * Zero of zero counts as passed, because isPassed only compares the two counts.
     */
    public UIExerciseScoreValue() {
        this.correctAnswerCount = 0;
        this.totalAnswerCount = 0;
    }

    public UIExerciseScoreValue(int correctAnswerCount, int totalAnswerCount) {
        this.correctAnswerCount = correctAnswerCount;
        this.totalAnswerCount = totalAnswerCount;
    }

    public UIExerciseScoreValue(boolean passed) {
        this.correctAnswerCount = passed ? 1 : 0;
        this.totalAnswerCount = 1;
    }

    public UIExerciseScoreValue(Parcel in) {
        this.correctAnswerCount = in.readInt();
        this.totalAnswerCount = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public int getCorrectAnswerCount() {
        return this.correctAnswerCount;
    }

    public int getTotalAnswerCount() {
        return this.totalAnswerCount;
    }

    public boolean isPassed() {
        // Needs exact equality: 3 of 4 fails and 4 of 4 passes, and a correct count above the
        // total also fails.
        return getCorrectAnswerCount() == getTotalAnswerCount();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.correctAnswerCount);
        dest.writeInt(this.totalAnswerCount);
    }
}
