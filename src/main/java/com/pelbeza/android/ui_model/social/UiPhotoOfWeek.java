/*
 * Holds a list of course components and makes it Parcelable for passing between Android
 * components. writeToParcel writes the count, then each component through Java serialization.
 * CreatorImpl reads the count back and deserializes that many components into a new ArrayList.
 */
package com.pelbeza.android.ui_model.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.pelbeza.android.common.course.model.Component;
import kotlin.jvm.internal.Intrinsics;

public final class UiPhotoOfWeek implements Parcelable {
    public static final Parcelable.Creator<UiPhotoOfWeek> CREATOR = new CreatorImpl();
    public final List<Component> exercises;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Collection<Component> components = this.exercises;
        // The count goes first so the reader knows how many serialized entries follow; an empty
        // list writes just 0.
        parcel.writeInt(components.size());
        for (Component component : components) {
            // Each element goes through Java serialization, so a component is written together
            // with the objects it references.
            parcel.writeSerializable(component);
        }
    }

    public final List<Component> getExercises() {
        return this.exercises;
    }

    @SuppressWarnings("unchecked")
    public UiPhotoOfWeek(List<? extends Component> exercises) {
        Intrinsics.checkParameterIsNotNull(exercises, "exercises");
        // The list is stored as passed, without a copy, so later changes made by the caller show
        // through getExercises.
        this.exercises = (List<Component>) exercises;
    }

    public static final class CreatorImpl implements Parcelable.Creator<UiPhotoOfWeek> {
        @Override
        public UiPhotoOfWeek createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            int count = parcel.readInt();
            // Capacity is set to the count to avoid regrowth; components come back in the order
            // they were written.
            ArrayList<Component> exercises = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                exercises.add((Component) parcel.readSerializable());
            }
            return new UiPhotoOfWeek(exercises);
        }

        @Override
        public UiPhotoOfWeek[] newArray(int size) {
            return new UiPhotoOfWeek[size];
        }
    }
}
