/*
 * Models a speaking exercise in which recognised speech is compared against a question text, shown
 * with an image and an audio URL. It counts failed attempts and keeps a skipped flag. Both values
 * are mutable and both are carried through the parcel, so an attempt in progress survives being
 * passed between components. canTryAgain and isThirdTry read failureCount against MAX_TRIES, so
 * callers call addFailure after each wrong answer and then check these.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

public class UISpeechRecognitionExercise extends UIExercise {

    /**
     * This is the number of failures allowed before retries stop: with 2, canTryAgain is true
     * after 0 or 1 failures.
     */
    public static final int MAX_TRIES = 2;

    public static Parcelable.Creator<UISpeechRecognitionExercise> CREATOR = new Parcelable.Creator<UISpeechRecognitionExercise>() {
        @Override
        public UISpeechRecognitionExercise createFromParcel(Parcel source) {
            return new UISpeechRecognitionExercise(source);
        }

        @Override
        public UISpeechRecognitionExercise[] newArray(int size) {
            return new UISpeechRecognitionExercise[size];
        }
    };
    private final String imageUrl;
    private final String audioUrl;
    private final String question;
    private boolean skipped;
    private int failureCount;

    public UISpeechRecognitionExercise(String id, ComponentType componentType, String imageUrl,
            String audioUrl, String question, UIExpression instructions) {
        super(id, componentType, instructions);
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.question = question;
        skipped = false;
        failureCount = 0;
    }

    protected UISpeechRecognitionExercise(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.audioUrl = in.readString();
        this.question = in.readString();
        // skipped is stored as an int, with 1 meaning true, mirroring writeToParcel.
        this.skipped = in.readInt() == 1;
        this.failureCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.audioUrl);
        dest.writeString(this.question);
        dest.writeInt(this.skipped ? 1 : 0);
        dest.writeInt(this.failureCount);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void addFailure() {
        failureCount += 1;
    }

    public boolean isAnswerCorrect(String answer) {
        // The comparison is delegated to StringsUtils.compareDictationStrings, with the question
        // as the expected text.
        return StringsUtils.compareDictationStrings(question, answer);
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // A skipped exercise still scores as passing.
        return new UIExerciseScoreValue(isPassed() || skipped);
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean canTryAgain() {
        return failureCount < MAX_TRIES;
    }

    public boolean wasSkippedBefore() {
        return skipped;
    }

    public boolean isThirdTry() {
        // This is true exactly when failureCount equals MAX_TRIES, which with a MAX_TRIES of 2
        // means after the second failure; any further failure makes it false again.
        return failureCount == MAX_TRIES ;
    }
}
