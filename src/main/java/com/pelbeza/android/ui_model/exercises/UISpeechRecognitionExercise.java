/*
 * Models a speaking exercise: the learner is expected to say the question's course-language text,
 * and the recognised speech is compared with it after both pass through the same speech
 * preparation and normalisation. Besides its fixed content it holds mutable attempt state: a
 * failure counter raised by addFailure and flags for timeout, skipping and third try. All of this
 * state is written into the Parcel, so it survives being passed between Android components. The
 * score counts the exercise as passed when isPassed holds or when it was skipped before.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;

import com.pelbeza.android.androidcommon.util.StringsUtils;

public class UISpeechRecognitionExercise extends UIExercise {

    public static final int MAX_TRIES = 3;
    public static Parcelable.Creator<UISpeechRecognitionExercise> CREATOR = new Parcelable.Creator<UISpeechRecognitionExercise>() {
        @Override
        public UISpeechRecognitionExercise createFromParcel(Parcel in) {
            return new UISpeechRecognitionExercise(in);
        }

        @Override
        public UISpeechRecognitionExercise[] newArray(int size) {
            return new UISpeechRecognitionExercise[size];
        }
    };
    public final String audioUrl;
    public final String imageUrl;
    public final UIExpression questionExpression;
    public final UIExpression exerciseExpression;
    public boolean thirdTry;
    public boolean timedOut;
    public boolean skippedBefore;
    public int failureCount;

    /**
     * Must mirror the order in writeToParcel. Flags are stored as ints, and only the value 1 reads
     * back as true.
     */
    public UISpeechRecognitionExercise(Parcel parcel) {
        super(parcel);
        this.imageUrl = parcel.readString();
        this.audioUrl = parcel.readString();
        this.questionExpression = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.skippedBefore = parcel.readInt() == 1;
        this.thirdTry = parcel.readInt() == 1;
        this.timedOut = parcel.readInt() == 1;
        this.failureCount = parcel.readInt();
        this.exerciseExpression = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
    }

    /**
     * A new exercise starts with zero failures and with skippedBefore and thirdTry false. timedOut
     * keeps the Java default of false, and exerciseExpression is the same interface expression
     * given to the superclass.
     */
    public UISpeechRecognitionExercise(String remoteId, ComponentType componentType, String imageUrl, String audioUrl, UIExpression questionExpression, UIExpression interfaceExpression) {
        super(remoteId, componentType, interfaceExpression);
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.questionExpression = questionExpression;
        this.skippedBefore = false;
        this.thirdTry = false;
        this.failureCount = 0;
        this.exerciseExpression = interfaceExpression;
    }

    public boolean isAnswerCorrect(Language language, String userResource) {
        // The expected text is the question's course-language text. Both sides get identical
        // preparation and normalisation before StringsUtils.matchesAnswer compares them, and the
        // language's romanizable flag is passed along.
        return StringsUtils.matchesAnswer(language.isRomanizable(), normalizeCorrectAnswer(this.questionExpression.getCourseLanguageText()), normalizeUserAnswer(userResource));
    }

    /**
     * Call once per failed attempt; isThirdTry reads this counter.
     */
    public void addFailure() {
        this.failureCount++;
    }

    public final String normalizeUserAnswer(String userAnswer) {
        return StringsUtils.normalizeText(StringsUtils.prepareSpeechText(userAnswer));
    }

    public final String normalizeCorrectAnswer(String answer) {
        return StringsUtils.normalizeText(StringsUtils.prepareSpeechText(answer));
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getQuestion() {
        return this.questionExpression.getCourseLanguageText();
    }

    @Override
    public boolean hasPhonetics() {
        return this.questionExpression.hasPhonetics();
    }

    /**
     * Returns an empty string rather than null when there is no phonetic text.
     */
    public String getPhoneticsText() {
        if (this.questionExpression.hasPhonetics()) {
            return this.questionExpression.getPhoneticText();
        }
        return "";
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // An exercise that was skipped before scores as passed even when isPassed is false.
        return new UIExerciseScoreValue(isPassed() || this.skippedBefore);
    }

    public UIExpression getQuestionExpression() {
        return this.questionExpression;
    }

    public boolean wasSkippedBefore() {
        return this.skippedBefore;
    }

    public void setThirdTry(boolean thirdTry) {
        this.thirdTry = thirdTry;
    }

    /**
     * The result comes from failureCount alone: 0 to 2 failures give false, and 3 or more give
     * true. The thirdTry flag is only stored and parcelled.
     */
    public boolean isThirdTry() {
        return this.failureCount >= 3;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    public boolean isTimeout() {
        return this.timedOut;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.imageUrl);
        out.writeString(this.audioUrl);
        out.writeParcelable(this.questionExpression, flags);
        out.writeInt(this.skippedBefore ? 1 : 0);
        out.writeInt(this.thirdTry ? 1 : 0);
        out.writeInt(this.timedOut ? 1 : 0);
        out.writeInt(this.failureCount);
        out.writeParcelable(this.exerciseExpression, flags);
    }
}
