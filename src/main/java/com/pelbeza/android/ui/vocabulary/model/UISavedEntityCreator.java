/*
 * Parcelable factory that rebuilds a UISavedEntity through its protected Parcel constructor and
 * sizes arrays for Parcel list reads.
 */
package com.pelbeza.android.ui.vocabulary.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UISavedEntityCreator implements Parcelable.Creator<UISavedEntity> {
    @Override
    public UISavedEntity createFromParcel(Parcel source) {
        return new UISavedEntity(source);
    }

    @Override
    public UISavedEntity[] newArray(int size) {
        return new UISavedEntity[size];
    }
}
