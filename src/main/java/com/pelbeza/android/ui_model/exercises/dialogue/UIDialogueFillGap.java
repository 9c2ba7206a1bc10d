/*
 * Models one gap in a dialogue line that the learner fills: the expected answer, the learner's
 * current answer, the gap's line and in-line position, and an active flag. The position, answer
 * and flag are mutable so the UI can move, fill and clear the gap in place. The expected answer is
 * fixed and is also passed to ScriptLinePart. The state crosses Parcels through writeToParcel and
 * ParcelCreator in one matching order.
 */
package com.pelbeza.android.ui_model.exercises.dialogue;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelbeza.android.ui_model.exercises.ScriptLinePart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIDialogueFillGap extends ScriptLinePart implements Parcelable {
    public static final Parcelable.Creator<UIDialogueFillGap> CREATOR = new UIDialogueFillGap.ParcelCreator();
    public boolean active;
    public final String correctAnswer;
    /**
     * The position fields have setters with no range check, so a caller can move the gap to
     * another line or slot.
     */
    public int indexInLine;
    public int lineIndex;
    public String userAnswer;

    public UIDialogueFillGap(String correctAnswer, String userAnswer, int lineIndex, int indexInLine, boolean active) {
        super(correctAnswer);
        Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
        Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
        this.lineIndex = lineIndex;
        this.indexInLine = indexInLine;
        this.active = active;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter.
    public UIDialogueFillGap(String correctAnswer, String userAnswer, int lineIndex, int indexInLine, boolean active, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (correctAnswer) has no default and is ignored. Example: mask 18 (2|16) gives
        // userAnswer "" and active false, while lineIndex and indexInLine keep the values passed
        // in.
        this(correctAnswer, (mask & 2) != 0 ? "" : userAnswer, (mask & 4) != 0 ? 0 : lineIndex, (mask & 8) != 0 ? 0 : indexInLine, (mask & 16) != 0 ? false : active);
    }

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final int getLineIndex() {
        return this.lineIndex;
    }

    public final String getUserAnswer() {
        return this.userAnswer;
    }

    public final boolean isActive()
    {
        return this.active;
    }

    public final boolean isCorrect()
    {
        // Uses exact, case-sensitive string equality, so an empty answer is never correct unless
        // the expected answer is empty too.
        return Intrinsics.areEqual(this.correctAnswer, this.userAnswer);
    }

    public final boolean isFilled()
    {
        // TextUtils.isEmpty is true for null or "", so a whitespace-only answer counts as filled.
        return !TextUtils.isEmpty(this.userAnswer);
    }

    public final void removeUserAnswer()
    {
        // Clears to "" rather than null, so userAnswer stays non-null and isFilled then returns
        // false.
        this.userAnswer = "";
    }

    public final void setActive(boolean active)
    {
        this.active = active;
    }

    public final void setIndexInLine(int indexInLine) {
        this.indexInLine = indexInLine;
    }

    public final void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public final void setUserAnswer(String userAnswer) {
        Intrinsics.checkNotNullParameter(userAnswer, "<set-?>");
        this.userAnswer = userAnswer;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.correctAnswer);
        parcel.writeString(this.userAnswer);
        parcel.writeInt(this.lineIndex);
        parcel.writeInt(this.indexInLine);
        // The boolean travels as 1 or 0 and is read back as != 0.
        parcel.writeInt(this.active ? 1 : 0);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<UIDialogueFillGap>
    {
        public final UIDialogueFillGap createFromParcel(Parcel in)
        {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the five fields in write order; a null string for either answer fails the
            // constructor's null check.
            return new UIDialogueFillGap(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        public final UIDialogueFillGap[] newArray(int size)
        {
            return new UIDialogueFillGap[size];
        }
    }
}
