/*
 * Phrase-builder strategy that delegates both extractions to StringsUtils: extractSentence returns
 * removeBBCode of the expression and extractSplitSentence returns obtainKTagSentenceWithoutBBCode
 * of it. It keeps no fields, so writeToParcel writes nothing, and the parcel constructor used by
 * CREATOR reads nothing.
 */
package com.pelbeza.android.androidcommon.ui.exercise.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.androidcommon.util.StringsUtils;

import java.util.ArrayList;

public class GrammarPhraseBuilderExpressionExtractStrategy implements PhraseBuilderExpressionExtractStrategy {

    public static final Parcelable.Creator<GrammarPhraseBuilderExpressionExtractStrategy> CREATOR = new GrammarPhraseBuilderExpressionExtractStrategy$1();

    @Override
    public String extractSentence(String expression) {
        return StringsUtils.removeBBCode(expression);
    }

    @Override
    public ArrayList<String> extractSplitSentence(String expression) {
        return StringsUtils.obtainKTagSentenceWithoutBBCode(expression);
    }

    public GrammarPhraseBuilderExpressionExtractStrategy() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Left empty because there is no state; the Parcel constructor must keep reading nothing, or
     * it would read past what was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GrammarPhraseBuilderExpressionExtractStrategy(Parcel in) {
    }


}
