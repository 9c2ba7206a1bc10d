/*
 * Captures a fragment as its class name, arguments Bundle and Fragment.SavedState, so it can be
 * parcelled and later rebuilt as a new fragment. create builds an entry from a live fragment, and
 * toFragment turns it back into a fragment with that state and those arguments restored.
 * writeToParcel and the Parcel constructor form a matched pair: they must read and write fname,
 * args and the state tag in the same order.
 */
package com.pelbeza.android.base_ui.ui.bottombar;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import unnamed.RewardScreenSource;

public class BackStackEntry implements Parcelable {
    /**
     * Rebuilds entries from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<BackStackEntry> CREATOR = new Creator<BackStackEntry>() {
        @Override // android.os.Parcelable.Creator
        public BackStackEntry createFromParcel(Parcel parcel) {
            return new BackStackEntry(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BackStackEntry[] newArray(int i) {
            return new BackStackEntry[i];
        }
    };
    public final Bundle args;
    public final String fname;
    public Fragment.SavedState state;

    public BackStackEntry(Parcel parcel) {
        ClassLoader classLoader = BackStackEntry.class.getClassLoader();
        this.fname = parcel.readString();
        this.args = parcel.readBundle(classLoader);
        // Tag written by writeToParcel: -1 means no state, 0 means a plain Fragment.SavedState
        // written without its class name, and 1 means a subclass written with writeParcelable. Any
        // other value throws.
        int readInt = parcel.readInt();
        if (readInt == -1) {
            this.state = null;
            return;
        }
        if (readInt != 0) {
            if (readInt == 1) {
                this.state = (Fragment.SavedState) parcel.readParcelable(classLoader);
                return;
            }
            throw new IllegalStateException();
        }
        this.state = Fragment.SavedState.CREATOR.createFromParcel(parcel);
    }

    public BackStackEntry(String str, Fragment.SavedState savedState, Bundle bundle) {
        this.fname = str;
        this.state = savedState;
        this.args = bundle;
    }

    public static BackStackEntry create(RewardScreenSource rewardScreenSource, Fragment fragment) {
        String name = fragment.getClass().getName();
        Fragment.SavedState saveState = rewardScreenSource.saveState(fragment);
        Bundle bundle = fragment.getArguments();
        return new BackStackEntry(name, saveState, bundle);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Fragment toFragment(Context context) {
        // Fragment.instantiate needs fname to name a fragment class with a public no-argument
        // constructor.
        Fragment instantiate = Fragment.instantiate(context, this.fname);
        instantiate.setInitialSavedState(this.state);
        instantiate.setArguments(this.args);
        return instantiate;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fname);
        parcel.writeBundle(this.args);
        Fragment.SavedState savedState = this.state;
        if (savedState == null) {
            parcel.writeInt(-1);
            return;
        }
        // An exact-class check selects tag 0 so the state can be written without a class name.
        // Subclasses go through writeParcelable so the reader can find their creator.
        if (savedState.getClass() == Fragment.SavedState.class) {
            parcel.writeInt(0);
            this.state.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.state, i);
        }
    }
}
