/*
 * Holds a phrase-building exercise: a sentence expression, a strategy that extracts the shown
 * sentence and its pieces from it, and an audio URL, all of which can travel through an Android
 * Parcel. The public constructor asks the strategy to split the sentence once and keeps that list.
 * The sentence getters run the strategy again on the course, interface or phonetic text on every
 * call. getShuffledSentence returns a reordered copy of the stored pieces, and it uses
 * hasUniformLanguage and matchesSplitSentence to decide when reordering is possible and when it is
 * done.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.mappers.exercises.helpers.PhraseBuilderExpressionExtractStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UIPhraseBuilderExercise extends UIExercise {
    /**
     * Android calls this to rebuild instances, and it hands each parcel to the parcel constructor
     * below.
     */
    public static final Parcelable.Creator<UIPhraseBuilderExercise> CREATOR = new Parcelable.Creator<UIPhraseBuilderExercise>() {
        @Override
        public UIPhraseBuilderExercise createFromParcel(Parcel in) {
            return new UIPhraseBuilderExercise(in);
        }

        @Override
        public UIPhraseBuilderExercise[] newArray(int size) {
            return new UIPhraseBuilderExercise[size];
        }
    };
    public final UIExpression sentenceExpression;
    public final String audioUrl;
    public final PhraseBuilderExpressionExtractStrategy extractStrategy;
    public final ArrayList<UIExpression> splitSentence;

    /**
     * Reads the superclass part first and then the fields in the order writeToParcel writes them.
     * The split list is read back as stored and is not recomputed by the strategy.
     */
    public UIPhraseBuilderExercise(Parcel parcel) {
        super(parcel);
        this.sentenceExpression = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.extractStrategy = (PhraseBuilderExpressionExtractStrategy) parcel.readParcelable(PhraseBuilderExpressionExtractStrategy.class.getClassLoader());
        this.splitSentence = new ArrayList<>();
        parcel.readList(this.splitSentence, UIExpression.class.getClassLoader());
        this.audioUrl = parcel.readString();
    }

    public UIPhraseBuilderExercise(String remoteId, ComponentType componentType, UIExpression sentenceExpression, PhraseBuilderExpressionExtractStrategy extractStrategy, UIExpression interfaceExpression, String audioUrl) {
        super(remoteId, componentType, interfaceExpression);
        this.sentenceExpression = sentenceExpression;
        this.extractStrategy = extractStrategy;
        // The split is computed only here; every later use reads this stored list.
        this.splitSentence = extractStrategy.extractSplitSentence(sentenceExpression);
        this.audioUrl = audioUrl;
    }

    /**
     * Phonetic text is used only when phonetics mode is on and the sentence actually has
     * phonetics; otherwise the course-language sentence is returned.
     */
    public String getAnswer() {
        if (isPhonetics() && this.sentenceExpression.hasPhonetics()) {
            return getSentencePhonetics();
        }
        return getSentence();
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getSentence() {
        return this.extractStrategy.extractSentence(this.sentenceExpression.getCourseLanguageText());
    }

    public UIExpression getSentenceExpression() {
        // Builds a new expression on each call from the three extracted texts, so it differs from
        // the raw sentenceExpression field whenever the strategy trims or rewrites the text.
        return new UIExpression(getSentence(), getSentenceInterfaceLanguage(), getSentencePhonetics());
    }

    public String getSentenceInterfaceLanguage() {
        return this.extractStrategy.extractSentence(this.sentenceExpression.getInterfaceLanguageText());
    }

    public String getSentencePhonetics() {
        return this.extractStrategy.extractSentence(this.sentenceExpression.getPhoneticText());
    }

    public ArrayList<UIExpression> getShuffledSentence() {
        // Works on a copy so that shuffling never reorders splitSentence, which
        // matchesSplitSentence compares against.
        ArrayList<UIExpression> shuffledSentence = new ArrayList<>(this.splitSentence);
        // When every piece has the same text, every order matches the original and the loop below
        // could never end, so the copy is returned unshuffled. This case also covers empty and
        // one-piece lists.
        if (hasUniformLanguage(shuffledSentence)) {
            return shuffledSentence;
        }
        // reshuffle until the order differs from the original sentence
        while (matchesSplitSentence(shuffledSentence)) {
            // The copy starts equal to the original, so it is shuffled at least once. Example:
            // pieces "I", "am" are shuffled until they read "am", "I".
            Collections.shuffle(shuffledSentence);
        }
        return shuffledSentence;
    }

    public List<UIExpression> getSplitSentence() {
        return this.splitSentence;
    }

    // true when every piece has the same course-language text, so no shuffle could change the order
    public final boolean hasUniformLanguage(ArrayList<UIExpression> shuffledSentence) {
        // A null, empty or single-piece list skips the loop and counts as uniform.
        if (shuffledSentence != null && shuffledSentence.size() > 1) {
            String courseLanguageText = shuffledSentence.get(0).getCourseLanguageText();
            for (int i = 1; i < shuffledSentence.size(); i++) {
                if (!shuffledSentence.get(i).getCourseLanguageText().equals(courseLanguageText)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean hasPhonetics() {
        return this.sentenceExpression.hasPhonetics();
    }

    /**
     * Compares position by position on course-language text only, so two pieces with equal text in
     * swapped places still count as a match. The list must be no longer than splitSentence.
     */
    public final boolean matchesSplitSentence(ArrayList<UIExpression> shuffledSentence) {
        for (int i = 0; i < shuffledSentence.size(); i++) {
            if (!shuffledSentence.get(i).getCourseLanguageText().equals(this.splitSentence.get(i).getCourseLanguageText())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.sentenceExpression, flags);
        out.writeParcelable(this.extractStrategy, flags);
        out.writeList(this.splitSentence);
        out.writeString(this.audioUrl);
    }
}
