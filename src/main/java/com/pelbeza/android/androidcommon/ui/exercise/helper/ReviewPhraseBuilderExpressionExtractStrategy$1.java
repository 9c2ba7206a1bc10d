/*
 * Parcelable.Creator for the review extract strategy: createFromParcel passes the parcel to the
 * strategy's protected constructor, which reads nothing, and newArray returns a null-filled array
 * of the given size.
 */
package com.pelbeza.android.androidcommon.ui.exercise.helper;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewPhraseBuilderExpressionExtractStrategy$1 implements Parcelable.Creator<ReviewPhraseBuilderExpressionExtractStrategy> {
    @Override
    public ReviewPhraseBuilderExpressionExtractStrategy createFromParcel(Parcel parcel) {
        return new ReviewPhraseBuilderExpressionExtractStrategy(parcel);
    }
    
    @Override
    public ReviewPhraseBuilderExpressionExtractStrategy[] newArray(int size) {
        return new ReviewPhraseBuilderExpressionExtractStrategy[size];
    }
}
