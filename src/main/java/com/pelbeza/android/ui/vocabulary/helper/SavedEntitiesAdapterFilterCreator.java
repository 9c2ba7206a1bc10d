/*
 * Rebuilds a SavedEntitiesAdapterFilter from a Parcel through its protected Parcel constructor,
 * which reads the entity list and query in the order writeToParcel wrote them.
 */
package com.pelbeza.android.ui.vocabulary.helper;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedEntitiesAdapterFilterCreator implements Parcelable.Creator<SavedEntitiesAdapterFilter> {
    @Override
    public SavedEntitiesAdapterFilter createFromParcel(Parcel in) {
        return new SavedEntitiesAdapterFilter(in);
    }

    @Override
    public SavedEntitiesAdapterFilter[] newArray(int size) {
        return new SavedEntitiesAdapterFilter[size];
    }
}
