/*
 * Pairs a count of correct answers with a count of total answers and can be parcelled between
 * components; an exercise's single pass flag maps to 1 of 1 or 0 of 1.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

public class UIExerciseScoreValue implements Parcelable {

    final int correctAnswerCount;
    final int totalAnswerCount;

    public UIExerciseScoreValue(int correctAnswerCount, int totalAnswerCount) {
        this.correctAnswerCount = correctAnswerCount;
        this.totalAnswerCount = totalAnswerCount;
    }

    /**
     * Treats a single exercise as one answer, so passed gives 1/1 and not passed gives 0/1.
     */
    public UIExerciseScoreValue(boolean passed) {
        correctAnswerCount = passed ? 1 : 0;
        totalAnswerCount = 1;
    }

    /**
     * An empty score of 0/0, which isPassed reports as passed because the two counts are equal.
     */
    public UIExerciseScoreValue() {
        correctAnswerCount = 0;
        totalAnswerCount = 0;
    }

    protected UIExerciseScoreValue(Parcel in) {
        correctAnswerCount = in.readInt();
        totalAnswerCount = in.readInt();
    }

    public static final Creator<UIExerciseScoreValue> CREATOR = new Creator<UIExerciseScoreValue>() {
        @Override
        public UIExerciseScoreValue createFromParcel(Parcel in) {
            return new UIExerciseScoreValue(in);
        }

        @Override
        public UIExerciseScoreValue[] newArray(int size) {
            return new UIExerciseScoreValue[size];
        }
    };

    public int getCorrectAnswerCount() {
        return correctAnswerCount;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    /**
     * Passing means every answer was correct: 3/3 passes and 2/3 fails.
     */
    public boolean isPassed() {
        return getCorrectAnswerCount() == getTotalAnswerCount();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(correctAnswerCount);
        parcel.writeInt(totalAnswerCount);
    }
}
