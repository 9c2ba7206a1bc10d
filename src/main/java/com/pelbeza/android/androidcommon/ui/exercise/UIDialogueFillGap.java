/*
 * Represents a gap in a dialogue line: the inherited text is the correct answer. It tracks the
 * user's answer, the gap's position (line and index within the line) and whether it is the active
 * gap. An empty user answer means the gap is unfilled. Identity and hashing depend only on
 * position.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UIDialogueFillGap extends ScriptLinePart implements Parcelable {
    public static final Creator<UIDialogueFillGap> CREATOR = new Creator<UIDialogueFillGap>() {
        public UIDialogueFillGap createFromParcel(Parcel in) {
            return new UIDialogueFillGap(in);
        }

        public UIDialogueFillGap[] newArray(int size) {
            return new UIDialogueFillGap[size];
        }
    };
    private String userAnswer;
    private int lineIndex;
    private int indexInLine;
    private boolean active;

    public UIDialogueFillGap(String correctAnswer) {
        super(correctAnswer);
        // Starting from "" instead of null means isFilled is false and isCorrect returns a result
        // before any answer is given.
        this.userAnswer = "";
    }

    protected UIDialogueFillGap(Parcel in) {
        super(in);
        this.userAnswer = in.readString();
        this.lineIndex = in.readInt();
        this.indexInLine = in.readInt();
        boolean isActive = true;
        // Only byte 1 restores an active gap; any other value gives inactive, which matches the
        // 1/0 written by writeToParcel.
        if (in.readByte() != (byte) 1) {
            isActive = false;
        }
        this.active = isActive;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userAnswer);
        dest.writeInt(this.lineIndex);
        dest.writeInt(this.indexInLine);
        dest.writeByte((byte) (this.active ? 1 : 0));
    }

    public boolean isFilled() {
        // TextUtils.isEmpty treats null and "" alike, so removeUserAnswer and setUserAnswer(null)
        // both leave the gap unfilled.
        return !TextUtils.isEmpty(this.userAnswer);
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setIndexInLine(int indexInLine) {
        this.indexInLine = indexInLine;
    }

    public int getLineIndex() {
        return this.lineIndex;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void removeUserAnswer() {
        this.userAnswer = "";
    }

    public String getCorrectAnswer() {
        return getText();
    }

    public boolean isCorrect() {
        // Exact, case-sensitive comparison of the correct answer with the user's answer.
        return getCorrectAnswer().equals(this.userAnswer);
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int hashCode() {
        return (this.lineIndex * 31) + this.indexInLine;
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UIDialogueFillGap that = (UIDialogueFillGap) obj;
        if (!(this.indexInLine == that.indexInLine && this.lineIndex == that.lineIndex)) {
            isEqual = false;
        }
        return isEqual;
    }
}
