/*
 * Phrase-builder strategy that uses the expression as it stands, with no tag handling, and splits
 * it into words on single spaces. It keeps no fields, so parceling writes and reads nothing.
 */
package com.pelbeza.android.androidcommon.ui.exercise.helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class ReviewPhraseBuilderExpressionExtractStrategy implements PhraseBuilderExpressionExtractStrategy {

    public static final String DIVIDER = " ";
    public static final Parcelable.Creator<ReviewPhraseBuilderExpressionExtractStrategy> CREATOR = new ReviewPhraseBuilderExpressionExtractStrategy$1();

    public ReviewPhraseBuilderExpressionExtractStrategy() {
    }

    @Override
    public String extractSentence(String expression) {
        // The expression is returned unchanged; null in gives null out.
        return expression;
    }

    @Override
    public ArrayList<String> extractSplitSentence(String expression) {
        // String.split treats DIVIDER as a regex and splits at each single space, so repeated
        // spaces leave empty entries and trailing empties are dropped, e.g. "a  b " gives [a, ,
        // b].
        String[] wordsOfSentence = expression.split(DIVIDER);
        // Copied into an ArrayList because Arrays.asList is fixed-size and the interface promises
        // an ArrayList.
        return new ArrayList<>(Arrays.asList(wordsOfSentence));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ReviewPhraseBuilderExpressionExtractStrategy(Parcel in) {
    }


}
