/*
 * Holds one piece of text from a script line and can travel either as a Parcelable, through the
 * nested Creator, or through Java serialization. The parcel carries only the text string, so
 * writeToParcel and createFromParcel must stay in step.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class ScriptLinePart implements Parcelable, Serializable {
    public static final Parcelable.Creator<ScriptLinePart> CREATOR = new Creator();
    public final String text;

    public ScriptLinePart(String text) {
        // A null text is rejected here, and that includes a parcel whose readString yields null
        // inside createFromParcel.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public int describeContents() {
        return 0;
    }

    public final String getText() {
        return this.text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.text);
    }

    public static final class Creator implements Parcelable.Creator<ScriptLinePart> {
        @Override // android.os.Parcelable.Creator
        public final ScriptLinePart createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            return new ScriptLinePart(source.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ScriptLinePart[] newArray(int size) {
            return new ScriptLinePart[size];
        }
    }
}
