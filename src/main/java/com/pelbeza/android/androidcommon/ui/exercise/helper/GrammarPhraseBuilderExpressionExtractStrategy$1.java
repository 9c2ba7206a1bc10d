/*
 * Parcelable.Creator for the grammar extract strategy: createFromParcel hands the parcel to the
 * strategy's protected constructor, which reads nothing, and newArray returns a null-filled array
 * of the requested size.
 */
package com.pelbeza.android.androidcommon.ui.exercise.helper;

import android.os.Parcel;
import android.os.Parcelable;

final class GrammarPhraseBuilderExpressionExtractStrategy$1 implements Parcelable.Creator<GrammarPhraseBuilderExpressionExtractStrategy> {
    @Override
    public GrammarPhraseBuilderExpressionExtractStrategy createFromParcel(Parcel parcel) {
        return new GrammarPhraseBuilderExpressionExtractStrategy(parcel);
    }
    
    @Override
    public GrammarPhraseBuilderExpressionExtractStrategy[] newArray(int size) {
        return new GrammarPhraseBuilderExpressionExtractStrategy[size];
    }
}
