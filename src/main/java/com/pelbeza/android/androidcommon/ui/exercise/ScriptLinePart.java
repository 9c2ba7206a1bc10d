/*
 * Holds one immutable piece of a dialogue line's text. It is written to a Parcel as a single
 * string, and it is also Serializable so it can sit inside the map that UIDialogFillGapsExercise
 * writes with writeSerializable. UIDialogueFillGap extends it to represent a gap.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ScriptLinePart implements Parcelable, Serializable {

    public static final Creator<ScriptLinePart> CREATOR = new Creator<ScriptLinePart>() {
        public ScriptLinePart createFromParcel(Parcel in) {
            return new ScriptLinePart(in);
        }

        public ScriptLinePart[] newArray(int size) {
            return new ScriptLinePart[size];
        }
    };
    private final String text;

    public ScriptLinePart(String text) {
        this.text = text;
    }

    /**
     * Reads exactly the one string that writeToParcel writes.
     */
    protected ScriptLinePart(Parcel in) {
        this.text = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    public String getText() {
        return this.text;
    }
}
